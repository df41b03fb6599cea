/*
 * Collects the options for a rewarded video request: size, orientation, volume, mute, reward type
 * and value, a RewardedVideoListener and per-platform extras, on top of the context, ad unit id,
 * user id and target kept by BaseParams. The private constructor leaves builder() as the only way
 * in; its Builder creates one instance, and every setter writes into it before build() returns it.
 */
package com.dravator.sdk.ad.framework.params;

import android.content.Context;

import com.dravator.sdk.ad.framework.adinfo.AdOrientation;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListener;
import com.dravator.sdk.ad.framework.params.base.BaseBuilder;
import com.dravator.sdk.ad.framework.params.base.BaseParams;

import java.util.Map;

public final class RewardedVideoAdParams extends BaseParams {

    private int width;
    private int height;
    /**
     * Orientation defaults to vertical, while volume starts at 0 and muted at false; unlike the
     * native params there is no mid-level volume default.
     */
    private AdOrientation orientation = AdOrientation.VERTICAL;
    private float volume;
    private String rewardType;
    private int rewardValue;
    private RewardedVideoListener listener;
    private boolean muted;
    private boolean bidNotify = true;

    private RewardedVideoAdParams() {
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

    public AdOrientation getOrientation() {
        return orientation;
    }

    public float getVolume() {
        return volume;
    }

    public String getRewardType() {
        return rewardType;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    @Override
    public RewardedVideoListener getListener() {
        return listener;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isBidNotify() {
        return bidNotify;
    }

    public static class Builder extends BaseBuilder<RewardedVideoListener> {

        /**
         * The single instance all setters mutate and build() returns.
         */
        RewardedVideoAdParams params = new RewardedVideoAdParams();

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

        public Builder setRewardType(String rewardType) {
            params.rewardType = rewardType;
            return this;
        }

        public Builder setRewardValue(int rewardValue) {
            params.rewardValue = rewardValue;
            return this;
        }

        @Override
        public Builder setListener(RewardedVideoListener listener) {
            params.listener = listener;
            return this;
        }

        @Override
        public Builder setTarget(String target) {
            params.target = target;
            return this;
        }

        public Builder setOrientation(AdOrientation orientation) {
            params.orientation = orientation;
            return this;
        }

        /**
         * Merges the given per-platform maps into the inherited extras map; null is ignored, and a
         * platform already present is replaced whole, not merged, so its earlier inner map is
         * lost.
         */
        public Builder setExtar(Map<AdPlatform, Map<String, Object>> extars) {
            if (extars != null) {
                params.extras.putAll(extars);
            }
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
         * Stores the value as given; nothing clamps it to a range.
         */
        public Builder setVolume(float volume) {
            params.volume = volume;
            return this;
        }

        public Builder setMuted(boolean muted) {
            params.muted = muted;
            return this;
        }

        @Override
        public RewardedVideoAdParams build() {
            return params;
        }
    }
}
