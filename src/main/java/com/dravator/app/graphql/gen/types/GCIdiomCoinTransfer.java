/*
 * Holds one set of coin-transfer settings as nine mutable fields. Callers fill them in one of
 * three ways: the all-argument constructor, setters after the no-argument constructor, or the
 * nested Builder obtained from newBuilder() and finished with build(). equals, hashCode and
 * toString all read the same nine fields, so two instances made by different routes compare equal
 * when their values match. The four primitive fields (enabled, enabledAliPay, enabledWeChat,
 * totalCoin) can never be null and start as false or 0. The String, Integer, Boolean and List
 * fields start as null when left unset.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

public class GCIdiomCoinTransfer { 
    private String estimateAmount;
    private Integer rewardPoolConsumeAmount;
    private Integer rewardPoolTotalAmount;
    private List<String> rule;
    /**
     * This is a primitive boolean. An instance from the no-argument constructor, or from a Builder
     * that never called enabled(...), reports false here rather than null.
     */
    private boolean enabled;
    private boolean enabledAliPay;
    private boolean enabledWeChat;
    
    private int totalCoin;    
    /**
     * Unlike the three primitive flags, this is a Boolean wrapper, so it has three states: true,
     * false, or null when never set.
     */
    private Boolean showRewardPool;
    
    public GCIdiomCoinTransfer() {}
    /**
     * The parameter order differs from the field declaration order, running from enabled to
     * rewardPoolConsumeAmount, so positional callers must follow this signature. The rule list is
     * stored by reference, so later changes to the caller's list show through getRule() and affect
     * equals and hashCode.
     */
    public GCIdiomCoinTransfer(boolean enabled,int totalCoin,String estimateAmount,boolean enabledAliPay,boolean enabledWeChat,List<String> rule,Boolean showRewardPool,Integer rewardPoolTotalAmount,Integer rewardPoolConsumeAmount) {
        this.enabled = enabled;
        this.totalCoin = totalCoin;
        this.estimateAmount = estimateAmount;
        this.enabledAliPay = enabledAliPay;
        this.enabledWeChat = enabledWeChat;
        this.rule = rule;
        this.showRewardPool = showRewardPool;
        this.rewardPoolTotalAmount = rewardPoolTotalAmount;
        this.rewardPoolConsumeAmount = rewardPoolConsumeAmount;
    }
    
    @Override
    public String toString() { 
    // Every value is wrapped in single quotes whatever its type, and null fields print as null.
    // For example, enabled=true and totalCoin=5 with all else unset gives text beginning
    // GCIdiomCoinTransfer{enabled='true',totalCoin='5',estimateAmount='null',...
    return "GCIdiomCoinTransfer{" + "enabled='" + enabled + '\'' + "," + "totalCoin='" + totalCoin + '\'' + "," + "estimateAmount='" + estimateAmount + '\'' + "," + "enabledAliPay='" + enabledAliPay + '\'' + "," + "enabledWeChat='" + enabledWeChat + '\'' + "," + "rule='" + rule + '\'' + "," + "showRewardPool='" + showRewardPool + '\'' + "," + "rewardPoolTotalAmount='" + rewardPoolTotalAmount + '\'' + "," + "rewardPoolConsumeAmount='" + rewardPoolConsumeAmount + '\'' + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) { 
            return true;
        } else { 
            // Comparing getClass() rather than using instanceof means a subclass instance is never
            // equal to a plain GCIdiomCoinTransfer, which keeps equals symmetric in both
            // directions.
            if (o != null && getClass() == o.getClass()) { 
            GCIdiomCoinTransfer that = (GCIdiomCoinTransfer) o;
            // Primitives compare with == and the rest with Objects.equals, which treats two nulls
            // as equal. So rule null on both sides matches, but rule null against an empty list
            // does not.
            return enabled == that.enabled && totalCoin == that.totalCoin && Objects.equals(estimateAmount, that.estimateAmount) && enabledAliPay == that.enabledAliPay && enabledWeChat == that.enabledWeChat && Objects.equals(rule, that.rule) && Objects.equals(showRewardPool, that.showRewardPool) && Objects.equals(rewardPoolTotalAmount, that.rewardPoolTotalAmount) && Objects.equals(rewardPoolConsumeAmount, that.rewardPoolConsumeAmount);
            } else { 
                return false;
            }
        }
    }
    
    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal instances share a hash.
        // Because setters change these fields, an instance's hash changes after any setter call.
        return Objects.hash(enabled,totalCoin,estimateAmount,enabledAliPay,enabledWeChat,rule,showRewardPool,rewardPoolTotalAmount,rewardPoolConsumeAmount);
    }
    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    public boolean getEnabled() {
        return this.enabled;
    }
    
    public boolean getEnabledAliPay() {
        return this.enabledAliPay;
    }
    
    public boolean getEnabledWeChat() {
        return this.enabledWeChat;
    }
    
    public String getEstimateAmount() {
        return this.estimateAmount;
    }
    
    public Integer getRewardPoolConsumeAmount() {
        return this.rewardPoolConsumeAmount;
    }
    
    public Integer getRewardPoolTotalAmount() {
        return this.rewardPoolTotalAmount;
    }
    
    public List<String> getRule() {
        return this.rule;
    }
    
    public Boolean getShowRewardPool() {
        return this.showRewardPool;
    }
    
    public int getTotalCoin() {
        return this.totalCoin;
    }
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    public void setEnabledAliPay(boolean enabledAliPay) {
        this.enabledAliPay = enabledAliPay;
    }
    
    public void setEnabledWeChat(boolean enabledWeChat) {
        this.enabledWeChat = enabledWeChat;
    }
    
    public void setEstimateAmount(String estimateAmount) {
        this.estimateAmount = estimateAmount;
    }
    
    public void setRewardPoolConsumeAmount(Integer rewardPoolConsumeAmount) {
        this.rewardPoolConsumeAmount = rewardPoolConsumeAmount;
    }
    
    public void setRewardPoolTotalAmount(Integer rewardPoolTotalAmount) {
        this.rewardPoolTotalAmount = rewardPoolTotalAmount;
    }
    
    public void setRule(List<String> rule) {
        this.rule = rule;
    }
    
    public void setShowRewardPool(Boolean showRewardPool) {
        this.showRewardPool = showRewardPool;
    }
    
    public void setTotalCoin(int totalCoin) {
        this.totalCoin = totalCoin;
    }
    
    /**
     * Collects values in its own fields and copies them into an instance only inside build().
     * Setting a value after build() therefore leaves instances already built untouched, and one
     * Builder can be reused for several instances.
     */
    public static class Builder { 
        private String estimateAmount;
        private Integer rewardPoolConsumeAmount;
        private Integer rewardPoolTotalAmount;
        private List<String> rule;
        private boolean enabled;
        private boolean enabledAliPay;
        private boolean enabledWeChat;
        private int totalCoin;
        private Boolean showRewardPool;
    
        public Builder() {}
    
        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    
        public Builder enabledAliPay(boolean enabledAliPay) {
            this.enabledAliPay = enabledAliPay;
            return this;
        }
    
        public Builder enabledWeChat(boolean enabledWeChat) {
            this.enabledWeChat = enabledWeChat;
            return this;
        }
    
        public Builder estimateAmount(String estimateAmount) {
            this.estimateAmount = estimateAmount;
            return this;
        }
    
        public Builder rewardPoolConsumeAmount(Integer rewardPoolConsumeAmount) {
            this.rewardPoolConsumeAmount = rewardPoolConsumeAmount;
            return this;
        }
    
        public Builder rewardPoolTotalAmount(Integer rewardPoolTotalAmount) {
            this.rewardPoolTotalAmount = rewardPoolTotalAmount;
            return this;
        }
    
        public Builder rule(List<String> rule) {
            this.rule = rule;
            return this;
        }
    
        public Builder showRewardPool(Boolean showRewardPool) {
            this.showRewardPool = showRewardPool;
            return this;
        }
    
        public Builder totalCoin(int totalCoin) {
            this.totalCoin = totalCoin;
            return this;
        }
    
        public GCIdiomCoinTransfer build() {
            // Starts from the no-argument constructor and assigns all nine fields directly, so any
            // value never given to the Builder arrives as false, 0 or null. Each call returns a
            // fresh object, but every result shares the same rule list reference held by the
            // Builder.
            GCIdiomCoinTransfer _result = new GCIdiomCoinTransfer();
            _result.enabled = this.enabled;
            _result.totalCoin = this.totalCoin;
            _result.estimateAmount = this.estimateAmount;
            _result.enabledAliPay = this.enabledAliPay;
            _result.enabledWeChat = this.enabledWeChat;
            _result.rule = this.rule;
            _result.showRewardPool = this.showRewardPool;
            _result.rewardPoolTotalAmount = this.rewardPoolTotalAmount;
            _result.rewardPoolConsumeAmount = this.rewardPoolConsumeAmount;
            return _result;
        }
    }
}
