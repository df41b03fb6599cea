/*
 * Collects splash ad request options: size, a timeout, a SplashAdListener and a map of LocalAdUnit
 * entries keyed by AdPlatform, on top of the fields kept by BaseParams. Its Builder implements
 * IBaseBuilder directly rather than extending BaseBuilder, creates one SplashAdParams up front and
 * writes every setter into it.
 */
package com.dravator.sdk.ad.framework.params;

import android.content.Context;

import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.listener.SplashAdListener;
import com.dravator.sdk.ad.framework.params.base.BaseParams;
import com.dravator.sdk.ad.framework.params.base.IBaseBuilder;

import java.util.HashMap;
import java.util.Map;

public final class SplashAdParams extends BaseParams {

    private int width;
    private int height;
    /**
     * Public and mutable, so code holding the params can change it directly as well as through
     * getLocalAdUnits, which returns this same map.
     */
    public Map<AdPlatform, LocalAdUnit> localAdUnits = new HashMap<>();
    /**
     * Defaults to 5000 and is replaced as-is by setTimeOut.
     */
    private int timeOut = 5000;
    private SplashAdListener listener;
    private boolean splashShakeButton;
    private boolean bidNotify;

    /**
     * Private, so instances come only from builder().
     */
    private SplashAdParams() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Map<AdPlatform, LocalAdUnit> getLocalAdUnits() {
        return localAdUnits;
    }

    public int getTimeOut() {
        return timeOut;
    }


    @Override
    public SplashAdListener getListener() {
        return listener;
    }

    public boolean isSplashShakeButton() {
        return splashShakeButton;
    }

    public boolean isBidNotify() {
        return bidNotify;
    }

    public static class Builder implements IBaseBuilder<SplashAdListener> {

        private SplashAdParams params = new SplashAdParams();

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

        public Builder setWidth(int width) {
            params.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            params.height = height;
            return this;
        }

        /**
         * Registers one LocalAdUnit per platform; calling again with the same platform replaces
         * the earlier unit, and the HashMap also accepts a null platform key.
         */
        public Builder setLocalAdUnits(AdPlatform platform, LocalAdUnit localAdUnit) {
            params.localAdUnits.put(platform, localAdUnit);
            return this;
        }


        @Override
        public Builder setListener(SplashAdListener listener) {
            params.listener = listener;
            return this;
        }

        @Override
        public Builder setTarget(String target) {
            params.target = target;
            return this;
        }

        @Override
        public Builder setUserId(String userId) {
            params.userId = userId;
            return this;
        }


        public Builder setTimeOut(int timeOut) {
            params.timeOut = timeOut;
            return this;
        }

        @Override
        public SplashAdParams build() {
            return params;
        }
    }
}
