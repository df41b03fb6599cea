/*
 * Holds two nested configs, a GCAdConfig and a GCUmengTrackConfig, with value-style equality. It
 * can be filled three ways: the two-argument constructor, setters on an empty instance, or the
 * Builder, whose build() copies its two references into a new object.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * Type(s): GCAuthClientConfig
 */
public class GCAuthClientConfig {
    private GCAdConfig adConfig;
    private GCUmengTrackConfig umengTrackConfig;

    public GCAuthClientConfig() {
    }

    public GCAuthClientConfig(GCAdConfig adConfig, GCUmengTrackConfig umengTrackConfig) {
        this.adConfig = adConfig;
        this.umengTrackConfig = umengTrackConfig;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString inside quotes; a null one prints as
        // 'null'.
        return "GCAuthClientConfig{" +
        "adConfig='" + adConfig + '\'' +
        ",umengTrackConfig='" + umengTrackConfig + '\'' +
        '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so a subclass instance never equals this class;
        // nested configs are compared through their own equals.
        if (o == null || getClass() != o.getClass()) return false;
        GCAuthClientConfig that = (GCAuthClientConfig) o;
        return Objects.equals(adConfig, that.adConfig) &&
                Objects.equals(umengTrackConfig, that.umengTrackConfig);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adConfig, umengTrackConfig);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public GCAdConfig getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(GCAdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public GCUmengTrackConfig getUmengTrackConfig() {
        return umengTrackConfig;
    }

    public void setUmengTrackConfig(GCUmengTrackConfig umengTrackConfig) {
        this.umengTrackConfig = umengTrackConfig;
    }

    public static class Builder {
        private GCAdConfig adConfig;
        private GCUmengTrackConfig umengTrackConfig;

        /**
         * Each build() makes a fresh object sharing the builder's current references; unset fields
         * stay null, so an empty builder gives an all-null config.
         */
        public GCAuthClientConfig build() {
            GCAuthClientConfig result = new GCAuthClientConfig();
            result.adConfig = this.adConfig;
            result.umengTrackConfig = this.umengTrackConfig;
            return result;
        }

        public Builder adConfig(GCAdConfig adConfig) {
            this.adConfig = adConfig;
            return this;
        }

        public Builder umengTrackConfig(GCUmengTrackConfig umengTrackConfig) {
            this.umengTrackConfig = umengTrackConfig;
            return this;
        }
    }
}
