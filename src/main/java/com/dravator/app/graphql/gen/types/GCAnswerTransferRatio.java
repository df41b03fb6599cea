/*
 * Carries four nullable Integer values, ratio, level, startLevel and endLevel, in a mutable value
 * object that serves as the element type of GCAnswerTransfer's ratios list. Its equals and
 * hashCode are what let that list be compared by content. Nothing here relates startLevel to
 * endLevel, so the object accepts any pair, including a start above the end, or nulls.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAnswerTransferRatio {
    private Integer ratio;
    private Integer level;
    private Integer startLevel;
    private Integer endLevel;

    public GCAnswerTransferRatio() {
    }

    /**
     * All four parameters are Integer, so the order ratio, level, startLevel, endLevel is kept
     * only by position, and a swapped pair still compiles.
     */
    public GCAnswerTransferRatio(Integer ratio, Integer level, Integer startLevel, final Integer endLevel) {
        this.ratio = ratio;
        this.level = level;
        this.startLevel = startLevel;
        this.endLevel = endLevel;
    }

    @Override
    public String toString() {
        return "GCAnswerTransferRatio{" +
                "ratio='" + ratio + '\'' +
                ",level='" + level + '\'' +
                ",startLevel='" + startLevel + '\'' +
                ",endLevel='" + endLevel + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        GCAnswerTransferRatio that = (GCAnswerTransferRatio)obj;
        // Objects.equals compares the boxed values with Integer.equals rather than by identity, so
        // equal numbers outside the small-value Integer cache still match.
        return Objects.equals(this.ratio, that.ratio) &&
                Objects.equals(this.level, that.level) &&
                Objects.equals(this.startLevel, that.startLevel) &&
                Objects.equals(this.endLevel, that.endLevel);
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration order. With ratio 5, level 2 and both bounds null,
        // the result is (31+5)*31+2 = 1118, then 1118*31*31 = 1074398.
        return Objects.hash(ratio, level, startLevel, endLevel);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Integer getEndLevel() {
        return this.endLevel;
    }

    public Integer getLevel() {
        return this.level;
    }

    public Integer getRatio() {
        return this.ratio;
    }

    public Integer getStartLevel() {
        return this.startLevel;
    }

    public void setEndLevel(final Integer endLevel) {
        this.endLevel = endLevel;
    }

    public void setLevel(final Integer level) {
        this.level = level;
    }

    public void setRatio(final Integer ratio) {
        this.ratio = ratio;
    }

    public void setStartLevel(final Integer startLevel) {
        this.startLevel = startLevel;
    }

    public static class Builder {
        private Integer ratio;
        private Integer level;
        private Integer startLevel;
        private Integer endLevel;

        /**
         * Builder fields that were never set stay null in the result, since build() copies them as
         * they are.
         */
        public GCAnswerTransferRatio build() {
            GCAnswerTransferRatio result = new GCAnswerTransferRatio();
            result.ratio = this.ratio;
            result.level = this.level;
            result.startLevel = this.startLevel;
            result.endLevel = this.endLevel;
            return result;
        }

        public Builder endLevel(Integer endLevel) {
            this.endLevel = endLevel;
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

        public Builder startLevel(Integer startLevel) {
            this.startLevel = startLevel;
            return this;
        }
    }
}
