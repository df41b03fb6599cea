/*
 * Shared request state for ad params. The fields are protected and mutable so a subclass's builder
 * can fill them, and each subclass supplies its own listener.
 */
package com.dravator.sdk.ad.framework.params.base;

import android.content.Context;

import com.dravator.sdk.ad.framework.adinfo.AdPlatform;

import java.util.HashMap;
import java.util.Map;

/**
 * 各类广告请求参数的公共部分, 由子类的 Builder 填写
 */
public abstract class BaseParams {

    protected Context context;
    protected String adUnitId;
    protected String userId;
    protected String target;
    /**
     * 按平台分的额外参数
     */
    protected final Map<AdPlatform, Map<String, Object>> extras = new HashMap<>();

    public Context getContext() {
        return context;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Returns Object, so callers cast it to the listener type the subclass holds.
     */
    public abstract Object getListener();
}
