/*
 * Holds three nullable values as a mutable value object with value-based equality: a list of URL
 * strings, an on/off flag and a list of disabled category names. Instances come from either
 * constructor, from the setters, or from the nested Builder, whose build() copies the builder's
 * current references into a fresh object. No method here copies or checks the lists, so caller and
 * object share them, and changes made through either side show up in equals, hashCode and
 * toString.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

/**
 * Type(s): GCEventTrackConfig
 */
public class GCEventTrackConfig {
    private List<java.lang.String> httpUrls;
    /**
     * Boxed, so null (unset) is a third state distinct from false, and unboxing it in a boolean
     * context throws NullPointerException.
     */
    private java.lang.Boolean enabledTrack;
    private List<java.lang.String> disabledCategorys;
    public GCEventTrackConfig() {
    }
    public GCEventTrackConfig(List<java.lang.String> httpUrls, java.lang.Boolean enabledTrack, List<java.lang.String> disabledCategorys) {
        this.httpUrls = httpUrls;
        this.enabledTrack = enabledTrack;
        this.disabledCategorys = disabledCategorys;
    }

    @Override
    public java.lang.String toString() {
        // Each value is wrapped in single quotes whatever its type. For example, URLs [a, b], flag
        // true and no category list give GCEventTrackConfig{httpUrls='[a,
        // b]',enabledTrack='true',disabledCategorys='null'}.
        return "GCEventTrackConfig{" +
        "httpUrls='" + httpUrls + '\'' + "," +
        "enabledTrack='" + enabledTrack + '\'' + "," +
        "disabledCategorys='" + disabledCategorys + '\'' +
        '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a subclass instance never equals a plain one.
        // Null fields match only null via Objects.equals, and the lists compare element by element
        // in order.
        if (o == null || getClass() != o.getClass()) return false;
        GCEventTrackConfig that = (GCEventTrackConfig) o;
        return  Objects.equals(httpUrls, that.httpUrls) && Objects.equals(enabledTrack, that.enabledTrack) && Objects.equals(disabledCategorys, that.disabledCategorys);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals. Changing any of them through a setter
        // changes the hash, so an instance must not be mutated while it is a key in a hash-based
        // collection.
        return Objects.hash(httpUrls, enabledTrack, disabledCategorys);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public java.util.List<java.lang.String> getDisabledCategorys() {
        return this.disabledCategorys;
    }

    public java.lang.Boolean getEnabledTrack() {
        return this.enabledTrack;
    }

    public java.util.List<java.lang.String> getHttpUrls() {
        return this.httpUrls;
    }

    public void setDisabledCategorys(java.util.List<java.lang.String> disabledCategorys) {
        this.disabledCategorys = disabledCategorys;
    }

    public void setEnabledTrack(java.lang.Boolean enabledTrack) {
        this.enabledTrack = enabledTrack;
    }

    public void setHttpUrls(java.util.List<java.lang.String> httpUrls) {
        this.httpUrls = httpUrls;
    }

    public static class Builder {
        private List<java.lang.String> httpUrls;
        private java.lang.Boolean enabledTrack;
        private List<java.lang.String> disabledCategorys;

        /**
         * Each call returns a new object, so one Builder can build several, but they all share the
         * same list references. Fields never set stay null.
         */
        public GCEventTrackConfig build() {
            GCEventTrackConfig _result = new GCEventTrackConfig();
            _result.httpUrls = this.httpUrls;
            _result.enabledTrack = this.enabledTrack;
            _result.disabledCategorys = this.disabledCategorys;
            return _result;
        }

        public Builder disabledCategorys(List<java.lang.String> disabledCategorys) {
            this.disabledCategorys = disabledCategorys;
            return this;
        }

        public Builder enabledTrack(java.lang.Boolean enabledTrack) {
            this.enabledTrack = enabledTrack;
            return this;
        }

        public Builder httpUrls(List<java.lang.String> httpUrls) {
            this.httpUrls = httpUrls;
            return this;
        }
    }
}
