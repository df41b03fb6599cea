/*
 * Holds five values: a display string, an Integer amount, a creation time kept as a String, a
 * GCPayFlowStatus and a message. The fields are independent: nothing derives showAmount from
 * amount or parses createTime, so whoever fills them must keep them consistent. Equality, hashing
 * and toString cover all five fields in the same order, and the Builder fills a new instance by
 * direct field assignment.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAnswerTransferResult {
    /**
     * Free-form text with no link to amount in this class, so setting one does not update the
     * other.
     */
    private String showAmount;
    private Integer amount;
    /**
     * Stored as text exactly as given, so equality compares the strings, and two spellings of the
     * same moment are not equal.
     */
    private String createTime;
    /**
     * Compared through Objects.equals, so equality here follows GCPayFlowStatus's own equals.
     */
    private GCPayFlowStatus flowStatus;
    private String message;

    public GCAnswerTransferResult() {
    }

    public GCAnswerTransferResult(String showAmount, Integer amount, String createTime, GCPayFlowStatus flowStatus, final String message) {
        this.showAmount = showAmount;
        this.amount = amount;
        this.createTime = createTime;
        this.flowStatus = flowStatus;
        this.message = message;
    }

    @Override
    public String toString() {
        // Quotes every value, including the Integer amount and flowStatus, so an amount of 100
        // prints as amount='100'.
        return "GCAnswerTransferResult{" +
                "showAmount='" + showAmount + '\'' +
                ",amount='" + amount + '\'' +
                ",createTime='" + createTime + '\'' +
                ",flowStatus='" + flowStatus + '\'' +
                ",message='" + message + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        GCAnswerTransferResult that = (GCAnswerTransferResult)obj;
        return Objects.equals(this.showAmount, that.showAmount) &&
                Objects.equals(this.amount, that.amount) &&
                Objects.equals(this.createTime, that.createTime) &&
                Objects.equals(this.flowStatus, that.flowStatus) &&
                Objects.equals(this.message, that.message);
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals, so equal instances hash alike; with all fields
        // null the result is 31 to the fifth power, 28629151.
        return Objects.hash(showAmount, amount, createTime, flowStatus, message);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Integer getAmount() {
        return this.amount;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public GCPayFlowStatus getFlowStatus() {
        return this.flowStatus;
    }

    public String getMessage() {
        return this.message;
    }

    public String getShowAmount() {
        return this.showAmount;
    }

    public void setAmount(final Integer amount) {
        this.amount = amount;
    }

    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    public void setFlowStatus(final GCPayFlowStatus flowStatus) {
        this.flowStatus = flowStatus;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setShowAmount(final String showAmount) {
        this.showAmount = showAmount;
    }

    public static class Builder {
        private String showAmount;
        private Integer amount;
        private String createTime;
        private GCPayFlowStatus flowStatus;
        private String message;

        /**
         * No field is required, so a Builder with nothing set yields an instance whose fields are
         * all null.
         */
        public GCAnswerTransferResult build() {
            GCAnswerTransferResult result = new GCAnswerTransferResult();
            result.showAmount = this.showAmount;
            result.amount = this.amount;
            result.createTime = this.createTime;
            result.flowStatus = this.flowStatus;
            result.message = this.message;
            return result;
        }

        public Builder amount(Integer amount) {
            this.amount = amount;
            return this;
        }

        public Builder createTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder flowStatus(GCPayFlowStatus flowStatus) {
            this.flowStatus = flowStatus;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder showAmount(String showAmount) {
            this.showAmount = showAmount;
            return this;
        }
    }
}
