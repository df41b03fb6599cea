/*
 * Collects the options for a native ad request: size, render type, volume, mute, app-ad flag and a
 * NativeAdListener, plus the context, ad unit id, user id and target fields inherited from
 * BaseParams. Callers get a Builder from builder(), chain setters and call build(); each setter
 * writes straight into the one NativeAdParams instance the builder creates up front.
 */
package com.dravator.sdk.ad.framework.params;

import android.content.Context;

import com.dravator.sdk.ad.framework.adinfo.RenderType;
import com.dravator.sdk.ad.framework.listener.NativeAdListener;
import com.dravator.sdk.ad.framework.params.base.BaseBuilder;
import com.dravator.sdk.ad.framework.params.base.BaseParams;

public final class NativeAdParams extends BaseParams {

    private int width;
    private int height;
    /**
     * Render type defaults to native template; setRenderType replaces it with whatever it is
     * given, including null.
     */
    private RenderType renderType = RenderType.NATIVE_TEMPLATE;
    /**
     * Volume starts at half (0.5); setVolume stores any float without clamping it.
     */
    private float volume = .5f;
    private boolean bidNotify = true;
    private boolean muted = false;
    private boolean appAds;
    private NativeAdListener listener;

    public static Builder builder() {
        return new Builder();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public RenderType getRenderType() {
        return renderType;
    }

    public float getVolume() {
        return volume;
    }


    public boolean isBidNotify() {
        return bidNotify;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isAppAds() {
        return appAds;
    }

    @Override
    public NativeAdListener getListener() {
        return listener;
    }

    public static final class Builder extends  BaseBuilder<NativeAdListener> {

        /**
         * The one object every setter mutates; it exists from the moment the builder is made.
         */
        NativeAdParams params = new NativeAdParams();

        /**
         * Private, so a Builder can only be obtained through NativeAdParams.builder().
         */
        private Builder() {
        }


        @Override
        public Builder setContext(Context context) {
            params.context = context;
            return this;
        }

        @Override
        public Builder setAdUnitId(String adUnitId) {
            params.adUnitId = adUnitId;
            return this;
        }

        @Override
        public Builder setUserId(String userId) {
            params.userId = userId;
            return this;
        }

        @Override
        public Builder setListener(NativeAdListener listener) {
            params.listener = listener;
            return this;
        }

        @Override
        public Builder setTarget(String target) {
            params.target = target;
            return this;
        }

        public Builder setWidth(int width) {
            params.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            params.height = height;
            return this;
        }

        public Builder setRenderType(RenderType renderType) {
            params.renderType = renderType;
            return this;
        }

        public Builder setVolume(float volume) {
            params.volume = volume;
            return this;
        }

        public Builder setMuted(boolean muted) {
            params.muted = muted;
            return this;
        }

        public Builder setAppAds(boolean appAds) {
            params.appAds = appAds;
            return this;
        }

        @Override
        public NativeAdParams build() {
            return params;
        }
    }
}
