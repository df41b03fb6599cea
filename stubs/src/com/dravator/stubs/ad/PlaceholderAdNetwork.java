package com.dravator.stubs.ad;

/*
 * Stand-in for the ad networks behind AdPlatform (the GroMore mediation SDK and AGD), which can't be
 * had here. It makes no network call: a request for a known app "fills" after the configured time
 * with a plain placeholder ad, priced and timed by stubs/adnetwork/ad-network.properties.
 */

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.ad.SplashAd;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.listener.NativeAdListener;
import com.dravator.sdk.ad.framework.params.NativeAdParams;
import com.dravator.sdk.ad.framework.params.NativeRenderFailure;
import com.dravator.sdk.ad.framework.params.NativeRenderSuccess;
import com.dravator.sdk.ad.framework.params.RewardedVideoAdParams;
import com.dravator.sdk.ad.framework.params.SplashAdParams;

import java.io.InputStream;
import java.util.Properties;

public final class PlaceholderAdNetwork {

    /** The network has not been started with an app id. */
    static final int ERROR_NOT_INIT = 40000;
    /** The request names no ad unit. */
    static final int ERROR_NO_AD_UNIT = 40001;
    /** show() on an ad that is not loaded, or already shown. */
    static final int ERROR_NOT_READY = 40002;
    /** show() without a place to show in. */
    static final int ERROR_NO_CONTAINER = 40003;

    private static final Properties CONFIG = new Properties();
    private static String appId;

    static {
        try (InputStream in = PlaceholderAdNetwork.class.getResourceAsStream("/adnetwork/ad-network.properties")) {
            CONFIG.load(in);
        } catch (Exception e) {
            throw new IllegalStateException("stubs/adnetwork/ad-network.properties not on the class path", e);
        }
    }

    private PlaceholderAdNetwork() {
    }

    /** Starts the network for an app; requests fail until an app id is given. */
    public static void init(String appId) {
        PlaceholderAdNetwork.appId = appId;
    }

    public static boolean isInit() {
        return appId != null && !appId.isEmpty();
    }

    public static SplashAd loadSplash(SplashAdParams params) {
        PlaceholderSplashAd ad = new PlaceholderSplashAd(params);
        ad.load();
        return ad;
    }

    public static RewardedVideoAd loadRewardedVideo(RewardedVideoAdParams params) {
        PlaceholderRewardedVideoAd ad = new PlaceholderRewardedVideoAd(params);
        ad.load();
        return ad;
    }

    /** Fills a native ad and renders it as a template view, told to the params' listener. */
    public static void loadNative(NativeAdParams params) {
        NativeAdListener listener = params.getListener();
        PlaceholderAd ad = new PlaceholderAd(AdType.NATIVE, params.getAdUnitId()) {
            @Override
            void onFilled() {
                TextView close = button(params.getContext(), "×");
                View view = adView(params.getContext(), "示例信息流广告", close, null);
                close.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClose(getAdInfo());
                    }
                });
                if (listener != null) {
                    listener.onRenderSuccess(NativeRenderSuccess.builder().setAdTemplateView(view).build());
                }
            }

            @Override
            void onFailed(int code, String message) {
                if (listener != null) {
                    listener.onRenderFailure(NativeRenderFailure.builder().setCode(code).setMessage(message).build());
                }
            }
        };
        ad.load();
    }

    static long fillMillis() {
        return Long.parseLong(CONFIG.getProperty("fill_ms"));
    }

    static int seconds(String key) {
        return Integer.parseInt(CONFIG.getProperty(key));
    }

    /** The eCPM of an ad unit, else of its ad type. */
    static String ecpm(AdType type, String adUnitId) {
        return CONFIG.getProperty("ecpm." + adUnitId, CONFIG.getProperty("ecpm." + type.getValue()));
    }

    /** The placeholder ad: a solid panel with its title, a line below (may be null) and a control at the top right. */
    static FrameLayout adView(Context context, String title, TextView control, TextView line) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.parseColor("#3949AB"));
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextColor(Color.WHITE);
        text.setTextSize(22);
        text.setGravity(Gravity.CENTER);
        root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (line != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            lp.bottomMargin = 120;
            line.setTextColor(Color.WHITE);
            root.addView(line, lp);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        lp.setMargins(24, 48, 24, 24);
        root.addView(control, lp);
        return root;
    }

    /** A dark control with white text, readable on the panel. */
    static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor("#99000000"));
        button.setPadding(28, 12, 28, 12);
        return button;
    }
}
