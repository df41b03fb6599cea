/*
 * Holds one ingots-transfer state: an enabled flag, an amount, counters for current cumulative
 * login days, level and ad count, a rule list, and a datas list of GCIdiomIngotsTransferItem
 * entries. Values arrive through the all-argument constructor, setters, or the nested Builder from
 * newBuilder(). equals and hashCode rely on the item class's own equals and hashCode for datas, so
 * two instances match only when their item lists match position by position.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

public class GCIdiomIngotsTransfer { 
    private List<GCIdiomIngotsTransferItem> datas;
    private List<String> rule;
    private boolean enabled;
    
    /**
     * These four int fields default to 0 when neither constructor nor Builder sets them, so a
     * stored 0 cannot be told apart from a value never supplied.
     */
    private int currentCumulativeLoginDays;    
    private int currentLevel;    
    private int amount;    
    private int currentAdCount;
    
    public GCIdiomIngotsTransfer() {}
    /**
     * Both lists are stored by reference. Items the caller adds to datas afterwards become part of
     * this instance and of its equals, hashCode and toString results.
     */
    public GCIdiomIngotsTransfer(boolean enabled,int amount,List<String> rule,List<GCIdiomIngotsTransferItem> datas,int currentCumulativeLoginDays,int currentLevel,int currentAdCount) {
        this.enabled = enabled;
        this.amount = amount;
        this.rule = rule;
        this.datas = datas;
        this.currentCumulativeLoginDays = currentCumulativeLoginDays;
        this.currentLevel = currentLevel;
        this.currentAdCount = currentAdCount;
    }
    
    @Override
    public String toString() { 
    // datas prints through the list's own toString, which calls each item's toString. The output
    // therefore nests item text, such as datas='[GCIdiomIngotsTransferItem{amount='...',...}]'.
    return "GCIdiomIngotsTransfer{" + "enabled='" + enabled + '\'' + "," + "amount='" + amount + '\'' + "," + "rule='" + rule + '\'' + "," + "datas='" + datas + '\'' + "," + "currentCumulativeLoginDays='" + currentCumulativeLoginDays + '\'' + "," + "currentLevel='" + currentLevel + '\'' + "," + "currentAdCount='" + currentAdCount + '\'' + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) { 
            return true;
        } else { 
            // Comparing getClass() means a subclass instance never equals a plain instance of this
            // class.
            if (o != null && getClass() == o.getClass()) { 
            GCIdiomIngotsTransfer that = (GCIdiomIngotsTransfer) o;
            // Primitives compare with == and the two lists with Objects.equals. That calls
            // List.equals, which compares datas element by element through
            // GCIdiomIngotsTransferItem.equals.
            return enabled == that.enabled && amount == that.amount && Objects.equals(rule, that.rule) && Objects.equals(datas, that.datas) && currentCumulativeLoginDays == that.currentCumulativeLoginDays && currentLevel == that.currentLevel && currentAdCount == that.currentAdCount;
            } else { 
                return false;
            }
        }
    }
    
    @Override
    public int hashCode() {
        // Uses the same seven fields as equals. For datas, List.hashCode combines the items'
        // hashes in order, so two lists holding the same items in a different order usually hash
        // differently and never compare equal.
        return Objects.hash(enabled,amount,rule,datas,currentCumulativeLoginDays,currentLevel,currentAdCount);
    }
    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    public int getAmount() {
        return this.amount;
    }
    
    public int getCurrentAdCount() {
        return this.currentAdCount;
    }
    
    public int getCurrentCumulativeLoginDays() {
        return this.currentCumulativeLoginDays;
    }
    
    public int getCurrentLevel() {
        return this.currentLevel;
    }
    
    public List<GCIdiomIngotsTransferItem> getDatas() {
        return this.datas;
    }
    
    public boolean getEnabled() {
        return this.enabled;
    }
    
    public List<String> getRule() {
        return this.rule;
    }
    
    public void setAmount(int amount) {
        this.amount = amount;
    }
    
    public void setCurrentAdCount(int currentAdCount) {
        this.currentAdCount = currentAdCount;
    }
    
    public void setCurrentCumulativeLoginDays(int currentCumulativeLoginDays) {
        this.currentCumulativeLoginDays = currentCumulativeLoginDays;
    }
    
    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }
    
    public void setDatas(List<GCIdiomIngotsTransferItem> datas) {
        this.datas = datas;
    }
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    public void setRule(List<String> rule) {
        this.rule = rule;
    }
    
    /**
     * Keeps its own copy of each field until build(), so one Builder can produce several instances
     * with different settings in between.
     */
    public static class Builder { 
        private List<GCIdiomIngotsTransferItem> datas;
        private List<String> rule;
        private boolean enabled;
        private int amount;
        private int currentAdCount;
        private int currentCumulativeLoginDays;
        private int currentLevel;
    
        public Builder() {}
    
        public Builder amount(int amount) {
            this.amount = amount;
            return this;
        }
    
        public Builder currentAdCount(int currentAdCount) {
            this.currentAdCount = currentAdCount;
            return this;
        }
    
        public Builder currentCumulativeLoginDays(int currentCumulativeLoginDays) {
            this.currentCumulativeLoginDays = currentCumulativeLoginDays;
            return this;
        }
    
        public Builder currentLevel(int currentLevel) {
            this.currentLevel = currentLevel;
            return this;
        }
    
        public Builder datas(List<GCIdiomIngotsTransferItem> datas) {
            this.datas = datas;
            return this;
        }
    
        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    
        public Builder rule(List<String> rule) {
            this.rule = rule;
            return this;
        }
    
        public GCIdiomIngotsTransfer build() {
            // Every instance returned by repeated build() calls receives the same rule and datas
            // list objects held by the Builder, so a change to one of those lists shows in all of
            // them.
            GCIdiomIngotsTransfer _result = new GCIdiomIngotsTransfer();
            _result.enabled = this.enabled;
            _result.amount = this.amount;
            _result.rule = this.rule;
            _result.datas = this.datas;
            _result.currentCumulativeLoginDays = this.currentCumulativeLoginDays;
            _result.currentLevel = this.currentLevel;
            _result.currentAdCount = this.currentAdCount;
            return _result;
        }
    }
}
