/*
 * Records one transfer as an integer amount, a separate display string for that amount, a flow
 * status, a platform, a creation time kept as plain text, and a message. Nothing ties amount to
 * showAmount, so a caller that changes one must keep the other in step itself. The class is
 * mutable through its setters and its Builder. equals, hashCode and toString cover all six fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCTransferRecord {
    /**
     * A primitive int, so an unset amount reads as 0 rather than null and cannot be told apart
     * from a real zero.
     */
    private int amount;
    private String showAmount;
    private GCPayFlowStatus flowStatus;
    /**
     * Stored as given, with no parsing or format check, so equality compares the text and not the
     * moment it names.
     */
    private String createTime;
    private GCPayPlatform payPlatform;
    private String message;

    public GCTransferRecord() {
    }

    public GCTransferRecord(int amount, String showAmount, GCPayFlowStatus flowStatus, String createTime, GCPayPlatform payPlatform, String message) {
        this.amount = amount;
        this.showAmount = showAmount;
        this.flowStatus = flowStatus;
        this.createTime = createTime;
        this.payPlatform = payPlatform;
        this.message = message;
    }

    @Override
    public String toString() {
        return "GCTransferRecord{" +
                "amount='" + this.amount + '\'' +
                ",showAmount='" + this.showAmount + '\'' +
                ",flowStatus='" + this.flowStatus + '\'' +
                ",createTime='" + this.createTime + '\'' +
                ",payPlatform='" + this.payPlatform + '\'' +
                ",message='" + this.message + '\'' +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCTransferRecord that = (GCTransferRecord) o;
        // amount is compared with == as a primitive; every other field goes through
        // Objects.equals, where two nulls count as equal.
        return this.amount == that.amount &&
                Objects.equals(this.showAmount, that.showAmount) &&
                Objects.equals(this.flowStatus, that.flowStatus) &&
                Objects.equals(this.createTime, that.createTime) &&
                Objects.equals(this.payPlatform, that.payPlatform) &&
                Objects.equals(this.message, that.message);
    }

    @Override
    public int hashCode() {
        // amount is boxed to an Integer, whose hash is the value itself, so equal records always
        // give equal hashes. A setter changes this value, so a record altered while kept as a hash
        // key will no longer be found.
        return Objects.hash(amount, showAmount, flowStatus, createTime, payPlatform, message);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public GCPayFlowStatus getFlowStatus() {
        return flowStatus;
    }

    public String getMessage() {
        return message;
    }

    public GCPayPlatform getPayPlatform() {
        return payPlatform;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFlowStatus(GCPayFlowStatus flowStatus) {
        this.flowStatus = flowStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayPlatform(GCPayPlatform payPlatform) {
        this.payPlatform = payPlatform;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }


    public static class Builder {
        /**
         * Stays 0 if amount is never called on the builder, while the other five fields stay null.
         */
        private int amount;
        private String showAmount;
        private GCPayFlowStatus flowStatus;
        private String createTime;
        private GCPayPlatform payPlatform;
        private String message;

        public GCTransferRecord build() {
            GCTransferRecord _result = new GCTransferRecord();
            _result.amount = this.amount;
            _result.showAmount = this.showAmount;
            _result.flowStatus = this.flowStatus;
            _result.createTime = this.createTime;
            _result.payPlatform = this.payPlatform;
            _result.message = this.message;
            return _result;
        }

        public Builder amount(int amount) {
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

        public Builder payPlatform(GCPayPlatform payPlatform) {
            this.payPlatform = payPlatform;
            return this;
        }

        public Builder showAmount(String showAmount) {
            this.showAmount = showAmount;
            return this;
        }
    }
}
