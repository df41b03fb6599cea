/*
 * Describes one splash ad unit as an ad platform plus two identifier strings, an app id and an ad
 * unit id. Instances come from either constructor, the setters, or the Builder, whose build method
 * writes straight into the new object's private fields. No field is checked, so any of them may be
 * null. Equality, hashing and toString cover all three fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCSplashLocalAdUnit {
    private GCAdPlatform adPlatform;
    private String appId;
    private String adUnitId;

    public GCSplashLocalAdUnit() {
    }

    public GCSplashLocalAdUnit(GCAdPlatform adPlatform, String appId, String adUnitId) {
        this.adPlatform = adPlatform;
        this.appId = appId;
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "GCSplashLocalAdUnit{" +
                "adPlatform='" + this.adPlatform + '\'' +
                ",appId='" + this.appId + '\'' +
                ",adUnitId='" + this.adUnitId + '\'' +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // GCSplashLocalAdUnit, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        GCSplashLocalAdUnit that = (GCSplashLocalAdUnit) o;
        // Objects.equals treats two nulls as equal, so two units with no platform but the same ids
        // match.
        return Objects.equals(this.adPlatform, that.adPlatform) &&
                Objects.equals(this.appId, that.appId) &&
                Objects.equals(this.adUnitId, that.adUnitId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adPlatform, appId, adUnitId);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public GCAdPlatform getAdPlatform() {
        return adPlatform;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAdPlatform(GCAdPlatform adPlatform) {
        this.adPlatform = adPlatform;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }


    public static class Builder {
        private GCAdPlatform adPlatform;
        private String appId;
        private String adUnitId;

        /**
         * A Builder can be reused: each call makes a fresh instance from the values set so far,
         * and later builder calls do not reach units already built.
         */
        public GCSplashLocalAdUnit build() {
            GCSplashLocalAdUnit _result = new GCSplashLocalAdUnit();
            _result.adPlatform = this.adPlatform;
            _result.appId = this.appId;
            _result.adUnitId = this.adUnitId;
            return _result;
        }

        public Builder adPlatform(GCAdPlatform adPlatform) {
            this.adPlatform = adPlatform;
            return this;
        }

        public Builder adUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }
    }
}
