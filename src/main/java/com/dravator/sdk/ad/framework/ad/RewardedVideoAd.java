/*
 * Declares what a rewarded-video ad exposes beyond the base contract: its platform and group unit
 * id, load and cache state, a listener for callbacks, an optional target and extended parameters,
 * full-screen showing with a Context, and release through destory.
 */
package com.dravator.sdk.ad.framework.ad;

import android.content.Context;

import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListener;

import java.util.Map;

/**
 * 激励视频广告
 */
public interface RewardedVideoAd extends IAd {

    void destory();

    AdPlatform getAdPlatform();

    String getGroupAdUnitId();

    boolean isCache();

    boolean isLoadSuccess();

    /**
     * 已加载且未展示过
     */
    boolean isReady();

    void setExtendedParameter(Map<String, Object> map);

    /**
     * 之后的回调都交给这个 listener
     */
    void setListener(RewardedVideoListener listener);

    void setTarget(String target);

    /**
     * 全屏播放
     */
    void show(Context context);
}
