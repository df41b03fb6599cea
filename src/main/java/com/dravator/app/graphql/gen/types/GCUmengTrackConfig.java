/*
 * Carries a tracking switch and a list of category names excluded from tracking. The Boolean
 * switch can be null as well as true or false. The constructor, setter and Builder all store the
 * list reference as given, so later changes made through the caller's reference show up in this
 * object and alter its hash.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

public class GCUmengTrackConfig {
    private Boolean enabledTrack;
    private List<String> disabledCategorys;

    public GCUmengTrackConfig() {
    }

    public GCUmengTrackConfig(Boolean enabledTrack, List<String> disabledCategorys) {
        this.enabledTrack = enabledTrack;
        this.disabledCategorys = disabledCategorys;
    }

    @Override
    public String toString() {
        return "GCUmengTrackConfig{" +
                "enabledTrack='" + this.enabledTrack + '\'' +
                ",disabledCategorys='" + this.disabledCategorys + '\'' +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCUmengTrackConfig that = (GCUmengTrackConfig) o;
        // List equality needs the same elements in the same order, so [a, b] and [b, a] differ,
        // and a null list differs from an empty one.
        return Objects.equals(this.enabledTrack, that.enabledTrack) &&
                Objects.equals(this.disabledCategorys, that.disabledCategorys);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabledTrack, disabledCategorys);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getDisabledCategorys() {
        return disabledCategorys;
    }

    /**
     * Returns the boxed value, so unboxing it directly throws NullPointerException when it was
     * never set.
     */
    public Boolean getEnabledTrack() {
        return enabledTrack;
    }

    public void setDisabledCategorys(List<String> disabledCategorys) {
        this.disabledCategorys = disabledCategorys;
    }

    public void setEnabledTrack(Boolean enabledTrack) {
        this.enabledTrack = enabledTrack;
    }


    public static class Builder {
        private Boolean enabledTrack;
        private List<String> disabledCategorys;

        public GCUmengTrackConfig build() {
            GCUmengTrackConfig _result = new GCUmengTrackConfig();
            _result.enabledTrack = this.enabledTrack;
            // The builder hands over its own list reference, so every config built from one
            // builder shares that list.
            _result.disabledCategorys = this.disabledCategorys;
            return _result;
        }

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
