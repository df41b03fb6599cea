/*
 * Holds an ad unit id paired with an app id, filled through a fluent builder; SplashAdParams keeps
 * these per platform in its localAdUnits map.
 */
package com.dravator.sdk.ad.framework.params;

public final class LocalAdUnit {

    private String adUnitId;
    private String appId;

    public static Builder builder() {
        return new Builder();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAppId() {
        return appId;
    }

    public static final class Builder {

        LocalAdUnit localAdUnit = new LocalAdUnit();

        private Builder() {
        }

        public Builder setAdUnitId(String adUnitId) {
            localAdUnit.adUnitId = adUnitId;
            return this;
        }

        public Builder setAppId(String appId) {
            localAdUnit.appId = appId;
            return this;
        }

        /**
         * Returns the same instance the setters filled, so setter calls made after build() still
         * change it.
         */
        public LocalAdUnit build() {
            return localAdUnit;
        }
    }
}
