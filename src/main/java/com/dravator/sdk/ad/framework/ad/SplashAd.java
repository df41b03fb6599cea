/*
 * Declares a splash ad that reports readiness, takes a listener and optional target, and shows
 * inside a caller-supplied ViewGroup.
 */
package com.dravator.sdk.ad.framework.ad;

import android.view.ViewGroup;

import com.dravator.sdk.ad.framework.listener.SplashAdListener;

/**
 * 开屏广告
 */
public interface SplashAd extends IAd {

    /**
     * 已加载且未展示过
     */
    boolean isReady();

    void setListener(SplashAdListener listener);

    void setTarget(String target);

    /**
     * 在 container 里展示
     */
    void show(ViewGroup container);
}
