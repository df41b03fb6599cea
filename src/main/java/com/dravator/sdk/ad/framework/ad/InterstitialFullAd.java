package com.dravator.sdk.ad.framework.ad;

/**
 * 全屏插屏广告
 */
public interface InterstitialFullAd extends IAd {
}
