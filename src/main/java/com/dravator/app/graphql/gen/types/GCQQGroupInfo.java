/*
 * Stores two nullable strings, qqGroup and key, in a mutable value object filled by constructor,
 * setters or the nested Builder. equals and hashCode compare both strings by content.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

@SuppressWarnings("unused")
public class GCQQGroupInfo {

    private String qqGroup;
    private String key;

    /**
     * Both parameters are String, so swapping qqGroup and key in a call compiles silently; the
     * Builder's named methods avoid that mix-up.
     */
    public GCQQGroupInfo(
            String qqGroup,
            String key
    ) {
        this.qqGroup = qqGroup;
        this.key = key;
    }

    public GCQQGroupInfo() {
    }

    @Override
    public String toString() {
        return "GCQQGroupInfo{" +
                "qqGroup='" + qqGroup + "',"
                + "key='" + key + "'"
                +"}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCQQGroupInfo that = (GCQQGroupInfo) o;
        return Objects.equals(qqGroup, that.qqGroup)
                && Objects.equals(key, that.key)
                ;
    }

    @Override
    public int hashCode() {
        // String.hashCode is content-based, so equal strings give equal hashes, as equals
        // requires. A null field contributes 0.
        return Objects.hash(
                qqGroup,
                key
        );
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getKey() {
        return key;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public void setKey(String key){
        this.key = key;
    }
    public void setQqGroup(String qqGroup){
        this.qqGroup = qqGroup;
    }

    @SuppressWarnings("unused")
    public static class Builder {

        private String qqGroup;
        private String key;

        public Builder() {
        }

        /**
         * Only the last value given to each builder method reaches the result; the order in which
         * key and qqGroup were set does not matter.
         */
        public GCQQGroupInfo build() {
            GCQQGroupInfo result = new GCQQGroupInfo();
            result.qqGroup = qqGroup;
            result.key = key;
            return result;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder qqGroup(String qqGroup) {
            this.qqGroup = qqGroup;
            return this;
        }
    }
}
