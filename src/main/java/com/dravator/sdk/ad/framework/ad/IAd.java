/*
 * Common contract for a requested ad: a tracking id for that request, plus the AdInfo describing
 * it.
 */
package com.dravator.sdk.ad.framework.ad;

import com.dravator.sdk.ad.framework.adinfo.AdInfo;

/**
 * 一个已请求的广告
 */
public interface IAd {

    /**
     * 本次请求的追踪 id
     */
    String getAdTrackingId();

    AdInfo getAdInfo();
}
