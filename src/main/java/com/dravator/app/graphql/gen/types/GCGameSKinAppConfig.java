/*
 * Holds a flat set of app settings in twenty nullable fields: fourteen Boolean switches, three
 * Integer values and three strings. An instance is filled in one of three ways: the all-arguments
 * constructor, setters after the no-argument constructor, or the nested Builder, whose build
 * copies its own twenty fields into a fresh instance. equals, hashCode and toString all walk the
 * same twenty fields in the same order, so all three must change together when a field is added or
 * removed. No method checks or defaults any value, so a field left unset stays null wherever it is
 * read.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCGameSKinAppConfig {

    /**
     * Every field is a boxed type, so null is a third state beside a real value and means unset.
     * Unboxing a null into a primitive throws NullPointerException.
     */
    private Boolean enabledBanner;

    private Boolean enabledBindQQ;

    private Boolean enabledBindWeChat;

    private Boolean enabledCommonProblem;

    private Boolean enabledCs;

    private Boolean enabledInformation;

    private Boolean enabledMarketPraise;

    private Boolean enabledPostingOrders;

    private Boolean enabledQQAuth;

    private Boolean enabledQQGroupWelfare;

    private Boolean enabledRPChat;

    /**
     * This is an Integer, unlike the Boolean switches around it. Nothing here limits its range, so
     * zero, negative or very large values are stored exactly as given.
     */
    private Integer enabledRPChatLevel;

    private Boolean enabledServerBanner;

    private Boolean enabledSign;

    private Boolean enabledWeChatAuth;

    /**
     * The contact strings are stored with no format check. An empty string and null are different
     * values as far as equals is concerned.
     */
    private String qq;

    private String qqGroup;

    private String email;

    /**
     * The two daily limits are only stored; nothing in this class counts uses or enforces them. A
     * null leaves the limit unset, which equals treats as different from zero.
     */
    private Integer toDayMaxAddCoinTimes;

    private Integer toDayMaxOpenFreeBoxTimes;

    /**
     * Fields are listed in the constructor's parameter order, not declaration order, and every
     * value is wrapped in single quotes, Booleans and Integers included. A config with only
     * enabledSign set to true prints GCGameSKinAppConfig{enabledSign='true',enabledBanner='null',
     * and so on through toDayMaxOpenFreeBoxTimes='null'}.
     */
    @Override
    public String toString() {
        return "GCGameSKinAppConfig{" +
            "enabledSign='" + enabledSign + '\'' +
            ",enabledBanner='" + enabledBanner + '\'' +
            ",enabledCs='" + enabledCs + '\'' +
            ",enabledCommonProblem='" + enabledCommonProblem + '\'' +
            ",enabledPostingOrders='" + enabledPostingOrders + '\'' +
            ",enabledServerBanner='" + enabledServerBanner + '\'' +
            ",qq='" + qq + '\'' +
            ",qqGroup='" + qqGroup + '\'' +
            ",email='" + email + '\'' +
            ",enabledWeChatAuth='" + enabledWeChatAuth + '\'' +
            ",enabledQQAuth='" + enabledQQAuth + '\'' +
            ",enabledMarketPraise='" + enabledMarketPraise + '\'' +
            ",enabledQQGroupWelfare='" + enabledQQGroupWelfare + '\'' +
            ",enabledRPChat='" + enabledRPChat + '\'' +
            ",enabledRPChatLevel='" + enabledRPChatLevel + '\'' +
            ",enabledBindQQ='" + enabledBindQQ + '\'' +
            ",enabledBindWeChat='" + enabledBindWeChat + '\'' +
            ",enabledInformation='" + enabledInformation + '\'' +
            ",toDayMaxAddCoinTimes='" + toDayMaxAddCoinTimes + '\'' +
            ",toDayMaxOpenFreeBoxTimes='" + toDayMaxOpenFreeBoxTimes + '\'' +
            '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
             return true;
        }
        // getClass is used rather than instanceof, so an instance of a subclass is never equal to
        // a plain GCGameSKinAppConfig even with identical fields. This keeps a.equals(b) and
        // b.equals(a) in agreement.
        if (o == null || getClass() != o.getClass()) {
             return false;
        }
        GCGameSKinAppConfig that = (GCGameSKinAppConfig) o;

        // Objects.equals treats two nulls as equal and null against a value as unequal, so an
        // unset switch differs from one set to false. Evaluation stops at the first field that
        // differs.
        return Objects.equals(this.enabledSign, that.enabledSign) &&
            Objects.equals(this.enabledBanner, that.enabledBanner) &&
            Objects.equals(this.enabledCs, that.enabledCs) &&
            Objects.equals(this.enabledCommonProblem, that.enabledCommonProblem) &&
            Objects.equals(this.enabledPostingOrders, that.enabledPostingOrders) &&
            Objects.equals(this.enabledServerBanner, that.enabledServerBanner) &&
            Objects.equals(this.qq, that.qq) &&
            Objects.equals(this.qqGroup, that.qqGroup) &&
            Objects.equals(this.email, that.email) &&
            Objects.equals(this.enabledWeChatAuth, that.enabledWeChatAuth) &&
            Objects.equals(this.enabledQQAuth, that.enabledQQAuth) &&
            Objects.equals(this.enabledMarketPraise, that.enabledMarketPraise) &&
            Objects.equals(this.enabledQQGroupWelfare, that.enabledQQGroupWelfare) &&
            Objects.equals(this.enabledRPChat, that.enabledRPChat) &&
            Objects.equals(this.enabledRPChatLevel, that.enabledRPChatLevel) &&
            Objects.equals(this.enabledBindQQ, that.enabledBindQQ) &&
            Objects.equals(this.enabledBindWeChat, that.enabledBindWeChat) &&
            Objects.equals(this.enabledInformation, that.enabledInformation) &&
            Objects.equals(this.toDayMaxAddCoinTimes, that.toDayMaxAddCoinTimes) &&
            Objects.equals(this.toDayMaxOpenFreeBoxTimes, that.toDayMaxOpenFreeBoxTimes);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal configs always hash alike. The hash
     * changes whenever a setter changes a field, so an instance must not be mutated while it is a
     * HashMap key or a HashSet element.
     */
    @Override
    public int hashCode() {
        return Objects.hash(enabledSign,enabledBanner,enabledCs,enabledCommonProblem,enabledPostingOrders,enabledServerBanner,qq,qqGroup,email,enabledWeChatAuth,enabledQQAuth,enabledMarketPraise,enabledQQGroupWelfare,enabledRPChat,enabledRPChatLevel,enabledBindQQ,enabledBindWeChat,enabledInformation,toDayMaxAddCoinTimes,toDayMaxOpenFreeBoxTimes);
    }

    /**
     * Each call returns a separate, empty Builder with all twenty values null; builders share no
     * state.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Leaves all twenty fields null. Builder.build starts from this constructor and then assigns
     * each field directly.
     */
    public GCGameSKinAppConfig() {
    }

    /**
     * Parameters are positional and follow the toString order, not the field declaration order.
     * Many neighbouring parameters share a type, so swapping two Boolean or Integer arguments
     * compiles and silently misassigns them: passing true then false first sets enabledSign to
     * true and enabledBanner to false.
     */
    public GCGameSKinAppConfig(Boolean enabledSign, Boolean enabledBanner, Boolean enabledCs, Boolean enabledCommonProblem, Boolean enabledPostingOrders, Boolean enabledServerBanner, String qq, String qqGroup, String email, Boolean enabledWeChatAuth, Boolean enabledQQAuth, Boolean enabledMarketPraise, Boolean enabledQQGroupWelfare, Boolean enabledRPChat, Integer enabledRPChatLevel, Boolean enabledBindQQ, Boolean enabledBindWeChat, Boolean enabledInformation, Integer toDayMaxAddCoinTimes, Integer toDayMaxOpenFreeBoxTimes) {
        this.enabledSign = enabledSign;
        this.enabledBanner = enabledBanner;
        this.enabledCs = enabledCs;
        this.enabledCommonProblem = enabledCommonProblem;
        this.enabledPostingOrders = enabledPostingOrders;
        this.enabledServerBanner = enabledServerBanner;
        this.qq = qq;
        this.qqGroup = qqGroup;
        this.email = email;
        this.enabledWeChatAuth = enabledWeChatAuth;
        this.enabledQQAuth = enabledQQAuth;
        this.enabledMarketPraise = enabledMarketPraise;
        this.enabledQQGroupWelfare = enabledQQGroupWelfare;
        this.enabledRPChat = enabledRPChat;
        this.enabledRPChatLevel = enabledRPChatLevel;
        this.enabledBindQQ = enabledBindQQ;
        this.enabledBindWeChat = enabledBindWeChat;
        this.enabledInformation = enabledInformation;
        this.toDayMaxAddCoinTimes = toDayMaxAddCoinTimes;
        this.toDayMaxOpenFreeBoxTimes = toDayMaxOpenFreeBoxTimes;
    }

    /**
     * Getters return the stored value with no default, so this may return null. A caller writing
     * if (config.getEnabledSign()) throws NullPointerException in that case.
     */
    public Boolean getEnabledSign() {
        return this.enabledSign;
    }

    /**
     * Setters overwrite the field without any check, and any change alters equals and hashCode
     * results from then on.
     */
    public void setEnabledSign(Boolean enabledSign) {
        this.enabledSign = enabledSign;
    }

    public Boolean getEnabledBanner() {
        return this.enabledBanner;
    }

    public void setEnabledBanner(Boolean enabledBanner) {
        this.enabledBanner = enabledBanner;
    }

    public Boolean getEnabledCs() {
        return this.enabledCs;
    }

    public void setEnabledCs(Boolean enabledCs) {
        this.enabledCs = enabledCs;
    }

    public Boolean getEnabledCommonProblem() {
        return this.enabledCommonProblem;
    }

    public void setEnabledCommonProblem(Boolean enabledCommonProblem) {
        this.enabledCommonProblem = enabledCommonProblem;
    }

    public Boolean getEnabledPostingOrders() {
        return this.enabledPostingOrders;
    }

    public void setEnabledPostingOrders(Boolean enabledPostingOrders) {
        this.enabledPostingOrders = enabledPostingOrders;
    }

    public Boolean getEnabledServerBanner() {
        return this.enabledServerBanner;
    }

    public void setEnabledServerBanner(Boolean enabledServerBanner) {
        this.enabledServerBanner = enabledServerBanner;
    }

    public String getQq() {
        return this.qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQqGroup() {
        return this.qqGroup;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getEnabledWeChatAuth() {
        return this.enabledWeChatAuth;
    }

    public void setEnabledWeChatAuth(Boolean enabledWeChatAuth) {
        this.enabledWeChatAuth = enabledWeChatAuth;
    }

    public Boolean getEnabledQQAuth() {
        return this.enabledQQAuth;
    }

    public void setEnabledQQAuth(Boolean enabledQQAuth) {
        this.enabledQQAuth = enabledQQAuth;
    }

    public Boolean getEnabledMarketPraise() {
        return this.enabledMarketPraise;
    }

    public void setEnabledMarketPraise(Boolean enabledMarketPraise) {
        this.enabledMarketPraise = enabledMarketPraise;
    }

    public Boolean getEnabledQQGroupWelfare() {
        return this.enabledQQGroupWelfare;
    }

    public void setEnabledQQGroupWelfare(Boolean enabledQQGroupWelfare) {
        this.enabledQQGroupWelfare = enabledQQGroupWelfare;
    }

    public Boolean getEnabledRPChat() {
        return this.enabledRPChat;
    }

    public void setEnabledRPChat(Boolean enabledRPChat) {
        this.enabledRPChat = enabledRPChat;
    }

    public Integer getEnabledRPChatLevel() {
        return this.enabledRPChatLevel;
    }

    public void setEnabledRPChatLevel(Integer enabledRPChatLevel) {
        this.enabledRPChatLevel = enabledRPChatLevel;
    }

    public Boolean getEnabledBindQQ() {
        return this.enabledBindQQ;
    }

    public void setEnabledBindQQ(Boolean enabledBindQQ) {
        this.enabledBindQQ = enabledBindQQ;
    }

    public Boolean getEnabledBindWeChat() {
        return this.enabledBindWeChat;
    }

    public void setEnabledBindWeChat(Boolean enabledBindWeChat) {
        this.enabledBindWeChat = enabledBindWeChat;
    }

    public Boolean getEnabledInformation() {
        return this.enabledInformation;
    }

    public void setEnabledInformation(Boolean enabledInformation) {
        this.enabledInformation = enabledInformation;
    }

    public Integer getToDayMaxAddCoinTimes() {
        return this.toDayMaxAddCoinTimes;
    }

    public void setToDayMaxAddCoinTimes(Integer toDayMaxAddCoinTimes) {
        this.toDayMaxAddCoinTimes = toDayMaxAddCoinTimes;
    }

    public Integer getToDayMaxOpenFreeBoxTimes() {
        return this.toDayMaxOpenFreeBoxTimes;
    }

    public void setToDayMaxOpenFreeBoxTimes(Integer toDayMaxOpenFreeBoxTimes) {
        this.toDayMaxOpenFreeBoxTimes = toDayMaxOpenFreeBoxTimes;
    }

    /**
     * Collects values across chained calls and only creates a config in build. Calling the same
     * setter twice keeps the last value, and a field never set stays null in the result.
     */
    public static class Builder {
        private Boolean enabledSign;
        private Boolean enabledBanner;
        private Boolean enabledCs;
        private Boolean enabledCommonProblem;
        private Boolean enabledPostingOrders;
        private Boolean enabledServerBanner;
        private String qq;
        private String qqGroup;
        private String email;
        private Boolean enabledWeChatAuth;
        private Boolean enabledQQAuth;
        private Boolean enabledMarketPraise;
        private Boolean enabledQQGroupWelfare;
        private Boolean enabledRPChat;
        private Integer enabledRPChatLevel;
        private Boolean enabledBindQQ;
        private Boolean enabledBindWeChat;
        private Boolean enabledInformation;
        private Integer toDayMaxAddCoinTimes;
        private Integer toDayMaxOpenFreeBoxTimes;

        /**
         * Returns this same builder so calls can be chained, as in
         * newBuilder().enabledSign(true).enabledCs(false).build().
         */
        public Builder enabledSign(Boolean enabledSign) {
                  this.enabledSign = enabledSign;
                  return this;
        }
        public Builder enabledBanner(Boolean enabledBanner) {
                  this.enabledBanner = enabledBanner;
                  return this;
        }
        public Builder enabledCs(Boolean enabledCs) {
                  this.enabledCs = enabledCs;
                  return this;
        }
        public Builder enabledCommonProblem(Boolean enabledCommonProblem) {
                  this.enabledCommonProblem = enabledCommonProblem;
                  return this;
        }
        public Builder enabledPostingOrders(Boolean enabledPostingOrders) {
                  this.enabledPostingOrders = enabledPostingOrders;
                  return this;
        }
        public Builder enabledServerBanner(Boolean enabledServerBanner) {
                  this.enabledServerBanner = enabledServerBanner;
                  return this;
        }
        public Builder qq(String qq) {
                  this.qq = qq;
                  return this;
        }
        public Builder qqGroup(String qqGroup) {
                  this.qqGroup = qqGroup;
                  return this;
        }
        public Builder email(String email) {
                  this.email = email;
                  return this;
        }
        public Builder enabledWeChatAuth(Boolean enabledWeChatAuth) {
                  this.enabledWeChatAuth = enabledWeChatAuth;
                  return this;
        }
        public Builder enabledQQAuth(Boolean enabledQQAuth) {
                  this.enabledQQAuth = enabledQQAuth;
                  return this;
        }
        public Builder enabledMarketPraise(Boolean enabledMarketPraise) {
                  this.enabledMarketPraise = enabledMarketPraise;
                  return this;
        }
        public Builder enabledQQGroupWelfare(Boolean enabledQQGroupWelfare) {
                  this.enabledQQGroupWelfare = enabledQQGroupWelfare;
                  return this;
        }
        public Builder enabledRPChat(Boolean enabledRPChat) {
                  this.enabledRPChat = enabledRPChat;
                  return this;
        }
        public Builder enabledRPChatLevel(Integer enabledRPChatLevel) {
                  this.enabledRPChatLevel = enabledRPChatLevel;
                  return this;
        }
        public Builder enabledBindQQ(Boolean enabledBindQQ) {
                  this.enabledBindQQ = enabledBindQQ;
                  return this;
        }
        public Builder enabledBindWeChat(Boolean enabledBindWeChat) {
                  this.enabledBindWeChat = enabledBindWeChat;
                  return this;
        }
        public Builder enabledInformation(Boolean enabledInformation) {
                  this.enabledInformation = enabledInformation;
                  return this;
        }
        public Builder toDayMaxAddCoinTimes(Integer toDayMaxAddCoinTimes) {
                  this.toDayMaxAddCoinTimes = toDayMaxAddCoinTimes;
                  return this;
        }
        public Builder toDayMaxOpenFreeBoxTimes(Integer toDayMaxOpenFreeBoxTimes) {
                  this.toDayMaxOpenFreeBoxTimes = toDayMaxOpenFreeBoxTimes;
                  return this;
        }

        /**
         * Writes the private fields of the new object directly, which the nested class is allowed
         * to do, instead of going through the twenty-argument constructor, so argument order
         * cannot be mixed up here. The builder keeps its values afterwards: a second build yields
         * an equal but distinct instance, and later builder calls leave objects already built
         * unchanged.
         */
        public GCGameSKinAppConfig build() {
            var object =  new GCGameSKinAppConfig();
            object.enabledSign = this.enabledSign;
            object.enabledBanner = this.enabledBanner;
            object.enabledCs = this.enabledCs;
            object.enabledCommonProblem = this.enabledCommonProblem;
            object.enabledPostingOrders = this.enabledPostingOrders;
            object.enabledServerBanner = this.enabledServerBanner;
            object.qq = this.qq;
            object.qqGroup = this.qqGroup;
            object.email = this.email;
            object.enabledWeChatAuth = this.enabledWeChatAuth;
            object.enabledQQAuth = this.enabledQQAuth;
            object.enabledMarketPraise = this.enabledMarketPraise;
            object.enabledQQGroupWelfare = this.enabledQQGroupWelfare;
            object.enabledRPChat = this.enabledRPChat;
            object.enabledRPChatLevel = this.enabledRPChatLevel;
            object.enabledBindQQ = this.enabledBindQQ;
            object.enabledBindWeChat = this.enabledBindWeChat;
            object.enabledInformation = this.enabledInformation;
            object.toDayMaxAddCoinTimes = this.toDayMaxAddCoinTimes;
            object.toDayMaxOpenFreeBoxTimes = this.toDayMaxOpenFreeBoxTimes;
            return object;
        }
    }
}
