/*
 * Holds a nullable Boolean switch and a nullable list of strings in a mutable value object, set by
 * constructor, setters or the nested Builder. Both fields take part in equals, hashCode and
 * toString.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

@SuppressWarnings("unused")
public class GCRangersAppLogTrackConfig {

    /**
     * This is a boxed Boolean and may be null. Code that unboxes it, as in if
     * (config.getEnabledTrack()), throws NullPointerException when it is null.
     */
    private Boolean enabledTrack;
    /**
     * The list is stored by reference, not copied, so edits to the caller's list after
     * construction change this object's equality and hash.
     */
    private List<String> disabledCategorys;

    public GCRangersAppLogTrackConfig(
            Boolean enabledTrack,
            List<String> disabledCategorys
    ) {
        this.enabledTrack = enabledTrack;
        this.disabledCategorys = disabledCategorys;
    }

    public GCRangersAppLogTrackConfig() {
    }

    @Override
    public String toString() {
        return "GCRangersAppLogTrackConfig{" +
                "enabledTrack='" + enabledTrack + "',"
                + "disabledCategorys='" + disabledCategorys + "'"
                +"}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCRangersAppLogTrackConfig that = (GCRangersAppLogTrackConfig) o;
        // A null list and an empty list are not equal here, so leaving disabledCategorys unset
        // differs from setting it to an empty list.
        return Objects.equals(enabledTrack, that.enabledTrack)
                && Objects.equals(disabledCategorys, that.disabledCategorys)
                ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                enabledTrack,
                disabledCategorys
        );
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getDisabledCategorys() {
        return disabledCategorys;
    }

    public Boolean getEnabledTrack() {
        return enabledTrack;
    }

    public void setDisabledCategorys(List<String> disabledCategorys){
        this.disabledCategorys = disabledCategorys;
    }
    public void setEnabledTrack(Boolean enabledTrack){
        this.enabledTrack = enabledTrack;
    }

    @SuppressWarnings("unused")
    public static class Builder {

        private Boolean enabledTrack;
        private List<String> disabledCategorys;

        public Builder() {
        }

        public GCRangersAppLogTrackConfig build() {
            GCRangersAppLogTrackConfig result = new GCRangersAppLogTrackConfig();
            result.enabledTrack = enabledTrack;
            result.disabledCategorys = disabledCategorys;
            return result;
        }

        /**
         * The reference passed in is shared with every object this builder builds afterwards.
         */
        public Builder disabledCategorys(List<String> disabledCategorys) {
            this.disabledCategorys = disabledCategorys;
            return this;
        }

        public Builder enabledTrack(Boolean enabledTrack) {
            this.enabledTrack = enabledTrack;
            return this;
        }
    }
}
