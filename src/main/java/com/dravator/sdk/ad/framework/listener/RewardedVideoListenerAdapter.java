/*
 * Gives every RewardedVideoListener method an empty body. A subclass, for example an anonymous
 * class that overrides only onRewardVerify, compiles and silently ignores all other events.
 */
package com.dravator.sdk.ad.framework.listener;

import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;

/**
 * 空实现, 只覆写需要的回调
 */
public class RewardedVideoListenerAdapter implements RewardedVideoListener {

    @Override
    public void onLoadSuccess(AdInfo adInfo) {
    }

    @Override
    public void onLoadFailure(AdError adError) {
    }

    @Override
    public void onException(WXFGException e) {
    }

    @Override
    public void onCache(AdInfo adInfo) {
    }

    @Override
    public void onShow(AdInfo adInfo) {
    }

    @Override
    public void onClick(AdInfo adInfo) {
    }

    @Override
    public void onSkip(AdInfo adInfo) {
    }

    /**
     * Empty here, so a subclass that grants rewards must override this; otherwise verified rewards
     * are dropped.
     */
    @Override
    public void onRewardVerify(AdInfo adInfo, RewardItem rewardItem) {
    }

    @Override
    public void onClose(AdInfo adInfo) {
    }
}
