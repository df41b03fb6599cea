/*
 * Pairs a GCAdType with an ad unit id string in a mutable value object, set through the
 * constructor, the setters or the nested Builder. equals, hashCode and toString all use both
 * fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

@SuppressWarnings("unused")
public class GCPreloadingAdUnitInfo {

    private GCAdType adType;
    private String adUnitId;

    public GCPreloadingAdUnitInfo(
            GCAdType adType,
            String adUnitId
    ) {
        this.adType = adType;
        this.adUnitId = adUnitId;
    }

    public GCPreloadingAdUnitInfo() {
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so adType=null with adUnitId="x" prints
        // GCPreloadingAdUnitInfo{adType='null',adUnitId='x'}. A null field and the string "null"
        // print the same.
        return "GCPreloadingAdUnitInfo{" +
                "adType='" + adType + "',"
                + "adUnitId='" + adUnitId + "'"
                +"}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCPreloadingAdUnitInfo that = (GCPreloadingAdUnitInfo) o;
        // Two instances with both fields null are equal. adType is compared through the type's own
        // equals method.
        return Objects.equals(adType, that.adType)
                && Objects.equals(adUnitId, that.adUnitId)
                ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                adType,
                adUnitId
        );
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public GCAdType getAdType() {
        return adType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdType(GCAdType adType){
        this.adType = adType;
    }
    public void setAdUnitId(String adUnitId){
        this.adUnitId = adUnitId;
    }

    @SuppressWarnings("unused")
    public static class Builder {

        private GCAdType adType;
        private String adUnitId;

        public Builder() {
        }

        /**
         * Copies the two builder fields into a new instance. Calling adType or adUnitId after
         * build does not change objects already built.
         */
        public GCPreloadingAdUnitInfo build() {
            GCPreloadingAdUnitInfo result = new GCPreloadingAdUnitInfo();
            result.adType = adType;
            result.adUnitId = adUnitId;
            return result;
        }

        public Builder adType(GCAdType adType) {
            this.adType = adType;
            return this;
        }

        public Builder adUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }
    }
}
