/*
 * Holds one mutable record of seventeen independent values: user counters, a user info object, two
 * Boolean flags, app configuration, reward configuration lists, three transfer results, a transfer
 * record list, the next question and a name. Values come in through the all-arguments constructor,
 * the setters or the nested Builder, and go out through the getters. No method derives, checks or
 * links one field to another. equals, hashCode and toString each cover all seventeen fields. A
 * field that is added or removed has to be changed in all three, in the constructor, in the
 * setters and in Builder.build, or copies and comparisons will drift apart.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

public class GCIdiomService {
    private String name;
    /**
     * The four counters are boxed Integers, so each stays null until something sets it. Unboxing a
     * getter result such as getGetGCUserCoin() into an int then throws NullPointerException.
     */
    private Integer getGCUserCoin;
    private Integer getGCUserIngots;
    private Integer getGCUserRedEnvelope;
    private Integer getGCUserLevel;
    /**
     * The nested user info holds its own coin, level and ingots values. Nothing here keeps them in
     * step with the separate counter fields above, so the two can disagree.
     */
    private GCIdiomUserInfo getGCIdiomUserInfo;
    /**
     * Both flags are boxed Booleans and have three states: null when never set, true and false.
     */
    private Boolean isSign;
    private Boolean isReceiveNewUserReward;
    private GCIdiomAppConfig getGCIdiomAppConfig;
    /**
     * List fields keep the exact reference they are given. Later changes to that list through any
     * other holder change this object's contents, its equals result and its hashCode.
     */
    private List<GCIdiomQuestionRedEnvelopeRewardConfig> getGCIdiomQuestionRedEnvelopeRewardConfig;
    private GCIdiomCoinTransfer getGCIdiomCoinTransfer;
    private GCIdiomIngotsTransfer getGCIdiomIngotsTransfer;
    private GCIdiomRedEnvelopeTransfer getGCIdiomRedEnvelopeTransfer;
    private List<GCTransferRecord> getGCTransferRecord;
    private GCIdiomQuestion getNextGCIdiomQuestion;
    private List<GCRewardContent> getGCIdiomNewUserReward;
    private List<GCRewardConfigInfo> getGCIdiomRewardConfigInfo;

    /**
     * Leaves every field null. Builder.build starts from this constructor and then assigns fields
     * directly.
     */
    public GCIdiomService() {}

    /**
     * Parameters come in field order. Four Integer parameters sit next to each other (coin,
     * ingots, red envelope, level), so passing two of them in swapped order still compiles and
     * silently stores wrong values. The Builder names each value and avoids this.
     */
    public GCIdiomService(String name, Integer getGCUserCoin, Integer getGCUserIngots, Integer getGCUserRedEnvelope, Integer getGCUserLevel, GCIdiomUserInfo getGCIdiomUserInfo, Boolean isSign, Boolean isReceiveNewUserReward, GCIdiomAppConfig getGCIdiomAppConfig, List<GCIdiomQuestionRedEnvelopeRewardConfig> getGCIdiomQuestionRedEnvelopeRewardConfig, GCIdiomCoinTransfer getGCIdiomCoinTransfer, GCIdiomIngotsTransfer getGCIdiomIngotsTransfer, GCIdiomRedEnvelopeTransfer getGCIdiomRedEnvelopeTransfer, List<GCTransferRecord> getGCTransferRecord, GCIdiomQuestion getNextGCIdiomQuestion, List<GCRewardContent> getGCIdiomNewUserReward, List<GCRewardConfigInfo> getGCIdiomRewardConfigInfo) {
        this.name = name;
        this.getGCUserCoin = getGCUserCoin;
        this.getGCUserIngots = getGCUserIngots;
        this.getGCUserRedEnvelope = getGCUserRedEnvelope;
        this.getGCUserLevel = getGCUserLevel;
        this.getGCIdiomUserInfo = getGCIdiomUserInfo;
        this.isSign = isSign;
        this.isReceiveNewUserReward = isReceiveNewUserReward;
        this.getGCIdiomAppConfig = getGCIdiomAppConfig;
        this.getGCIdiomQuestionRedEnvelopeRewardConfig = getGCIdiomQuestionRedEnvelopeRewardConfig;
        this.getGCIdiomCoinTransfer = getGCIdiomCoinTransfer;
        this.getGCIdiomIngotsTransfer = getGCIdiomIngotsTransfer;
        this.getGCIdiomRedEnvelopeTransfer = getGCIdiomRedEnvelopeTransfer;
        this.getGCTransferRecord = getGCTransferRecord;
        this.getNextGCIdiomQuestion = getNextGCIdiomQuestion;
        this.getGCIdiomNewUserReward = getGCIdiomNewUserReward;
        this.getGCIdiomRewardConfigInfo = getGCIdiomRewardConfigInfo;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, including numbers and null. For example, a coin
        // of 5 prints as getGCUserCoin='5', and an unset flag prints as isSign='null'. Nested
        // objects and lists print through their own toString.
        return "GCIdiomService{"
                + "name='" + name + '\''
                + ",getGCUserCoin='" + getGCUserCoin + '\''
                + ",getGCUserIngots='" + getGCUserIngots + '\''
                + ",getGCUserRedEnvelope='" + getGCUserRedEnvelope + '\''
                + ",getGCUserLevel='" + getGCUserLevel + '\''
                + ",getGCIdiomUserInfo='" + getGCIdiomUserInfo + '\''
                + ",isSign='" + isSign + '\''
                + ",isReceiveNewUserReward='" + isReceiveNewUserReward + '\''
                + ",getGCIdiomAppConfig='" + getGCIdiomAppConfig + '\''
                + ",getGCIdiomQuestionRedEnvelopeRewardConfig='" + getGCIdiomQuestionRedEnvelopeRewardConfig + '\''
                + ",getGCIdiomCoinTransfer='" + getGCIdiomCoinTransfer + '\''
                + ",getGCIdiomIngotsTransfer='" + getGCIdiomIngotsTransfer + '\''
                + ",getGCIdiomRedEnvelopeTransfer='" + getGCIdiomRedEnvelopeTransfer + '\''
                + ",getGCTransferRecord='" + getGCTransferRecord + '\''
                + ",getNextGCIdiomQuestion='" + getNextGCIdiomQuestion + '\''
                + ",getGCIdiomNewUserReward='" + getGCIdiomNewUserReward + '\''
                + ",getGCIdiomRewardConfigInfo='" + getGCIdiomRewardConfigInfo + '\''
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() instead of using instanceof means an instance of any subclass is
        // never equal to a GCIdiomService, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        GCIdiomService that = (GCIdiomService) o;
        // Objects.equals treats two nulls as equal. List fields compare element by element in
        // order, so the same rewards in a different order make the objects unequal.
        return Objects.equals(name, that.name)
                && Objects.equals(getGCUserCoin, that.getGCUserCoin)
                && Objects.equals(getGCUserIngots, that.getGCUserIngots)
                && Objects.equals(getGCUserRedEnvelope, that.getGCUserRedEnvelope)
                && Objects.equals(getGCUserLevel, that.getGCUserLevel)
                && Objects.equals(getGCIdiomUserInfo, that.getGCIdiomUserInfo)
                && Objects.equals(isSign, that.isSign)
                && Objects.equals(isReceiveNewUserReward, that.isReceiveNewUserReward)
                && Objects.equals(getGCIdiomAppConfig, that.getGCIdiomAppConfig)
                && Objects.equals(getGCIdiomQuestionRedEnvelopeRewardConfig, that.getGCIdiomQuestionRedEnvelopeRewardConfig)
                && Objects.equals(getGCIdiomCoinTransfer, that.getGCIdiomCoinTransfer)
                && Objects.equals(getGCIdiomIngotsTransfer, that.getGCIdiomIngotsTransfer)
                && Objects.equals(getGCIdiomRedEnvelopeTransfer, that.getGCIdiomRedEnvelopeTransfer)
                && Objects.equals(getGCTransferRecord, that.getGCTransferRecord)
                && Objects.equals(getNextGCIdiomQuestion, that.getNextGCIdiomQuestion)
                && Objects.equals(getGCIdiomNewUserReward, that.getGCIdiomNewUserReward)
                && Objects.equals(getGCIdiomRewardConfigInfo, that.getGCIdiomRewardConfigInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the fields in this order, and a null contributes 0. All fields
        // have setters, so changing one after the object is stored in a HashSet or used as a
        // HashMap key leaves it in the wrong bucket.
        return Objects.hash(name, getGCUserCoin, getGCUserIngots, getGCUserRedEnvelope, getGCUserLevel, getGCIdiomUserInfo, isSign, isReceiveNewUserReward, getGCIdiomAppConfig, getGCIdiomQuestionRedEnvelopeRewardConfig, getGCIdiomCoinTransfer, getGCIdiomIngotsTransfer, getGCIdiomRedEnvelopeTransfer, getGCTransferRecord, getNextGCIdiomQuestion, getGCIdiomNewUserReward, getGCIdiomRewardConfigInfo);
    }

    /**
     * Each call returns a new builder with all fields null, so no state is shared between separate
     * builds.
     */
    public static Builder newBuilder() {
        return new Builder();
    }
    
    /**
     * The getters read getGet... because the field names already begin with get. A bean-style
     * property name taken from this method is therefore getGCIdiomAppConfig, not GCIdiomAppConfig.
     */
    public GCIdiomAppConfig getGetGCIdiomAppConfig() {
        return this.getGCIdiomAppConfig;
    }
    
    public GCIdiomCoinTransfer getGetGCIdiomCoinTransfer() {
        return this.getGCIdiomCoinTransfer;
    }
    
    public GCIdiomIngotsTransfer getGetGCIdiomIngotsTransfer() {
        return this.getGCIdiomIngotsTransfer;
    }
    
    /**
     * Returns the stored list itself. Adding to or removing from it changes this object.
     */
    public List<GCRewardContent> getGetGCIdiomNewUserReward() {
        return this.getGCIdiomNewUserReward;
    }
    
    public List<GCIdiomQuestionRedEnvelopeRewardConfig> getGetGCIdiomQuestionRedEnvelopeRewardConfig() {
        return this.getGCIdiomQuestionRedEnvelopeRewardConfig;
    }
    
    public GCIdiomRedEnvelopeTransfer getGetGCIdiomRedEnvelopeTransfer() {
        return this.getGCIdiomRedEnvelopeTransfer;
    }
    
    public List<GCRewardConfigInfo> getGetGCIdiomRewardConfigInfo() {
        return this.getGCIdiomRewardConfigInfo;
    }
    
    public GCIdiomUserInfo getGetGCIdiomUserInfo() {
        return this.getGCIdiomUserInfo;
    }
    
    public List<GCTransferRecord> getGetGCTransferRecord() {
        return this.getGCTransferRecord;
    }
    
    public Integer getGetGCUserCoin() {
        return this.getGCUserCoin;
    }
    
    public Integer getGetGCUserIngots() {
        return this.getGCUserIngots;
    }
    
    public Integer getGetGCUserLevel() {
        return this.getGCUserLevel;
    }
    
    public Integer getGetGCUserRedEnvelope() {
        return this.getGCUserRedEnvelope;
    }
    
    public GCIdiomQuestion getGetNextGCIdiomQuestion() {
        return this.getNextGCIdiomQuestion;
    }
    
    /**
     * The Boolean getters are named getIs... rather than is..., and they can return null when the
     * flag was never set.
     */
    public Boolean getIsReceiveNewUserReward() {
        return this.isReceiveNewUserReward;
    }
    
    public Boolean getIsSign() {
        return this.isSign;
    }
    
    public String getName() {
        return this.name;
    }
    
    /**
     * Setters assign without any check. null is accepted and clears the value.
     */
    public void setGetGCIdiomAppConfig(GCIdiomAppConfig getGCIdiomAppConfig) {
        this.getGCIdiomAppConfig = getGCIdiomAppConfig;
    }
    
    public void setGetGCIdiomCoinTransfer(GCIdiomCoinTransfer getGCIdiomCoinTransfer) {
        this.getGCIdiomCoinTransfer = getGCIdiomCoinTransfer;
    }
    
    public void setGetGCIdiomIngotsTransfer(GCIdiomIngotsTransfer getGCIdiomIngotsTransfer) {
        this.getGCIdiomIngotsTransfer = getGCIdiomIngotsTransfer;
    }
    
    public void setGetGCIdiomNewUserReward(List<GCRewardContent> getGCIdiomNewUserReward) {
        this.getGCIdiomNewUserReward = getGCIdiomNewUserReward;
    }
    
    public void setGetGCIdiomQuestionRedEnvelopeRewardConfig(List<GCIdiomQuestionRedEnvelopeRewardConfig> getGCIdiomQuestionRedEnvelopeRewardConfig) {
        this.getGCIdiomQuestionRedEnvelopeRewardConfig = getGCIdiomQuestionRedEnvelopeRewardConfig;
    }
    
    public void setGetGCIdiomRedEnvelopeTransfer(GCIdiomRedEnvelopeTransfer getGCIdiomRedEnvelopeTransfer) {
        this.getGCIdiomRedEnvelopeTransfer = getGCIdiomRedEnvelopeTransfer;
    }
    
    public void setGetGCIdiomRewardConfigInfo(List<GCRewardConfigInfo> getGCIdiomRewardConfigInfo) {
        this.getGCIdiomRewardConfigInfo = getGCIdiomRewardConfigInfo;
    }
    
    public void setGetGCIdiomUserInfo(GCIdiomUserInfo getGCIdiomUserInfo) {
        this.getGCIdiomUserInfo = getGCIdiomUserInfo;
    }
    
    public void setGetGCTransferRecord(List<GCTransferRecord> getGCTransferRecord) {
        this.getGCTransferRecord = getGCTransferRecord;
    }
    
    public void setGetGCUserCoin(Integer getGCUserCoin) {
        this.getGCUserCoin = getGCUserCoin;
    }
    
    public void setGetGCUserIngots(Integer getGCUserIngots) {
        this.getGCUserIngots = getGCUserIngots;
    }
    
    public void setGetGCUserLevel(Integer getGCUserLevel) {
        this.getGCUserLevel = getGCUserLevel;
    }
    
    public void setGetGCUserRedEnvelope(Integer getGCUserRedEnvelope) {
        this.getGCUserRedEnvelope = getGCUserRedEnvelope;
    }
    
    public void setGetNextGCIdiomQuestion(GCIdiomQuestion getNextGCIdiomQuestion) {
        this.getNextGCIdiomQuestion = getNextGCIdiomQuestion;
    }
    
    public void setIsReceiveNewUserReward(Boolean isReceiveNewUserReward) {
        this.isReceiveNewUserReward = isReceiveNewUserReward;
    }
    
    public void setIsSign(Boolean isSign) {
        this.isSign = isSign;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Collects values one at a time and hands them to build. A setter called twice keeps only the
     * last value, and any value never set stays null in the built object.
     */
    public static class Builder {
        private String name;
        private Integer getGCUserCoin;
        private Integer getGCUserIngots;
        private Integer getGCUserRedEnvelope;
        private Integer getGCUserLevel;
        private GCIdiomUserInfo getGCIdiomUserInfo;
        private Boolean isSign;
        private Boolean isReceiveNewUserReward;
        private GCIdiomAppConfig getGCIdiomAppConfig;
        private List<GCIdiomQuestionRedEnvelopeRewardConfig> getGCIdiomQuestionRedEnvelopeRewardConfig;
        private GCIdiomCoinTransfer getGCIdiomCoinTransfer;
        private GCIdiomIngotsTransfer getGCIdiomIngotsTransfer;
        private GCIdiomRedEnvelopeTransfer getGCIdiomRedEnvelopeTransfer;
        private List<GCTransferRecord> getGCTransferRecord;
        private GCIdiomQuestion getNextGCIdiomQuestion;
        private List<GCRewardContent> getGCIdiomNewUserReward;
        private List<GCRewardConfigInfo> getGCIdiomRewardConfigInfo;

        /**
         * Copies every collected field into a new instance without resetting the builder. Calling
         * build twice gives two distinct objects that are equal and share the same list and nested
         * object references.
         */
        public GCIdiomService build() {
            GCIdiomService result = new GCIdiomService();
            result.name = this.name;
            result.getGCUserCoin = this.getGCUserCoin;
            result.getGCUserIngots = this.getGCUserIngots;
            result.getGCUserRedEnvelope = this.getGCUserRedEnvelope;
            result.getGCUserLevel = this.getGCUserLevel;
            result.getGCIdiomUserInfo = this.getGCIdiomUserInfo;
            result.isSign = this.isSign;
            result.isReceiveNewUserReward = this.isReceiveNewUserReward;
            result.getGCIdiomAppConfig = this.getGCIdiomAppConfig;
            result.getGCIdiomQuestionRedEnvelopeRewardConfig = this.getGCIdiomQuestionRedEnvelopeRewardConfig;
            result.getGCIdiomCoinTransfer = this.getGCIdiomCoinTransfer;
            result.getGCIdiomIngotsTransfer = this.getGCIdiomIngotsTransfer;
            result.getGCIdiomRedEnvelopeTransfer = this.getGCIdiomRedEnvelopeTransfer;
            result.getGCTransferRecord = this.getGCTransferRecord;
            result.getNextGCIdiomQuestion = this.getNextGCIdiomQuestion;
            result.getGCIdiomNewUserReward = this.getGCIdiomNewUserReward;
            result.getGCIdiomRewardConfigInfo = this.getGCIdiomRewardConfigInfo;
            return result;
        }
        
        /**
         * Although the Builder methods are named like getters, each one takes a value, stores it
         * and returns this same builder for chaining. None of them reads anything back.
         */
        public Builder getGCIdiomAppConfig(GCIdiomAppConfig getGCIdiomAppConfig) {
            this.getGCIdiomAppConfig = getGCIdiomAppConfig;
            return this;
        }
        
        public Builder getGCIdiomCoinTransfer(GCIdiomCoinTransfer getGCIdiomCoinTransfer) {
            this.getGCIdiomCoinTransfer = getGCIdiomCoinTransfer;
            return this;
        }
        
        public Builder getGCIdiomIngotsTransfer(GCIdiomIngotsTransfer getGCIdiomIngotsTransfer) {
            this.getGCIdiomIngotsTransfer = getGCIdiomIngotsTransfer;
            return this;
        }
        
        public Builder getGCIdiomNewUserReward(List<GCRewardContent> getGCIdiomNewUserReward) {
            this.getGCIdiomNewUserReward = getGCIdiomNewUserReward;
            return this;
        }
        
        public Builder getGCIdiomQuestionRedEnvelopeRewardConfig(List<GCIdiomQuestionRedEnvelopeRewardConfig> getGCIdiomQuestionRedEnvelopeRewardConfig) {
            this.getGCIdiomQuestionRedEnvelopeRewardConfig = getGCIdiomQuestionRedEnvelopeRewardConfig;
            return this;
        }
        
        public Builder getGCIdiomRedEnvelopeTransfer(GCIdiomRedEnvelopeTransfer getGCIdiomRedEnvelopeTransfer) {
            this.getGCIdiomRedEnvelopeTransfer = getGCIdiomRedEnvelopeTransfer;
            return this;
        }
        
        public Builder getGCIdiomRewardConfigInfo(List<GCRewardConfigInfo> getGCIdiomRewardConfigInfo) {
            this.getGCIdiomRewardConfigInfo = getGCIdiomRewardConfigInfo;
            return this;
        }
        
        public Builder getGCIdiomUserInfo(GCIdiomUserInfo getGCIdiomUserInfo) {
            this.getGCIdiomUserInfo = getGCIdiomUserInfo;
            return this;
        }
        
        public Builder getGCTransferRecord(List<GCTransferRecord> getGCTransferRecord) {
            this.getGCTransferRecord = getGCTransferRecord;
            return this;
        }
        
        public Builder getGCUserCoin(Integer getGCUserCoin) {
            this.getGCUserCoin = getGCUserCoin;
            return this;
        }
        
        public Builder getGCUserIngots(Integer getGCUserIngots) {
            this.getGCUserIngots = getGCUserIngots;
            return this;
        }
        
        public Builder getGCUserLevel(Integer getGCUserLevel) {
            this.getGCUserLevel = getGCUserLevel;
            return this;
        }
        
        public Builder getGCUserRedEnvelope(Integer getGCUserRedEnvelope) {
            this.getGCUserRedEnvelope = getGCUserRedEnvelope;
            return this;
        }
        
        public Builder getNextGCIdiomQuestion(GCIdiomQuestion getNextGCIdiomQuestion) {
            this.getNextGCIdiomQuestion = getNextGCIdiomQuestion;
            return this;
        }
        
        /**
         * These two methods set their flag and return the builder. They do not test it.
         */
        public Builder isReceiveNewUserReward(Boolean isReceiveNewUserReward) {
            this.isReceiveNewUserReward = isReceiveNewUserReward;
            return this;
        }
        
        public Builder isSign(Boolean isSign) {
            this.isSign = isSign;
            return this;
        }
        
        /**
         * Setting name again replaces the earlier value. For example, name("a").name("b") builds
         * with name b.
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }
}
