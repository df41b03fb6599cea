/*
 * Holds three nullable Integer values, amount, level and ratio, in a mutable value object with
 * field-by-field equality, hashing and a Builder. GCAnswerService keeps a reference to an instance
 * in its getGCAnswerUserInfo field and includes it in its own equals and hashCode. Changing these
 * fields therefore changes that enclosing object's results as well.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAnswerUserInfo {
    private Integer amount;
    private Integer level;
    private Integer ratio;

    public GCAnswerUserInfo() {
    }

    /**
     * The three Integer parameters are matched by position only, so swapping amount and level
     * still compiles.
     */
    public GCAnswerUserInfo(Integer amount, Integer level, final Integer ratio) {
        this.amount = amount;
        this.level = level;
        this.ratio = ratio;
    }

    @Override
    public String toString() {
        return "GCAnswerUserInfo{" +
                "amount='" + amount + '\'' +
                ",level='" + level + '\'' +
                ",ratio='" + ratio + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        GCAnswerUserInfo that = (GCAnswerUserInfo)obj;
        // Each field is compared with Objects.equals, so an unset field matches only another unset
        // field.
        return Objects.equals(this.amount, that.amount) &&
                Objects.equals(this.level, that.level) &&
                Objects.equals(this.ratio, that.ratio);
    }

    @Override
    public int hashCode() {
        // With amount 100, level 2 and ratio null, Objects.hash gives (31+100)*31+2 = 4063, then
        // 4063*31 = 125953.
        return Objects.hash(amount, level, ratio);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Integer getAmount() {
        return this.amount;
    }

    public Integer getLevel() {
        return this.level;
    }

    public Integer getRatio() {
        return this.ratio;
    }

    public void setAmount(final Integer amount) {
        this.amount = amount;
    }

    public void setLevel(final Integer level) {
        this.level = level;
    }

    public void setRatio(final Integer ratio) {
        this.ratio = ratio;
    }

    public static class Builder {
        private Integer amount;
        private Integer level;
        private Integer ratio;

        /**
         * Each build() call returns a new instance, so one Builder can be reused to make several
         * equal but distinct objects.
         */
        public GCAnswerUserInfo build() {
            GCAnswerUserInfo result = new GCAnswerUserInfo();
            result.amount = this.amount;
            result.level = this.level;
            result.ratio = this.ratio;
            return result;
        }

        public Builder amount(Integer amount) {
            this.amount = amount;
            return this;
        }

        public Builder level(Integer level) {
            this.level = level;
            return this;
        }

        public Builder ratio(Integer ratio) {
            this.ratio = ratio;
            return this;
        }
    }
}
