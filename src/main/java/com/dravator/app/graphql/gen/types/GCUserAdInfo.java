/*
 * Holds per-user ad counts for five ad formats (rewarded video, native, interstitial full,
 * interstitial and full-screen video) together with the ad platform they apply to. Every count is
 * a nullable Integer, so a missing count is distinct from zero, and nothing checks that a count is
 * non-negative. Values come in through the six-argument constructor, the setters or the Builder.
 * equals, hashCode and toString read all six fields in the same order.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCUserAdInfo {
    /**
     * Null when not supplied, so arithmetic on these counts has to handle null before unboxing.
     */
    private Integer rewardedVideoTimes;
    private Integer nativeTimes;
    private Integer interstitialFullTimes;
    private Integer interstitialTimes;
    private Integer fullScreenVideoTimes;
    private GCAdPlatform adPlatform;

    public GCUserAdInfo() {
    }

    /**
     * Arguments follow field order, with rewarded video first and the platform last; the five
     * counts share one type, so swapping two of them still compiles.
     */
    public GCUserAdInfo(Integer rewardedVideoTimes, Integer nativeTimes, Integer interstitialFullTimes, Integer interstitialTimes, Integer fullScreenVideoTimes, GCAdPlatform adPlatform) {
        this.rewardedVideoTimes = rewardedVideoTimes;
        this.nativeTimes = nativeTimes;
        this.interstitialFullTimes = interstitialFullTimes;
        this.interstitialTimes = interstitialTimes;
        this.fullScreenVideoTimes = fullScreenVideoTimes;
        this.adPlatform = adPlatform;
    }

    @Override
    public String toString() {
        // Null counts print as 'null' and zero counts as '0', both quoted, so the two cases stay
        // distinct in logs.
        return "GCUserAdInfo{" +
                "rewardedVideoTimes='" + this.rewardedVideoTimes + '\'' +
                ",nativeTimes='" + this.nativeTimes + '\'' +
                ",interstitialFullTimes='" + this.interstitialFullTimes + '\'' +
                ",interstitialTimes='" + this.interstitialTimes + '\'' +
                ",fullScreenVideoTimes='" + this.fullScreenVideoTimes + '\'' +
                ",adPlatform='" + this.adPlatform + '\'' +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCUserAdInfo that = (GCUserAdInfo) o;
        // Objects.equals compares Integer values, not references, so two separately boxed counts
        // of 500 still match, while null matches only null.
        return Objects.equals(this.rewardedVideoTimes, that.rewardedVideoTimes) &&
                Objects.equals(this.nativeTimes, that.nativeTimes) &&
                Objects.equals(this.interstitialFullTimes, that.interstitialFullTimes) &&
                Objects.equals(this.interstitialTimes, that.interstitialTimes) &&
                Objects.equals(this.fullScreenVideoTimes, that.fullScreenVideoTimes) &&
                Objects.equals(this.adPlatform, that.adPlatform);
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals by hashing the same six fields. An Integer hashes to its
        // value and null hashes to 0, so a null count and a zero count hash alike even though
        // equals tells them apart.
        return Objects.hash(rewardedVideoTimes, nativeTimes, interstitialFullTimes, interstitialTimes, fullScreenVideoTimes, adPlatform);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public GCAdPlatform getAdPlatform() {
        return adPlatform;
    }

    public Integer getFullScreenVideoTimes() {
        return fullScreenVideoTimes;
    }

    public Integer getInterstitialFullTimes() {
        return interstitialFullTimes;
    }

    public Integer getInterstitialTimes() {
        return interstitialTimes;
    }

    public Integer getNativeTimes() {
        return nativeTimes;
    }

    public Integer getRewardedVideoTimes() {
        return rewardedVideoTimes;
    }

    public void setAdPlatform(GCAdPlatform adPlatform) {
        this.adPlatform = adPlatform;
    }

    public void setFullScreenVideoTimes(Integer fullScreenVideoTimes) {
        this.fullScreenVideoTimes = fullScreenVideoTimes;
    }

    public void setInterstitialFullTimes(Integer interstitialFullTimes) {
        this.interstitialFullTimes = interstitialFullTimes;
    }

    public void setInterstitialTimes(Integer interstitialTimes) {
        this.interstitialTimes = interstitialTimes;
    }

    public void setNativeTimes(Integer nativeTimes) {
        this.nativeTimes = nativeTimes;
    }

    public void setRewardedVideoTimes(Integer rewardedVideoTimes) {
        this.rewardedVideoTimes = rewardedVideoTimes;
    }


    /**
     * Keeps its own six values until build and is not reset by it, so one builder can produce
     * several instances.
     */
    public static class Builder {
        private Integer rewardedVideoTimes;
        private Integer nativeTimes;
        private Integer interstitialFullTimes;
        private Integer interstitialTimes;
        private Integer fullScreenVideoTimes;
        private GCAdPlatform adPlatform;

        /**
         * Any count the builder never received stays null in the result rather than becoming 0.
         */
        public GCUserAdInfo build() {
            GCUserAdInfo _result = new GCUserAdInfo();
            _result.rewardedVideoTimes = this.rewardedVideoTimes;
            _result.nativeTimes = this.nativeTimes;
            _result.interstitialFullTimes = this.interstitialFullTimes;
            _result.interstitialTimes = this.interstitialTimes;
            _result.fullScreenVideoTimes = this.fullScreenVideoTimes;
            _result.adPlatform = this.adPlatform;
            return _result;
        }

        public Builder adPlatform(GCAdPlatform adPlatform) {
            this.adPlatform = adPlatform;
            return this;
        }

        public Builder fullScreenVideoTimes(Integer fullScreenVideoTimes) {
            this.fullScreenVideoTimes = fullScreenVideoTimes;
            return this;
        }

        public Builder interstitialFullTimes(Integer interstitialFullTimes) {
            this.interstitialFullTimes = interstitialFullTimes;
            return this;
        }

        public Builder interstitialTimes(Integer interstitialTimes) {
            this.interstitialTimes = interstitialTimes;
            return this;
        }

        public Builder nativeTimes(Integer nativeTimes) {
            this.nativeTimes = nativeTimes;
            return this;
        }

        public Builder rewardedVideoTimes(Integer rewardedVideoTimes) {
            this.rewardedVideoTimes = rewardedVideoTimes;
            return this;
        }
    }
}
