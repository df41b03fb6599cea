/*
 * Enum of feed-ad render modes; NATIVE_TEMPLATE is the only constant.
 */
package com.dravator.sdk.ad.framework.adinfo;

/**
 * 信息流渲染方式
 */
public enum RenderType {
    NATIVE_TEMPLATE
}
