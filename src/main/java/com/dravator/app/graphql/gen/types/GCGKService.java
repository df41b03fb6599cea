/*
 * Groups a list of GCGKCategory and a list of GCGKTexture into a mutable container with
 * value-based equals, hashCode and toString. Because the fields are named with a leading get, the
 * accessors become getGetGCGKCategory and setGetGCGKCategory. The Builder's methods named
 * getGCGKCategory and getGCGKTexture are setters that return the builder.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

/**
 * Type(s): GCGKService
 */
public class GCGKService {
    /**
     * List equality is ordered and element-wise, so two services holding the same categories in a
     * different order are not equal.
     */
    private List<GCGKCategory> getGCGKCategory;
    private List<GCGKTexture> getGCGKTexture;
    public GCGKService() {
    }
    public GCGKService(List<GCGKCategory> getGCGKCategory, List<GCGKTexture> getGCGKTexture) {
        this.getGCGKCategory = getGCGKCategory;
        this.getGCGKTexture = getGCGKTexture;
    }

    @Override
    public java.lang.String toString() {
        return "GCGKService{" +
        "getGCGKCategory='" + getGCGKCategory + '\'' + "," +
        "getGCGKTexture='" + getGCGKTexture + '\'' +
        '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCGKService that = (GCGKService) o;
        // A null list equals only another null list, so an empty list and null differ.
        return  Objects.equals(getGCGKCategory, that.getGCGKCategory) && Objects.equals(getGCGKTexture, that.getGCGKTexture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getGCGKCategory, getGCGKTexture);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public java.util.List<GCGKCategory> getGetGCGKCategory() {
        return this.getGCGKCategory;
    }

    public java.util.List<GCGKTexture> getGetGCGKTexture() {
        return this.getGCGKTexture;
    }

    public void setGetGCGKCategory(java.util.List<GCGKCategory> getGCGKCategory) {
        this.getGCGKCategory = getGCGKCategory;
    }

    public void setGetGCGKTexture(java.util.List<GCGKTexture> getGCGKTexture) {
        this.getGCGKTexture = getGCGKTexture;
    }

    public static class Builder {
        private List<GCGKCategory> getGCGKCategory;
        private List<GCGKTexture> getGCGKTexture;

        public GCGKService build() {
            GCGKService _result = new GCGKService();
            _result.getGCGKCategory = this.getGCGKCategory;
            _result.getGCGKTexture = this.getGCGKTexture;
            return _result;
        }

        /**
         * Despite the get prefix, this stores the argument and returns this for chaining; it reads
         * nothing.
         */
        public Builder getGCGKCategory(List<GCGKCategory> getGCGKCategory) {
            this.getGCGKCategory = getGCGKCategory;
            return this;
        }

        public Builder getGCGKTexture(List<GCGKTexture> getGCGKTexture) {
            this.getGCGKTexture = getGCGKTexture;
            return this;
        }
    }
}
