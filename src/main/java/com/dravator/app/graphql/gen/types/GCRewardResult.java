/*
 * Holds a reward's type and value as two unchecked strings that callers fill through the
 * constructor, the setters or the nested Builder. equals, hashCode and toString all read both
 * fields, so two results with the same pair of strings, nulls included, compare equal and hash
 * alike.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCRewardResult {
    private String rewardType;
    private String rewardValue;

    public GCRewardResult() {
    }

    public GCRewardResult(String rewardType, String rewardValue) {
        this.rewardType = rewardType;
        this.rewardValue = rewardValue;
    }

    @Override
    public String toString() {
        // Each value is quoted even when null, so a result with type "coin" and no value prints
        // GCRewardResult{rewardType='coin',rewardValue='null'}.
        return "GCRewardResult{" +
                "rewardType='" + this.rewardType + '\'' +
                ",rewardValue='" + this.rewardValue + '\'' +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCRewardResult that = (GCRewardResult) o;
        return Objects.equals(this.rewardType, that.rewardType) &&
                Objects.equals(this.rewardValue, that.rewardValue);
    }

    @Override
    public int hashCode() {
        // Objects.hash counts null as 0, so a result with both fields null hashes to 31 * (31 * 1
        // + 0) + 0 = 961.
        return Objects.hash(rewardType, rewardValue);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardValue(String rewardValue) {
        this.rewardValue = rewardValue;
    }


    public static class Builder {
        private String rewardType;
        private String rewardValue;

        /**
         * Fields never set stay null, and the builder keeps its values, so calling build again
         * yields another equal but separate result.
         */
        public GCRewardResult build() {
            GCRewardResult _result = new GCRewardResult();
            _result.rewardType = this.rewardType;
            _result.rewardValue = this.rewardValue;
            return _result;
        }

        public Builder rewardType(String rewardType) {
            this.rewardType = rewardType;
            return this;
        }

        public Builder rewardValue(String rewardValue) {
            this.rewardValue = rewardValue;
            return this;
        }
    }
}
