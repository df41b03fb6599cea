package com.dravator.sdk.ad.framework.adinfo;

/**
 * 自渲染信息流广告的素材 (模板渲染时为空)
 */
public class CustomNativeAd {
}
