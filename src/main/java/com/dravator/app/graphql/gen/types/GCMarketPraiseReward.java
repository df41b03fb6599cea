/*
 * Holds four nullable values in a mutable object: a list of GCRewardContent, a list of strings and
 * two Boolean flags. Callers can fill it through the all-argument constructor, the setters or the
 * nested Builder. Equality, hashing and the string form all read the same four fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

@SuppressWarnings("unused")
public class GCMarketPraiseReward {

    /**
     * Every path that sets this list stores the caller's reference, so later changes to that list
     * show up here and in equals and hashCode.
     */
    private List<GCRewardContent> reward;
    private List<String> content;
    private Boolean enabled;
    private Boolean isReward;

    /**
     * Arguments are positional. enabled and isReward are both Boolean, so swapping them compiles
     * without complaint; the two lists differ in element type, so the compiler catches a swap of
     * those.
     */
    public GCMarketPraiseReward(
            List<GCRewardContent> reward,
            List<String> content,
            Boolean enabled,
            Boolean isReward
    ) {
        this.reward = reward;
        this.content = content;
        this.enabled = enabled;
        this.isReward = isReward;
    }

    public GCMarketPraiseReward() {
    }

    @Override
    public String toString() {
        return "GCMarketPraiseReward{" +
                "reward='" + reward + "',"
                + "content='" + content + "',"
                + "enabled='" + enabled + "',"
                + "isReward='" + isReward + "'"
                +"}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this uses getClass rather than instanceof, an instance of a subclass is never
        // equal to a plain GCMarketPraiseReward.
        if (o == null || getClass() != o.getClass()) return false;
        GCMarketPraiseReward that = (GCMarketPraiseReward) o;
        // List.equals is order-sensitive, so contents [a, b] and [b, a] make two instances
        // unequal. A null flag is not equal to Boolean.FALSE.
        return Objects.equals(reward, that.reward)
                && Objects.equals(content, that.content)
                && Objects.equals(enabled, that.enabled)
                && Objects.equals(isReward, that.isReward)
                ;
    }

    @Override
    public int hashCode() {
        // The fields are mutable, so changing one after the object is stored as a HashMap key or
        // HashSet element changes this hash, and the entry can no longer be found.
        return Objects.hash(
                reward,
                content,
                enabled,
                isReward
        );
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getContent() {
        return content;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getIsReward() {
        return isReward;
    }

    public List<GCRewardContent> getReward() {
        return reward;
    }

    public void setContent(
            List<String> content
    ){
        this.content = content;
    }
    public void setEnabled(
            Boolean enabled
    ){
        this.enabled = enabled;
    }
    public void setIsReward(
            Boolean isReward
    ){
        this.isReward = isReward;
    }
    public void setReward(
            List<GCRewardContent> reward
    ){
        this.reward = reward;
    }

    @SuppressWarnings("unused")
    public static class Builder {

        private List<GCRewardContent> reward;
        private List<String> content;
        private Boolean enabled;
        private Boolean isReward;

        public Builder() {
        }

        /**
         * Each call makes a fresh instance from the builder's current values, so one builder can
         * produce several objects. Fields never set stay null.
         */
        public GCMarketPraiseReward build() {
            GCMarketPraiseReward result = new GCMarketPraiseReward();
            result.reward = reward;
            result.content = content;
            result.enabled = enabled;
            result.isReward = isReward;
            return result;
        }

        public Builder content(List<String> content) {
            this.content = content;
            return this;
        }

        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder isReward(Boolean isReward) {
            this.isReward = isReward;
            return this;
        }

        public Builder reward(List<GCRewardContent> reward) {
            this.reward = reward;
            return this;
        }
    }
}
