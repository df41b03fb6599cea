/*
 * Gives every SplashAdListener method an empty body, including onLoadTimeout. A subclass that
 * overrides only onClose, for example, silently ignores timeouts, load failures and show failures.
 */
package com.dravator.sdk.ad.framework.listener;

import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;

/**
 * 空实现, 只覆写需要的回调
 */
public class SplashAdListenerAdapter implements SplashAdListener {

    @Override
    public void onLoadSuccess(AdInfo adInfo) {
    }

    @Override
    public void onLoadFailure(AdError adError) {
    }

    @Override
    public void onLoadTimeout() {
    }

    @Override
    public void onException(WXFGException e) {
    }

    @Override
    public void onShow(AdInfo adInfo) {
    }

    @Override
    public void onShowFailure(AdInfo adInfo, AdError adError) {
    }

    @Override
    public void onSkip(AdInfo adInfo) {
    }

    @Override
    public void onClose(AdInfo adInfo) {
    }
}
