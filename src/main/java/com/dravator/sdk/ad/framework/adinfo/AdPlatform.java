/*
 * The two ad platforms; BaseParams keys its per-platform extras by these constants.
 */
package com.dravator.sdk.ad.framework.adinfo;

/**
 * 广告平台
 */
public enum AdPlatform {
    GROMORE,
    AGD
}
