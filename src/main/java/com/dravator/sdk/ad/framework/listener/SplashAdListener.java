/*
 * Callbacks for a splash ad: the load outcome (success, failure, or an argument-less timeout),
 * exceptions, showing or a failure to show, skip and close.
 */
package com.dravator.sdk.ad.framework.listener;

import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;

/**
 * 开屏广告回调
 */
public interface SplashAdListener {

    void onLoadSuccess(AdInfo adInfo);

    void onLoadFailure(AdError adError);

    /**
     * 超过 SplashAdParams 的 timeOut 仍未加载完
     */
    void onLoadTimeout();

    void onException(WXFGException e);

    void onShow(AdInfo adInfo);

    void onShowFailure(AdInfo adInfo, AdError adError);

    void onSkip(AdInfo adInfo);

    /**
     * 倒计时结束
     */
    void onClose(AdInfo adInfo);
}
