/*
 * Callbacks covering a rewarded video's load, caching, display, click, skip, reward and close. A
 * load failure gets an AdError and an exception gets a WXFGException; the others receive the ad's
 * AdInfo.
 */
package com.dravator.sdk.ad.framework.listener;

import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;

/**
 * 激励视频回调
 */
public interface RewardedVideoListener {

    void onLoadSuccess(AdInfo adInfo);

    void onLoadFailure(AdError adError);

    void onException(WXFGException e);

    void onCache(AdInfo adInfo);

    void onShow(AdInfo adInfo);

    void onClick(AdInfo adInfo);

    void onSkip(AdInfo adInfo);

    /**
     * 视频播放完成, 可发奖励
     */
    void onRewardVerify(AdInfo adInfo, RewardItem rewardItem);

    void onClose(AdInfo adInfo);
}
