package com.dravator.stubs.ad;

/*
 * Stand-in for one ad request of the ad networks behind AdPlatform (GroMore, AGD): it fills after the
 * configured time, or fails at once when the network is not started or no ad unit is named.
 */

import android.os.Handler;
import android.os.Looper;

import com.dravator.sdk.ad.framework.ad.IAd;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdType;

import java.util.UUID;

abstract class PlaceholderAd implements IAd {

    final AdType type;
    final String adUnitId;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final String trackingId = UUID.randomUUID().toString();
    private String target;
    /** filled, failed or timed out: later outcomes of the same request are dropped */
    private boolean settled;
    boolean loaded;
    boolean shown;
    boolean destroyed;

    PlaceholderAd(AdType type, String adUnitId) {
        this.type = type;
        this.adUnitId = adUnitId;
    }

    void load() {
        if (!PlaceholderAdNetwork.isInit()) {
            handler.post(() -> fail(PlaceholderAdNetwork.ERROR_NOT_INIT, "广告平台未初始化"));
        } else if (adUnitId == null || adUnitId.isEmpty()) {
            handler.post(() -> fail(PlaceholderAdNetwork.ERROR_NO_AD_UNIT, "广告位 id 为空"));
        } else {
            handler.postDelayed(() -> {
                if (!settled && !destroyed) {
                    settled = true;
                    loaded = true;
                    onFilled();
                }
            }, PlaceholderAdNetwork.fillMillis());
        }
    }

    private void fail(int code, String message) {
        if (!settled && !destroyed) {
            settled = true;
            onFailed(code, message);
        }
    }

    /** Ends a request still waiting for its fill; false when it already ended. */
    boolean expire() {
        if (settled) {
            return false;
        }
        settled = true;
        return true;
    }

    abstract void onFilled();

    abstract void onFailed(int code, String message);

    @Override
    public String getAdTrackingId() {
        return trackingId;
    }

    @Override
    public AdInfo getAdInfo() {
        return AdInfo.builder()
                .setEcpm(loaded ? PlaceholderAdNetwork.ecpm(type, adUnitId) : null)
                .setAdUnitId(adUnitId)
                .setTarget(target)
                .build();
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
