/*
 * Enum of ad orientations; VERTICAL is the only constant.
 */
package com.dravator.sdk.ad.framework.adinfo;

/**
 * 广告方向
 */
public enum AdOrientation {
    VERTICAL
}
