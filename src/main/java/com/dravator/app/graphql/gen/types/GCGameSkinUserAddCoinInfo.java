/*
 * Holds two nullable Integer counters, maxTimes and useTimes, in a mutable bean filled through the
 * constructor, setters or nested Builder, with equals, hashCode and toString based on both.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * 添加金币次数信息
 */
public class GCGameSkinUserAddCoinInfo {
    /**
     * 最大次数
     */
    private Integer maxTimes;
    /**
     * 已使用次数
     */
    private Integer useTimes;
    public GCGameSkinUserAddCoinInfo() {
    }

    /**
     * No check ties the two values together, so useTimes may exceed maxTimes and either may be
     * null or negative; any remaining count must be worked out and guarded by the caller.
     */
    public GCGameSkinUserAddCoinInfo(Integer maxTimes, Integer useTimes) {
        this.maxTimes = maxTimes;
        this.useTimes = useTimes;
    }

    @Override
    public String toString() {
        // With maxTimes 3 and useTimes unset, the result is
        // GCGameSkinUserAddCoinInfo{maxTimes='3',useTimes='null'}.
        return "GCGameSkinUserAddCoinInfo{maxTimes='" + this.maxTimes + "',useTimes='" + this.useTimes + "'}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GCGameSkinUserAddCoinInfo that = (GCGameSkinUserAddCoinInfo) obj;
        return Objects.equals(this.maxTimes, that.maxTimes) && Objects.equals(this.useTimes, that.useTimes);
    }

    @Override
    public int hashCode() {
        // Objects.hash(3, 1) gives 1055 while Objects.hash(1, 3) gives 995, so swapping the two
        // counts changes the hash as well as equality.
        return Objects.hash(this.maxTimes, this.useTimes);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Integer getMaxTimes() {
        return this.maxTimes;
    }

    public Integer getUseTimes() {
        return this.useTimes;
    }

    public void setMaxTimes(Integer maxTimes) {
        this.maxTimes = maxTimes;
    }

    public void setUseTimes(Integer useTimes) {
        this.useTimes = useTimes;
    }

    public static class Builder {
        private Integer maxTimes;
        private Integer useTimes;

        public GCGameSkinUserAddCoinInfo build() {
            GCGameSkinUserAddCoinInfo obj = new GCGameSkinUserAddCoinInfo();
            obj.maxTimes = this.maxTimes;
            obj.useTimes = this.useTimes;
            return obj;
        }

        public Builder maxTimes(Integer maxTimes) {
            this.maxTimes = maxTimes;
            return this;
        }

        public Builder useTimes(Integer useTimes) {
            this.useTimes = useTimes;
            return this;
        }
    }
}
