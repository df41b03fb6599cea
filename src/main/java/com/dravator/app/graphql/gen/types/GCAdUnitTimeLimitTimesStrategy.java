/*
 * Holds two int values, timeSecond and times, in a mutable value object whose equality and hashing
 * cover both fields. Instances come from the no-arg constructor plus setters, the two-argument
 * constructor, or the nested Builder, whose build() writes straight into the private fields. Both
 * fields are primitives, so a field that is never set reads 0, not null.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAdUnitTimeLimitTimesStrategy {
    private int timeSecond;
    private int times;

    public GCAdUnitTimeLimitTimesStrategy() {
    }

    /**
     * Both parameters are int, so passing them in swapped order still compiles and silently builds
     * a different value.
     */
    public GCAdUnitTimeLimitTimesStrategy(int timeSecond, final int times) {
        this.timeSecond = timeSecond;
        this.times = times;
    }

    @Override
    public String toString() {
        return "GCAdUnitTimeLimitTimesStrategy{" +
                "timeSecond='" + timeSecond + '\'' +
                ",times='" + times + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        GCAdUnitTimeLimitTimesStrategy that = (GCAdUnitTimeLimitTimesStrategy)obj;
        // True only when both ints match.
        return this.timeSecond == that.timeSecond &&
                this.times == that.times;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes both ints and folds them in declaration order; for timeSecond 10 and
        // times 3 the result is 31*(31+10)+3 = 1274.
        return Objects.hash(timeSecond, times);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getTimeSecond() {
        return this.timeSecond;
    }

    public int getTimes() {
        return this.times;
    }

    public void setTimeSecond(final int timeSecond) {
        this.timeSecond = timeSecond;
    }

    public void setTimes(final int times) {
        this.times = times;
    }

    public static class Builder {
        private int timeSecond;
        private int times;

        /**
         * Each call creates a new instance from the Builder's current fields, so one Builder can
         * produce several equal but separate objects.
         */
        public GCAdUnitTimeLimitTimesStrategy build() {
            GCAdUnitTimeLimitTimesStrategy result = new GCAdUnitTimeLimitTimesStrategy();
            result.timeSecond = this.timeSecond;
            result.times = this.times;
            return result;
        }

        public Builder timeSecond(int timeSecond) {
            this.timeSecond = timeSecond;
            return this;
        }

        public Builder times(int times) {
            this.times = times;
            return this;
        }
    }
}
