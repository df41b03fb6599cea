/*
 * Bundles two lists, descs of strings and datas of GCGameSkinRedemptionCode, in a mutable bean
 * with a constructor, setters and nested Builder; equality, hashing and text form all delegate to
 * the two lists.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

/**
 * 兑换码
 */
public class GCGameSkinRedemptionCodeInfo {
    /**
     * 说明
     */
    private List<String> descs;
    /**
     * 兑换码列表
     */
    private List<GCGameSkinRedemptionCode> datas;
    public GCGameSkinRedemptionCodeInfo() {
    }

    /**
     * Both lists are stored as passed, not copied, so changes the caller makes to them afterwards
     * are visible through the getters.
     */
    public GCGameSkinRedemptionCodeInfo(List<String> descs, List<GCGameSkinRedemptionCode> datas) {
        this.descs = descs;
        this.datas = datas;
    }

    @Override
    public String toString() {
        // Each list prints with its own toString inside quotes, so descs holding "a" and "b" gives
        // descs='[a, b]'.
        return "GCGameSkinRedemptionCodeInfo{descs='" + this.descs + "',datas='" + this.datas + "'}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GCGameSkinRedemptionCodeInfo that = (GCGameSkinRedemptionCodeInfo) obj;
        // List equality compares element by element in order, so the same strings in another order
        // make instances unequal; a null list and an empty list are also unequal.
        return Objects.equals(this.descs, that.descs) && Objects.equals(this.datas, that.datas);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.descs, this.datas);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<GCGameSkinRedemptionCode> getDatas() {
        return this.datas;
    }

    public List<String> getDescs() {
        return this.descs;
    }

    public void setDatas(List<GCGameSkinRedemptionCode> datas) {
        this.datas = datas;
    }

    public void setDescs(List<String> descs) {
        this.descs = descs;
    }

    public static class Builder {
        private List<GCGameSkinRedemptionCode> datas;
        private List<String> descs;

        public GCGameSkinRedemptionCodeInfo build() {
            GCGameSkinRedemptionCodeInfo obj = new GCGameSkinRedemptionCodeInfo();
            obj.descs = this.descs;
            obj.datas = this.datas;
            return obj;
        }

        public Builder datas(List<GCGameSkinRedemptionCode> datas) {
            this.datas = datas;
            return this;
        }

        public Builder descs(List<String> descs) {
            this.descs = descs;
            return this;
        }
    }
}
