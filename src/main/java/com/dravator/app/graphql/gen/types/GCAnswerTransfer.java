/*
 * Holds three Integer values, amount, level and ratio, together with a list of
 * GCAnswerTransferRatio entries and a list of strings. Both lists are stored as the exact
 * references passed in through the constructor, setters or Builder, with no copy and no null
 * check. Equality and hashing take in the list contents, so they depend on GCAnswerTransferRatio's
 * field-by-field equals and hashCode.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

public class GCAnswerTransfer {
    private Integer amount;
    private Integer level;
    private Integer ratio;
    /**
     * Kept by reference, so adding to or removing from the caller's list later changes this
     * object, including its equals and hashCode.
     */
    private List<GCAnswerTransferRatio> ratios;
    private List<String> descs;

    public GCAnswerTransfer() {
    }

    public GCAnswerTransfer(Integer amount, Integer level, Integer ratio, List<GCAnswerTransferRatio> ratios, final List<String> descs) {
        this.amount = amount;
        this.level = level;
        this.ratio = ratio;
        this.ratios = ratios;
        this.descs = descs;
    }

    @Override
    public String toString() {
        return "GCAnswerTransfer{" +
                "amount='" + amount + '\'' +
                ",level='" + level + '\'' +
                ",ratio='" + ratio + '\'' +
                ",ratios='" + ratios + '\'' +
                ",descs='" + descs + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        GCAnswerTransfer that = (GCAnswerTransfer)obj;
        // List equality is order-sensitive, so ratios [a, b] and [b, a] are not equal even though
        // they hold the same entries.
        return Objects.equals(this.amount, that.amount) &&
                Objects.equals(this.level, that.level) &&
                Objects.equals(this.ratio, that.ratio) &&
                Objects.equals(this.ratios, that.ratios) &&
                Objects.equals(this.descs, that.descs);
    }

    @Override
    public int hashCode() {
        // Hashing the lists visits every element, so the cost of each call grows with the list
        // sizes.
        return Objects.hash(amount, level, ratio, ratios, descs);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Integer getAmount() {
        return this.amount;
    }

    /**
     * Returns the stored list itself, so edits made through the returned list change this object.
     */
    public List<String> getDescs() {
        return this.descs;
    }

    public Integer getLevel() {
        return this.level;
    }

    public Integer getRatio() {
        return this.ratio;
    }

    public List<GCAnswerTransferRatio> getRatios() {
        return this.ratios;
    }

    public void setAmount(final Integer amount) {
        this.amount = amount;
    }

    public void setDescs(final List<String> descs) {
        this.descs = descs;
    }

    public void setLevel(final Integer level) {
        this.level = level;
    }

    public void setRatio(final Integer ratio) {
        this.ratio = ratio;
    }

    public void setRatios(final List<GCAnswerTransferRatio> ratios) {
        this.ratios = ratios;
    }

    public static class Builder {
        private Integer amount;
        private Integer level;
        private Integer ratio;
        private List<GCAnswerTransferRatio> ratios;
        private List<String> descs;

        /**
         * Every built instance receives the same list references, so two objects built from one
         * Builder share their ratios and descs lists.
         */
        public GCAnswerTransfer build() {
            GCAnswerTransfer result = new GCAnswerTransfer();
            result.amount = this.amount;
            result.level = this.level;
            result.ratio = this.ratio;
            result.ratios = this.ratios;
            result.descs = this.descs;
            return result;
        }

        public Builder amount(Integer amount) {
            this.amount = amount;
            return this;
        }

        public Builder descs(List<String> descs) {
            this.descs = descs;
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

        public Builder ratios(List<GCAnswerTransferRatio> ratios) {
            this.ratios = ratios;
            return this;
        }
    }
}
