/*
 * A RewardedVideoAd that needs no network. It reports itself as cached, loaded and ready, and show
 * opens LocalAdDialog. When the dialog closes, the current listener gets onClose with an AdInfo
 * whose eCPM is "100". Metadata getters return null.
 */
package com.dravator.app.sdk;

import android.content.Context;

import com.dravator.app.ui.dialog.LocalAdDialog;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListener;

import java.util.Map;

public class LocalRewardedVideo implements RewardedVideoAd {
    private Context context;
    private RewardedVideoListener _listener;
    public LocalRewardedVideo(Context context, RewardedVideoListener listener) {
        super();
        this.context = context;
        this._listener = listener;
    }

    @Override
    public void destory() {

    }

    @Override
    public AdInfo getAdInfo() {
        return null;
    }

    @Override
    public AdPlatform getAdPlatform() {
        return null;
    }

    @Override
    public String getAdTrackingId() {
        return null;
    }

    @Override
    public String getGroupAdUnitId() {
        return null;
    }

    @Override
    public boolean isCache() {
        return true;
    }

    @Override
    public boolean isLoadSuccess() {
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void setExtendedParameter(Map<String, Object> map) {

    }

    @Override
    public void setListener(RewardedVideoListener rewardedVideoListener) {
        // Replaces the listener given to the constructor. Only the latest listener is called on
        // close.
        this._listener = rewardedVideoListener;
    }

    @Override
    public void setTarget(String s) {

    }

    @Override
    public void show(Context context) {
        // The dialog uses the context passed to show, not the one stored by the constructor.
        LocalAdDialog.show(context, new LocalAdDialog.Listener() {
            @Override
            public void onClose() {
                // Without a listener, the dialog's close goes unreported.
                if (LocalRewardedVideo.this._listener != null) {
                    LocalRewardedVideo.this._listener.onClose(AdInfo.builder().setEcpm("100").build());
                }
            }
        });
    }

}
