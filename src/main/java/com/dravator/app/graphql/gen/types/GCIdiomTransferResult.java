/*
 * Carries the result of one transfer as five independent values: a display amount text, a numeric
 * amount, a creation time text, a flow status and a message. They are set through the constructor,
 * the setters or the Builder, and compared, hashed and printed field by field.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCIdiomTransferResult {
    /**
     * The text amount and the numeric amount are stored separately and never checked against each
     * other. An amount of 150 can sit next to any showAmount text.
     */
    private String showAmount;
    private Integer amount;
    /**
     * createTime is kept as a plain String and is never parsed. equals compares it character by
     * character, so the same instant written in two formats makes two results unequal.
     */
    private String createTime;
    /**
     * A null status is allowed. It equals another null status and prints as flowStatus='null'.
     */
    private GCPayFlowStatus flowStatus;
    private String message;

    public GCIdiomTransferResult() {}

    public GCIdiomTransferResult(String showAmount, Integer amount, String createTime, GCPayFlowStatus flowStatus, String message) {
        this.showAmount = showAmount;
        this.amount = amount;
        this.createTime = createTime;
        this.flowStatus = flowStatus;
        this.message = message;
    }

    @Override
    public String toString() {
        // Every value is quoted, so an amount of 150 prints as amount='150'.
        return "GCIdiomTransferResult{"
                + "showAmount='" + showAmount + '\''
                + ",amount='" + amount + '\''
                + ",createTime='" + createTime + '\''
                + ",flowStatus='" + flowStatus + '\''
                + ",message='" + message + '\''
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass() is compared, subclass instances never count as equal to this class.
        if (o == null || getClass() != o.getClass()) return false;
        GCIdiomTransferResult that = (GCIdiomTransferResult) o;
        return Objects.equals(showAmount, that.showAmount)
                && Objects.equals(amount, that.amount)
                && Objects.equals(createTime, that.createTime)
                && Objects.equals(flowStatus, that.flowStatus)
                && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        // The hash depends on all five mutable fields, so changing any of them through a setter
        // changes the hash of a result already stored in a hashed collection.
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
    
    public void setAmount(Integer amount) {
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
    
    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }
    
    public static class Builder {
        private String showAmount;
        private Integer amount;
        private String createTime;
        private GCPayFlowStatus flowStatus;
        private String message;

        public GCIdiomTransferResult build() {
            // Builds a fresh instance from the collected values. The builder keeps them, so a
            // second build yields an equal but separate object.
            GCIdiomTransferResult result = new GCIdiomTransferResult();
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
