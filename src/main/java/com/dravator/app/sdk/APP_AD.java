/*
 * Runs the rewarded-video coin flow. One static ad object is reused while it is ready and is
 * otherwise reloaded through AD, using the GroMore rewarded-video unit id from FlowAdUnitIdUtils.
 * rewardCoin attaches a listener to that ad. The listener shows the ad once it loads, adds to the
 * AppData amount and reports a "show" action when it is displayed, and on close credits coins and
 * opens the result dialog, but only after the reward has been verified. The loading dialog opened
 * here is dismissed only by the listener's load callbacks.
 */
package com.dravator.app.sdk;

import android.content.Context;

import com.dravator.app.common.data.AppData;
import com.dravator.app.ui.dialog.LoadingUtils;
import com.dravator.app.ui.dialog.RewardCoinResultDialog;
import com.dravator.app.utils.APPToast;
import com.dravator.app.utils.SEUtils;
import com.dravator.common.SDKLOG;
import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListener;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListenerAdapter;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class APP_AD {
    private static final String TAG = "APP_AD";
    /**
     * Shared by every caller. The listener callbacks read this field rather than the ad passed to
     * them, so they act on whichever ad was stored last.
     */
    public static RewardedVideoAd rewardedVideoAd;

    public static RewardedVideoAd loadRewardedVideo(Context context, RewardedVideoListener listener) {
        // A ready ad keeps its loaded content and only gets the new listener. A null or not-ready
        // ad is replaced by a fresh load. The result is null if AD returns null.
        if (rewardedVideoAd != null) {
            if (rewardedVideoAd.isReady()) {
                rewardedVideoAd.setListener(listener);
            } else {
                rewardedVideoAd = AD.get().loadRewardedVideoAd(context, FlowAdUnitIdUtils.get().getAdUnitId(AdPlatform.GROMORE,AdType.REWARDED_VIDEO), listener);
            }
        } else {
            rewardedVideoAd = AD.get().loadRewardedVideoAd(context, FlowAdUnitIdUtils.get().getAdUnitId(AdPlatform.GROMORE,AdType.REWARDED_VIDEO), listener);
        }
        return rewardedVideoAd;
    }

    public interface Listener {
        void onRefresh();
    }


    /**
     * Starts a chain with 0 as the amount shown before the first reward.
     */
    public static void rewardCoin(Context context, String target, Listener listener) {
        rewardCoin(context, target, 0, listener);
    }

    public static void rewardCoin(Context context, String target, int amount, Listener listener) {
        APP_AD.loadRewardedVideo(context, new RewardedVideoListenerAdapter() {
            // Each rewardCoin call makes its own listener, so each round starts unverified.
            // onRewardVerify sets this flag and onClose reads it.
            private boolean onRewardVerify = false;
            @Override
            public void onLoadFailure(AdError adError) {
                super.onLoadFailure(adError);
                // Closes the loading dialog opened at the end of rewardCoin, then tells the user
                // the ad failed to load.
                LoadingUtils.get().dismiss();
                APPToast.show("广告加载失败");
            }

            @Override
            public void onException(WXFGException e) {
                super.onException(e);
                LoadingUtils.get().dismiss();
                APPToast.show("广告加载失败");
            }

            @Override
            public void onLoadSuccess(AdInfo info) {
                LoadingUtils.get().dismiss();
                // The ad is shown as soon as it has loaded, using the static field.
                APP_AD.rewardedVideoAd.show(context);
            }

            @Override
            public void onShow(AdInfo info) { // 计算数字
                // Any exception in this bookkeeping is swallowed, so it cannot disrupt the ad on
                // screen.
                try {
                    SEUtils.get().spkwkyljo();
                    int value = AppData.get().getAddAmount();
                    // Example: a stored amount of 10 with an add amount of 5 becomes 15.
                    AppData.get().setAmount(AppData.get().getAmount() + value );
                    Map<String, Object> param = new HashMap<String,Object>();
                    param.put("target",target);
                    param.put("ad_type",AdType.REWARDED_VIDEO.getValue());
                    param.put("show_timestamp",String.valueOf(System.currentTimeMillis()));
                    // updateAdAction runs on the RxJava IO scheduler when subscribed, off the ad
                    // callback's thread. Dropping backpressure means excess items are discarded.
                    Flowable.create(emitter -> GameSdk.get().updateAdAction("show", param, APP_AD.rewardedVideoAd), BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).subscribe(o -> {
                        SDKLOG.log(TAG, "onShow success");
                    });
                } catch (Exception e) {

                }
            }

            @Override
            public void onRewardVerify(AdInfo info, RewardItem item) {
                super.onRewardVerify(info, item);
                onRewardVerify = true;
            }

            @Override
            public void onClose(AdInfo info) {
                // If the ad closes before verification, the user gets a toast and no coins, and no
                // dialog follows.
                if (!onRewardVerify) {
                    APPToast.show("观看完整视频才能获取奖励");
                    return;
                }
                SEUtils.get().kspxkl();
                int value = AppData.get().getAddCoinValue();
                AppData.get().setCoin(AppData.get().getCoin() + value);
                AppData.get().addAddCoinTimes();
                AppData.get().refreshCoinTextView();
                // Example: amount 0 and an add-coin value of 20 make the dialog show 0 then 20.
                int oldValue = amount;
                int newValue = oldValue + value;
                RewardCoinResultDialog.show(context, oldValue, newValue, new RewardCoinResultDialog.Listener() {
                    @Override
                    public void onCancel() {
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    }

                    @Override
                    public void onReceive(int amount) {
                        if (listener != null) {
                            listener.onRefresh();
                        }
                        // Receiving starts another rewarded round whose starting amount is the one
                        // the dialog passes back, so rounds can chain indefinitely.
                        APP_AD.rewardCoin(context, target, amount, listener);
                    }

                });
            }

        });
        // A ready ad is shown at once. Otherwise the loading dialog stays up until the load succeeds
        // (and shows the ad), fails or ends in an exception. A null field means no ad could be requested.
        if (APP_AD.rewardedVideoAd != null) {
            if (APP_AD.rewardedVideoAd.isReady()) {
                APP_AD.rewardedVideoAd.show(context);
            } else {
                LoadingUtils.get().show(context);
            }
        } else {
            APPToast.show("广告加载失败");
        }
    }

}
