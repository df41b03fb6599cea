/*
 * Pairs an Integer level with a GCRewardType value in a small mutable record. equals and hashCode
 * use both fields, and the Builder sets them by name. Both fields are references, so each is null
 * when unset.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCIdiomQuestionRedEnvelopeRewardConfig { 
    private Integer level;
    private GCRewardType rewardType;
    
    public GCIdiomQuestionRedEnvelopeRewardConfig() {}
    /**
     * Stores both arguments as given; null is accepted for either.
     */
    public GCIdiomQuestionRedEnvelopeRewardConfig(Integer level,GCRewardType rewardType) {
        this.level = level;
        this.rewardType = rewardType;
    }
    
    @Override
    public String toString() { 
    return "GCIdiomQuestionRedEnvelopeRewardConfig{" + "level='" + level + '\'' + "," + "rewardType='" + rewardType + '\'' + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) { 
            return true;
        } else { 
            // Comparing getClass() means a subclass instance never equals a plain instance of this
            // class.
            if (o != null && getClass() == o.getClass()) { 
            GCIdiomQuestionRedEnvelopeRewardConfig that = (GCIdiomQuestionRedEnvelopeRewardConfig) o;
            // Objects.equals treats two nulls as equal, so two instances made with the no-argument
            // constructor compare equal and share a hash.
            return Objects.equals(level, that.level) && Objects.equals(rewardType, that.rewardType);
            } else { 
                return false;
            }
        }
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(level,rewardType);
    }
    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    public Integer getLevel() {
        return this.level;
    }
    
    public GCRewardType getRewardType() {
        return this.rewardType;
    }
    
    public void setLevel(Integer level) {
        this.level = level;
    }
    
    public void setRewardType(GCRewardType rewardType) {
        this.rewardType = rewardType;
    }
    
    public static class Builder { 
        private Integer level;
        private GCRewardType rewardType;
    
        public Builder() {}
    
        public Builder level(Integer level) {
            this.level = level;
            return this;
        }
    
        public Builder rewardType(GCRewardType rewardType) {
            this.rewardType = rewardType;
            return this;
        }
    
        /**
         * Returns a new instance on each call, so one Builder can yield several configs, for
         * example the same rewardType at different levels.
         */
        public GCIdiomQuestionRedEnvelopeRewardConfig build() {
            GCIdiomQuestionRedEnvelopeRewardConfig _result = new GCIdiomQuestionRedEnvelopeRewardConfig();
            _result.level = this.level;
            _result.rewardType = this.rewardType;
            return _result;
        }
    }
}
