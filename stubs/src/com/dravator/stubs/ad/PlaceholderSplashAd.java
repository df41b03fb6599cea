package com.dravator.stubs.ad;

/*
 * Stand-in for a splash ad of the ad networks behind AdPlatform (GroMore, AGD): a placeholder panel
 * in the given container with a "跳过 N" control; it closes itself when the countdown ends.
 */

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravator.sdk.ad.framework.ad.SplashAd;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.listener.SplashAdListener;
import com.dravator.sdk.ad.framework.listener.SplashAdListenerAdapter;
import com.dravator.sdk.ad.framework.params.SplashAdParams;

final class PlaceholderSplashAd extends PlaceholderAd implements SplashAd {

    private SplashAdListener listener;
    private final int timeOut;
    private boolean ended;

    PlaceholderSplashAd(SplashAdParams params) {
        super(AdType.SPLASH, params.getAdUnitId());
        listener = params.getListener();
        timeOut = params.getTimeOut();
    }

    private SplashAdListener listener() {
        return listener != null ? listener : new SplashAdListenerAdapter();
    }

    @Override
    void load() {
        super.load();
        handler.postDelayed(() -> {
            if (expire()) {
                listener().onLoadTimeout();
            }
        }, timeOut);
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
    public boolean isReady() {
        return loaded && !shown && !destroyed;
    }

    @Override
    public void setListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(ViewGroup container) {
        if (!isReady()) {
            listener().onShowFailure(getAdInfo(), new AdError(PlaceholderAdNetwork.ERROR_NOT_READY, "广告未就绪"));
            return;
        }
        if (container == null) {
            listener().onShowFailure(getAdInfo(), new AdError(PlaceholderAdNetwork.ERROR_NO_CONTAINER, "没有展示广告的容器"));
            return;
        }
        shown = true;
        int[] left = {PlaceholderAdNetwork.seconds("splash_seconds")};
        TextView skip = PlaceholderAdNetwork.button(container.getContext(), "跳过 " + left[0]);
        View view = PlaceholderAdNetwork.adView(container.getContext(), "示例开屏广告", skip, null);
        skip.setOnClickListener(v -> end(view, true));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener().onShow(getAdInfo());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                left[0]--;
                if (left[0] <= 0) {
                    end(view, false);
                } else {
                    skip.setText("跳过 " + left[0]);
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    /** Takes the ad down: skipped by the user, or closed when its time is up. */
    private void end(View view, boolean skipped) {
        if (ended) {
            return;
        }
        ended = true;
        handler.removeCallbacksAndMessages(null);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (skipped) {
            listener().onSkip(getAdInfo());
        } else {
            listener().onClose(getAdInfo());
        }
    }
}
