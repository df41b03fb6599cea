/*
 * Describes one reward entry in a mutable value object: a type string, a value string, and Integer
 * upper and lower bounds, all nullable. It can be built positionally, through setters or through
 * the nested Builder. equals, hashCode and toString use all four fields, and the class parses and
 * checks none of them.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

@SuppressWarnings("unused")
public class GCRewardContent {

    private String rewardType;
    /**
     * rewardValue is a String while the bounds are Integers. Nothing here parses it or checks it
     * against the bounds, so rewardValue "abc" with min 1 and max 10 is accepted.
     */
    private String rewardValue;
    /**
     * The maximum is declared before the minimum, and the constructor follows this order.
     */
    private Integer maxRewardValue;
    private Integer minRewardValue;

    /**
     * The argument order is (rewardType, rewardValue, maxRewardValue, minRewardValue). A call
     * written as (type, value, 1, 10) therefore sets max 1 and min 10. The class does not require
     * min to be at most max.
     */
    public GCRewardContent(
            String rewardType,
            String rewardValue,
            Integer maxRewardValue,
            Integer minRewardValue
    ) {
        this.rewardType = rewardType;
        this.rewardValue = rewardValue;
        this.maxRewardValue = maxRewardValue;
        this.minRewardValue = minRewardValue;
    }

    public GCRewardContent() {
    }

    @Override
    public String toString() {
        return "GCRewardContent{" +
                "rewardType='" + rewardType + "',"
                + "rewardValue='" + rewardValue + "',"
                + "maxRewardValue='" + maxRewardValue + "',"
                + "minRewardValue='" + minRewardValue + "'"
                +"}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCRewardContent that = (GCRewardContent) o;
        // Bounds compare by Integer value, so max 10 equals max 10 even when boxed separately. A
        // null bound equals only another null.
        return Objects.equals(rewardType, that.rewardType)
                && Objects.equals(rewardValue, that.rewardValue)
                && Objects.equals(maxRewardValue, that.maxRewardValue)
                && Objects.equals(minRewardValue, that.minRewardValue)
                ;
    }

    @Override
    public int hashCode() {
        // Equal instances hash alike because each field's hash is content-based. Changing a bound
        // through a setter after hashing changes this value.
        return Objects.hash(
                rewardType,
                rewardValue,
                maxRewardValue,
                minRewardValue
        );
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns the stored bound unchanged, possibly null.
     */
    public Integer getMaxRewardValue() {
        return maxRewardValue;
    }

    public Integer getMinRewardValue() {
        return minRewardValue;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public void setMaxRewardValue(
            Integer maxRewardValue
    ){
        this.maxRewardValue = maxRewardValue;
    }
    public void setMinRewardValue(
            Integer minRewardValue
    ){
        this.minRewardValue = minRewardValue;
    }
    public void setRewardType(
            String rewardType
    ){
        this.rewardType = rewardType;
    }
    public void setRewardValue(
            String rewardValue
    ){
        this.rewardValue = rewardValue;
    }

    @SuppressWarnings("unused")
    public static class Builder {

        private String rewardType;
        private String rewardValue;
        private Integer maxRewardValue;
        private Integer minRewardValue;

        public Builder() {
        }

        /**
         * Each call yields a new object from the current builder values. Fields never set, such as
         * an omitted minRewardValue, remain null in the result.
         */
        public GCRewardContent build() {
            GCRewardContent result = new GCRewardContent();
            result.rewardType = rewardType;
            result.rewardValue = rewardValue;
            result.maxRewardValue = maxRewardValue;
            result.minRewardValue = minRewardValue;
            return result;
        }

        /**
         * Named builder methods avoid the max and min order mix-up that the positional constructor
         * allows.
         */
        public Builder maxRewardValue(Integer maxRewardValue) {
            this.maxRewardValue = maxRewardValue;
            return this;
        }

        public Builder minRewardValue(Integer minRewardValue) {
            this.minRewardValue = minRewardValue;
            return this;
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
