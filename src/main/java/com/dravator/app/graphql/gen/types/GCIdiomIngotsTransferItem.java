/*
 * Holds one entry of an ingots-transfer list: amount, cumulativeLoginDays, level and adCount as
 * Integer, and id, showAmount and message as String. It also holds a flowStatus of type
 * GCPayFlowStatus. Unlike GCIdiomIngotsTransfer, every field here is a reference type, so each can
 * be null and each starts as null when not set. Instances come from the constructor, setters or
 * the Builder. equals, hashCode and toString read all eight fields, and GCIdiomIngotsTransfer uses
 * them when comparing its datas list.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCIdiomIngotsTransferItem { 
    private Integer level;
    private Integer adCount;
    private Integer amount;
    private Integer cumulativeLoginDays;
    private GCPayFlowStatus flowStatus;
    private String id;
    private String message;
    private String showAmount;
    
    public GCIdiomIngotsTransferItem() {}
    /**
     * Parameters are positional and ordered differently from the field declarations. id and
     * showAmount are adjacent String parameters, so swapping them compiles without any error.
     */
    public GCIdiomIngotsTransferItem(Integer amount,Integer cumulativeLoginDays,Integer level,Integer adCount,String id,String showAmount,GCPayFlowStatus flowStatus,String message) {
        this.amount = amount;
        this.cumulativeLoginDays = cumulativeLoginDays;
        this.level = level;
        this.adCount = adCount;
        this.id = id;
        this.showAmount = showAmount;
        this.flowStatus = flowStatus;
        this.message = message;
    }
    
    @Override
    public String toString() { 
    // Each field is shown in single quotes. flowStatus prints through its own toString, and a null
    // field prints as null, for example level='null'.
    return "GCIdiomIngotsTransferItem{" + "amount='" + amount + '\'' + "," + "cumulativeLoginDays='" + cumulativeLoginDays + '\'' + "," + "level='" + level + '\'' + "," + "adCount='" + adCount + '\'' + "," + "id='" + id + '\'' + "," + "showAmount='" + showAmount + '\'' + "," + "flowStatus='" + flowStatus + '\'' + "," + "message='" + message + '\'' + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) { 
            return true;
        } else { 
            // Comparing getClass() means a subclass instance never equals a plain instance of this
            // class.
            if (o != null && getClass() == o.getClass()) { 
            GCIdiomIngotsTransferItem that = (GCIdiomIngotsTransferItem) o;
            // All eight fields compare with Objects.equals, so two nulls match. Integer values
            // compare by numeric value rather than identity, so two separately boxed values of
            // 1000 still count as equal.
            return Objects.equals(amount, that.amount) && Objects.equals(cumulativeLoginDays, that.cumulativeLoginDays) && Objects.equals(level, that.level) && Objects.equals(adCount, that.adCount) && Objects.equals(id, that.id) && Objects.equals(showAmount, that.showAmount) && Objects.equals(flowStatus, that.flowStatus) && Objects.equals(message, that.message);
            } else { 
                return false;
            }
        }
    }
    
    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals, so equal items share a hash. Since
        // GCIdiomIngotsTransfer hashes its datas list from these, a setter call on an item also
        // changes the parent's hash.
        return Objects.hash(amount,cumulativeLoginDays,level,adCount,id,showAmount,flowStatus,message);
    }
    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    public Integer getAdCount() {
        return this.adCount;
    }
    
    public Integer getAmount() {
        return this.amount;
    }
    
    public Integer getCumulativeLoginDays() {
        return this.cumulativeLoginDays;
    }
    
    public GCPayFlowStatus getFlowStatus() {
        return this.flowStatus;
    }
    
    public String getId() {
        return this.id;
    }
    
    public Integer getLevel() {
        return this.level;
    }
    
    public String getMessage() {
        return this.message;
    }
    
    public String getShowAmount() {
        return this.showAmount;
    }
    
    public void setAdCount(Integer adCount) {
        this.adCount = adCount;
    }
    
    public void setAmount(Integer amount) {
        this.amount = amount;
    }
    
    public void setCumulativeLoginDays(Integer cumulativeLoginDays) {
        this.cumulativeLoginDays = cumulativeLoginDays;
    }
    
    public void setFlowStatus(GCPayFlowStatus flowStatus) {
        this.flowStatus = flowStatus;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setLevel(Integer level) {
        this.level = level;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }
    
    /**
     * Collects values until build(). Any field never set on the Builder stays null in the result,
     * because every field is a reference type.
     */
    public static class Builder { 
        private Integer level;
        private Integer adCount;
        private Integer amount;
        private Integer cumulativeLoginDays;
        private GCPayFlowStatus flowStatus;
        private String id;
        private String message;
        private String showAmount;
    
        public Builder() {}
    
        public Builder adCount(Integer adCount) {
            this.adCount = adCount;
            return this;
        }
    
        public Builder amount(Integer amount) {
            this.amount = amount;
            return this;
        }
    
        public Builder cumulativeLoginDays(Integer cumulativeLoginDays) {
            this.cumulativeLoginDays = cumulativeLoginDays;
            return this;
        }
    
        public Builder flowStatus(GCPayFlowStatus flowStatus) {
            this.flowStatus = flowStatus;
            return this;
        }
    
        public Builder id(String id) {
            this.id = id;
            return this;
        }
    
        public Builder level(Integer level) {
            this.level = level;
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
    
        public GCIdiomIngotsTransferItem build() {
            // Creates a fresh item on each call and copies all eight fields across, so reusing the
            // Builder with a changed value leaves earlier results unchanged.
            GCIdiomIngotsTransferItem _result = new GCIdiomIngotsTransferItem();
            _result.amount = this.amount;
            _result.cumulativeLoginDays = this.cumulativeLoginDays;
            _result.level = this.level;
            _result.adCount = this.adCount;
            _result.id = this.id;
            _result.showAmount = this.showAmount;
            _result.flowStatus = this.flowStatus;
            _result.message = this.message;
            return _result;
        }
    }
}
