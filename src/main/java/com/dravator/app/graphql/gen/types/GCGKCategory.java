/*
 * Holds a category entry's name, enabled flag, image string and vip flag as a mutable value
 * object. Both flags are boxed Booleans, so each can be true, false or null. Values arrive through
 * the all-args constructor, the setters or the nested Builder, and equals, hashCode and toString
 * use all four fields. GCGKService keeps these in a list, so list equality there depends on the
 * equals defined here.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * Type(s): GCGKCategory
 */
public class GCGKCategory {
    private java.lang.String name;
    /**
     * Null here compares unequal to both true and false in equals, and a caller testing if
     * (getEnabled()) gets a NullPointerException when it is unset.
     */
    private java.lang.Boolean enabled;
    private java.lang.String image;
    private java.lang.Boolean vip;
    public GCGKCategory() {
    }
    public GCGKCategory(java.lang.String name, java.lang.Boolean enabled, java.lang.String image, java.lang.Boolean vip) {
        this.name = name;
        this.enabled = enabled;
        this.image = image;
        this.vip = vip;
    }

    @Override
    public java.lang.String toString() {
        // For example, name A, enabled true, image null and vip false print
        // GCGKCategory{name='A',enabled='true',image='null',vip='false'}. A null field reads the
        // same as the string "null".
        return "GCGKCategory{" +
        "name='" + name + '\'' + "," +
        "enabled='" + enabled + '\'' + "," +
        "image='" + image + '\'' + "," +
        "vip='" + vip + '\'' +
        '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCGKCategory that = (GCGKCategory) o;
        return  Objects.equals(name, that.name) && Objects.equals(enabled, that.enabled) && Objects.equals(image, that.image) && Objects.equals(vip, that.vip);
    }

    @Override
    public int hashCode() {
        // Consistent with equals over the same four fields. Mutating through a setter after the
        // object is used as a HashSet element or HashMap key leaves the entry in the wrong bucket.
        return Objects.hash(name, enabled, image, vip);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public java.lang.Boolean getEnabled() {
        return this.enabled;
    }

    public java.lang.String getImage() {
        return this.image;
    }

    public java.lang.String getName() {
        return this.name;
    }

    public java.lang.Boolean getVip() {
        return this.vip;
    }

    public void setEnabled(java.lang.Boolean enabled) {
        this.enabled = enabled;
    }

    public void setImage(java.lang.String image) {
        this.image = image;
    }

    public void setName(java.lang.String name) {
        this.name = name;
    }

    public void setVip(java.lang.Boolean vip) {
        this.vip = vip;
    }

    public static class Builder {
        private java.lang.String name;
        private java.lang.Boolean enabled;
        private java.lang.String image;
        private java.lang.Boolean vip;

        /**
         * Fields never set on the builder stay null in the result, since no field is required.
         */
        public GCGKCategory build() {
            GCGKCategory _result = new GCGKCategory();
            _result.name = this.name;
            _result.enabled = this.enabled;
            _result.image = this.image;
            _result.vip = this.vip;
            return _result;
        }

        public Builder enabled(java.lang.Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder image(java.lang.String image) {
            this.image = image;
            return this;
        }

        public Builder name(java.lang.String name) {
            this.name = name;
            return this;
        }

        public Builder vip(java.lang.Boolean vip) {
            this.vip = vip;
            return this;
        }
    }
}
