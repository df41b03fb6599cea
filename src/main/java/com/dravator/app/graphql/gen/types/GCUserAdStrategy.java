/*
 * Holds per-user upper limits for the same five ad formats that GCUserAdInfo counts, plus the ad
 * platform they apply to. The limits are nullable Integers, and no code here compares them with
 * any count or checks their sign. Construction works as in the sibling types: a six-argument
 * constructor, setters, or a Builder that copies its fields into a new instance. equals, hashCode
 * and toString read every field.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCUserAdStrategy {
    /**
     * Null means no value was supplied, and this class gives that case no meaning, so a reader
     * must decide what a missing limit means before unboxing.
     */
    private Integer maxRewardedVideoTimes;
    private Integer maxNativeTimes;
    private Integer maxInterstitialFullTimes;
    private Integer maxInterstitialTimes;
    private Integer maxFullScreenVideoTimes;
    private GCAdPlatform adPlatform;

    public GCUserAdStrategy() {
    }

    /**
     * All five limits share the Integer type, so the compiler cannot catch two limits passed in
     * swapped positions.
     */
    public GCUserAdStrategy(Integer maxRewardedVideoTimes, Integer maxNativeTimes, Integer maxInterstitialFullTimes, Integer maxInterstitialTimes, Integer maxFullScreenVideoTimes, GCAdPlatform adPlatform) {
        this.maxRewardedVideoTimes = maxRewardedVideoTimes;
        this.maxNativeTimes = maxNativeTimes;
        this.maxInterstitialFullTimes = maxInterstitialFullTimes;
        this.maxInterstitialTimes = maxInterstitialTimes;
        this.maxFullScreenVideoTimes = maxFullScreenVideoTimes;
        this.adPlatform = adPlatform;
    }

    @Override
    public String toString() {
        // A strategy with only maxNativeTimes set to 3 prints maxNativeTimes='3' and 'null' for
        // each of the other fields.
        return "GCUserAdStrategy{" +
                "maxRewardedVideoTimes='" + this.maxRewardedVideoTimes + '\'' +
                ",maxNativeTimes='" + this.maxNativeTimes + '\'' +
                ",maxInterstitialFullTimes='" + this.maxInterstitialFullTimes + '\'' +
                ",maxInterstitialTimes='" + this.maxInterstitialTimes + '\'' +
                ",maxFullScreenVideoTimes='" + this.maxFullScreenVideoTimes + '\'' +
                ",adPlatform='" + this.adPlatform + '\'' +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Class equality keeps any subclass instance from matching, so equals stays symmetric
        // across the hierarchy.
        if (o == null || getClass() != o.getClass()) return false;
        GCUserAdStrategy that = (GCUserAdStrategy) o;
        // Integer limits compare by value through Objects.equals, and a null limit equals only
        // another null.
        return Objects.equals(this.maxRewardedVideoTimes, that.maxRewardedVideoTimes) &&
                Objects.equals(this.maxNativeTimes, that.maxNativeTimes) &&
                Objects.equals(this.maxInterstitialFullTimes, that.maxInterstitialFullTimes) &&
                Objects.equals(this.maxInterstitialTimes, that.maxInterstitialTimes) &&
                Objects.equals(this.maxFullScreenVideoTimes, that.maxFullScreenVideoTimes) &&
                Objects.equals(this.adPlatform, that.adPlatform);
    }

    @Override
    public int hashCode() {
        // Null and zero limits both hash to 0, so they collide while equals still separates them.
        // Changing a field through a setter changes the hash of an instance already stored in a
        // hash-based collection.
        return Objects.hash(maxRewardedVideoTimes, maxNativeTimes, maxInterstitialFullTimes, maxInterstitialTimes, maxFullScreenVideoTimes, adPlatform);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public GCAdPlatform getAdPlatform() {
        return adPlatform;
    }

    public Integer getMaxFullScreenVideoTimes() {
        return maxFullScreenVideoTimes;
    }

    public Integer getMaxInterstitialFullTimes() {
        return maxInterstitialFullTimes;
    }

    public Integer getMaxInterstitialTimes() {
        return maxInterstitialTimes;
    }

    public Integer getMaxNativeTimes() {
        return maxNativeTimes;
    }

    public Integer getMaxRewardedVideoTimes() {
        return maxRewardedVideoTimes;
    }

    public void setAdPlatform(GCAdPlatform adPlatform) {
        this.adPlatform = adPlatform;
    }

    public void setMaxFullScreenVideoTimes(Integer maxFullScreenVideoTimes) {
        this.maxFullScreenVideoTimes = maxFullScreenVideoTimes;
    }

    public void setMaxInterstitialFullTimes(Integer maxInterstitialFullTimes) {
        this.maxInterstitialFullTimes = maxInterstitialFullTimes;
    }

    public void setMaxInterstitialTimes(Integer maxInterstitialTimes) {
        this.maxInterstitialTimes = maxInterstitialTimes;
    }

    public void setMaxNativeTimes(Integer maxNativeTimes) {
        this.maxNativeTimes = maxNativeTimes;
    }

    public void setMaxRewardedVideoTimes(Integer maxRewardedVideoTimes) {
        this.maxRewardedVideoTimes = maxRewardedVideoTimes;
    }


    /**
     * Fields stay null until their builder method is called, and build leaves the builder itself
     * unchanged.
     */
    public static class Builder {
        private Integer maxRewardedVideoTimes;
        private Integer maxNativeTimes;
        private Integer maxInterstitialFullTimes;
        private Integer maxInterstitialTimes;
        private Integer maxFullScreenVideoTimes;
        private GCAdPlatform adPlatform;

        /**
         * Each call returns a new instance from the current builder state, so calling build twice
         * yields two equal but distinct strategies.
         */
        public GCUserAdStrategy build() {
            GCUserAdStrategy _result = new GCUserAdStrategy();
            _result.maxRewardedVideoTimes = this.maxRewardedVideoTimes;
            _result.maxNativeTimes = this.maxNativeTimes;
            _result.maxInterstitialFullTimes = this.maxInterstitialFullTimes;
            _result.maxInterstitialTimes = this.maxInterstitialTimes;
            _result.maxFullScreenVideoTimes = this.maxFullScreenVideoTimes;
            _result.adPlatform = this.adPlatform;
            return _result;
        }

        public Builder adPlatform(GCAdPlatform adPlatform) {
            this.adPlatform = adPlatform;
            return this;
        }

        public Builder maxFullScreenVideoTimes(Integer maxFullScreenVideoTimes) {
            this.maxFullScreenVideoTimes = maxFullScreenVideoTimes;
            return this;
        }

        public Builder maxInterstitialFullTimes(Integer maxInterstitialFullTimes) {
            this.maxInterstitialFullTimes = maxInterstitialFullTimes;
            return this;
        }

        public Builder maxInterstitialTimes(Integer maxInterstitialTimes) {
            this.maxInterstitialTimes = maxInterstitialTimes;
            return this;
        }

        public Builder maxNativeTimes(Integer maxNativeTimes) {
            this.maxNativeTimes = maxNativeTimes;
            return this;
        }

        public Builder maxRewardedVideoTimes(Integer maxRewardedVideoTimes) {
            this.maxRewardedVideoTimes = maxRewardedVideoTimes;
            return this;
        }
    }
}
