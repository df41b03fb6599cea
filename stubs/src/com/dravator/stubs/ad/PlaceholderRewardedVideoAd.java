package com.dravator.stubs.ad;

/*
 * Stand-in for a rewarded video of the ad networks behind AdPlatform (GroMore, AGD): a full-screen
 * placeholder that "plays" for the configured time and gives the reward when it ends; its "关闭"
 * control closes it at any time (before the end: skipped, no reward).
 */

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListener;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListenerAdapter;
import com.dravator.sdk.ad.framework.params.RewardedVideoAdParams;

import java.util.Map;

final class PlaceholderRewardedVideoAd extends PlaceholderAd implements RewardedVideoAd {

    private RewardedVideoListener listener;
    private Map<String, Object> extendedParameter;
    private Dialog dialog;
    private boolean rewarded;

    PlaceholderRewardedVideoAd(RewardedVideoAdParams params) {
        super(AdType.REWARDED_VIDEO, params.getAdUnitId());
        listener = params.getListener();
    }

    private RewardedVideoListener listener() {
        return listener != null ? listener : new RewardedVideoListenerAdapter();
    }

    @Override
    void onFilled() {
        listener().onLoadSuccess(getAdInfo());
    }

    @Override
    void onFailed(int code, String message) {
        listener().onLoadFailure(new AdError(code, message));
    }

    @Override
    public void destory() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public AdPlatform getAdPlatform() {
        return AdPlatform.GROMORE;
    }

    @Override
    public String getGroupAdUnitId() {
        return adUnitId;
    }

    @Override
    public boolean isCache() {
        return loaded;
    }

    @Override
    public boolean isLoadSuccess() {
        return loaded;
    }

    @Override
    public boolean isReady() {
        return loaded && !shown && !destroyed;
    }

    /** Handed back as the reward's custom data. */
    @Override
    public void setExtendedParameter(Map<String, Object> map) {
        this.extendedParameter = map;
    }

    @Override
    public void setListener(RewardedVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(Context context) {
        if (!isReady()) {
            listener().onException(ErrorInfo.AD_ERROR_NOT_AD.getException());
            return;
        }
        int[] left = {PlaceholderAdNetwork.seconds("rewarded_video_seconds")};
        TextView close = PlaceholderAdNetwork.button(context, "关闭");
        TextView line = new TextView(context);
        line.setText(left[0] + " 秒后可领取奖励");
        FrameLayout view = PlaceholderAdNetwork.adView(context, "示例激励视频", close, line);
        view.setOnClickListener(v -> listener().onClick(getAdInfo()));
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        try {
            dialog.show();
        } catch (RuntimeException e) {
            listener().onException(new WXFGException(PlaceholderAdNetwork.ERROR_NO_CONTAINER, "无法全屏展示广告: " + e.getMessage()));
            return;
        }
        shown = true;
        close.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            dialog.dismiss();
            if (!rewarded) {
                listener().onSkip(getAdInfo());
            }
            listener().onClose(getAdInfo());
        });
        listener().onShow(getAdInfo());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                left[0]--;
                if (left[0] > 0) {
                    line.setText(left[0] + " 秒后可领取奖励");
                    handler.postDelayed(this, 1000);
                    return;
                }
                rewarded = true;
                line.setText("奖励已到账");
                listener().onRewardVerify(getAdInfo(), new RewardItem(true, 0, "", extendedParameter));
            }
        }, 1000);
    }
}
