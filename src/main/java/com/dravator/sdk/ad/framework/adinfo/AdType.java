/*
 * Ad kinds. getValue returns name() unchanged, so renaming a constant changes its reported and
 * configured string.
 */
package com.dravator.sdk.ad.framework.adinfo;

/**
 * 广告类型. getValue() 是上报的 ad_type 与广告位配置里的键.
 */
public enum AdType {
    SPLASH,
    REWARDED_VIDEO,
    INTERSTITIAL_FULL,
    INTERSTITIAL,
    NATIVE,
    APP_ADS;

    public String getValue() {
        return name();
    }
}
