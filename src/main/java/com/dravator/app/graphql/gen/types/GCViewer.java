/*
 * Holds fifteen independent fields as a mutable value object: identity strings, several nullable
 * Boolean flags, single nested info objects, and two lists that sit beside their single-value
 * counterparts. Instances come from the no-arg constructor plus setters, the all-fields
 * constructor, or the Builder, which copies its fields into a new instance on build(). equals,
 * hashCode and toString each walk all fifteen fields in declaration order and delegate to the
 * nested types' own methods. Nothing here validates, defaults or links any field to another.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

public class GCViewer{
    private String userId;
    private String nickname;
    private String avatar;
    /**
     * Boolean wrappers such as this and ban have three states. Null means the value was never set
     * and is distinct from false in equals.
     */
    private Boolean isRealName;
    private Boolean ban;
    private GCWeChatInfo getGCWeChatInfo;
    private GCQQInfo getGCQQInfo;
    private GCAliPayInfo getGCAliPayInfo;
    private GCUserAdInfo getGCUserAdInfo;
    /**
     * Kept separately from getGCUserAdInfo. No code in this class keeps the single value and the
     * list consistent with each other.
     */
    private List<GCUserAdInfo> getGCUserAdInfoV1;
    private GCUserAdStrategy getGCUserAdStrategy;
    private List<GCUserAdStrategy> getGCUserAdStrategyV1;
    private String attributionPlatform;
    private Boolean appStoreReview;
    private Boolean reviewAd;
    public GCViewer(){
    }
    /**
     * Arguments are positional, and several neighbours share a type (userId, nickname and avatar
     * are all String; appStoreReview and reviewAd are both Boolean). Swapping two of them compiles
     * silently and stores values in the wrong fields, so the Builder is the safer way to set many
     * fields.
     */
    public GCViewer(String userId,String nickname,String avatar,Boolean isRealName,Boolean ban,GCWeChatInfo getGCWeChatInfo,GCQQInfo getGCQQInfo,GCAliPayInfo getGCAliPayInfo,GCUserAdInfo getGCUserAdInfo,List<GCUserAdInfo> getGCUserAdInfoV1,GCUserAdStrategy getGCUserAdStrategy,List<GCUserAdStrategy> getGCUserAdStrategyV1,String attributionPlatform,Boolean appStoreReview,Boolean reviewAd){
        this.userId = userId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.isRealName = isRealName;
        this.ban = ban;
        this.getGCWeChatInfo = getGCWeChatInfo;
        this.getGCQQInfo = getGCQQInfo;
        this.getGCAliPayInfo = getGCAliPayInfo;
        this.getGCUserAdInfo = getGCUserAdInfo;
        this.getGCUserAdInfoV1 = getGCUserAdInfoV1;
        this.getGCUserAdStrategy = getGCUserAdStrategy;
        this.getGCUserAdStrategyV1 = getGCUserAdStrategyV1;
        this.attributionPlatform = attributionPlatform;
        this.appStoreReview = appStoreReview;
        this.reviewAd = reviewAd;
    }
    @Override
     public String toString(){
        // Nested objects print through their own toString and lists through List.toString, for
        // example getGCUserAdInfoV1='[...]'. Output can grow large, and every value, null
        // included, is wrapped in quotes.
        return "GCViewer{userId='" + userId + "',nickname='" + nickname + "',avatar='" + avatar + "',isRealName='" + isRealName + "',ban='" + ban + "',getGCWeChatInfo='" + getGCWeChatInfo + "',getGCQQInfo='" + getGCQQInfo + "',getGCAliPayInfo='" + getGCAliPayInfo + "',getGCUserAdInfo='" + getGCUserAdInfo + "',getGCUserAdInfoV1='" + getGCUserAdInfoV1 + "',getGCUserAdStrategy='" + getGCUserAdStrategy + "',getGCUserAdStrategyV1='" + getGCUserAdStrategyV1 + "',attributionPlatform='" + attributionPlatform + "',appStoreReview='" + appStoreReview + "',reviewAd='" + reviewAd + "'}";
    }

    @Override
    public boolean equals(Object o){ 
        if(this == o) 
            return true; 
        // The getClass check means a subclass instance never equals a plain GCViewer, even with
        // identical fields.
        if(o == null || getClass() != o.getClass()) 
            return false; 
        GCViewer that = (GCViewer) o; 
        if (!Objects.equals(userId, that.userId))
            return false; 
        if (!Objects.equals(nickname, that.nickname))
            return false; 
        if (!Objects.equals(avatar, that.avatar))
            return false; 
        if (!Objects.equals(isRealName, that.isRealName))
            return false; 
        if (!Objects.equals(ban, that.ban))
            return false; 
        if (!Objects.equals(getGCWeChatInfo, that.getGCWeChatInfo))
            return false; 
        if (!Objects.equals(getGCQQInfo, that.getGCQQInfo))
            return false; 
        if (!Objects.equals(getGCAliPayInfo, that.getGCAliPayInfo))
            return false; 
        if (!Objects.equals(getGCUserAdInfo, that.getGCUserAdInfo))
            return false; 
        // List comparison follows List.equals: same size and equal elements in the same order. A
        // null list and an empty list are not equal, so [a, b] versus [b, a] also returns false.
        if (!Objects.equals(getGCUserAdInfoV1, that.getGCUserAdInfoV1))
            return false; 
        if (!Objects.equals(getGCUserAdStrategy, that.getGCUserAdStrategy))
            return false; 
        if (!Objects.equals(getGCUserAdStrategyV1, that.getGCUserAdStrategyV1))
            return false; 
        if (!Objects.equals(attributionPlatform, that.attributionPlatform))
            return false; 
        if (!Objects.equals(appStoreReview, that.appStoreReview))
            return false; 
        if (!Objects.equals(reviewAd, that.reviewAd))
            return false; 
        return true; 
    }

    @Override
    public int hashCode() { 
        // Uses the same fifteen fields as equals, so equal viewers always hash alike. Any field
        // added to one method must be added to the other, or instances that are equal could hash
        // differently.
        return Objects.hash(userId,nickname,avatar,isRealName,ban,getGCWeChatInfo,getGCQQInfo,getGCAliPayInfo,getGCUserAdInfo,getGCUserAdInfoV1,getGCUserAdStrategy,getGCUserAdStrategyV1,attributionPlatform,appStoreReview,reviewAd); 
    }
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns the wrapper as stored. Writing if (viewer.getAppStoreReview()) unboxes it and throws
     * NullPointerException when the value was never set.
     */
    public Boolean getAppStoreReview() {
        return appStoreReview;
    }

    public String getAttributionPlatform() {
        return attributionPlatform;
    }

    public String getAvatar() {
        return avatar;
    }

    public Boolean getBan() {
        return ban;
    }

    /**
     * The doubled get comes from the field name. JavaBeans introspection therefore reports the
     * property as getGCAliPayInfo, matching the Builder method name.
     */
    public GCAliPayInfo getGetGCAliPayInfo() {
        return getGCAliPayInfo;
    }

    public GCQQInfo getGetGCQQInfo() {
        return getGCQQInfo;
    }

    public GCUserAdInfo getGetGCUserAdInfo() {
        return getGCUserAdInfo;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from it changes this
     * viewer's state and its hash code.
     */
    public List<GCUserAdInfo> getGetGCUserAdInfoV1() {
        return getGCUserAdInfoV1;
    }

    public GCUserAdStrategy getGetGCUserAdStrategy() {
        return getGCUserAdStrategy;
    }

    public List<GCUserAdStrategy> getGetGCUserAdStrategyV1() {
        return getGCUserAdStrategyV1;
    }

    public GCWeChatInfo getGetGCWeChatInfo() {
        return getGCWeChatInfo;
    }

    /**
     * For a Boolean wrapper only the get prefix is recognised by JavaBeans, so this exposes a
     * property named isRealName.
     */
    public Boolean getIsRealName() {
        return isRealName;
    }

    public String getNickname() {
        return nickname;
    }

    public Boolean getReviewAd() {
        return reviewAd;
    }

    public String getUserId() {
        return userId;
    }
    public void setAppStoreReview(Boolean appStoreReview) {
        this.appStoreReview = appStoreReview;
    }
    public void setAttributionPlatform(String attributionPlatform) {
        this.attributionPlatform = attributionPlatform;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public void setBan(Boolean ban) {
        this.ban = ban;
    }
    public void setGetGCAliPayInfo(GCAliPayInfo getGCAliPayInfo) {
        this.getGCAliPayInfo = getGCAliPayInfo;
    }
    public void setGetGCQQInfo(GCQQInfo getGCQQInfo) {
        this.getGCQQInfo = getGCQQInfo;
    }
    public void setGetGCUserAdInfo(GCUserAdInfo getGCUserAdInfo) {
        this.getGCUserAdInfo = getGCUserAdInfo;
    }
    /**
     * Stores the caller's list reference directly. Later changes the caller makes to that list
     * show up in this viewer.
     */
    public void setGetGCUserAdInfoV1(List<GCUserAdInfo> getGCUserAdInfoV1) {
        this.getGCUserAdInfoV1 = getGCUserAdInfoV1;
    }
    public void setGetGCUserAdStrategy(GCUserAdStrategy getGCUserAdStrategy) {
        this.getGCUserAdStrategy = getGCUserAdStrategy;
    }
    public void setGetGCUserAdStrategyV1(List<GCUserAdStrategy> getGCUserAdStrategyV1) {
        this.getGCUserAdStrategyV1 = getGCUserAdStrategyV1;
    }
    public void setGetGCWeChatInfo(GCWeChatInfo getGCWeChatInfo) {
        this.getGCWeChatInfo = getGCWeChatInfo;
    }
    public void setIsRealName(Boolean isRealName) {
        this.isRealName = isRealName;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public void setReviewAd(Boolean reviewAd) {
        this.reviewAd = reviewAd;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }




    /**
     * Mirrors every field of GCViewer. Every field is optional, and each setter method overwrites
     * any earlier value for that field.
     */
    public static class Builder {
        private String userId;
        private String nickname;
        private String avatar;
        private Boolean isRealName;
        private Boolean ban;
        private GCWeChatInfo getGCWeChatInfo;
        private GCQQInfo getGCQQInfo;
        private GCAliPayInfo getGCAliPayInfo;
        private GCUserAdInfo getGCUserAdInfo;
        private List<GCUserAdInfo> getGCUserAdInfoV1;
        private GCUserAdStrategy getGCUserAdStrategy;
        private List<GCUserAdStrategy> getGCUserAdStrategyV1;
        private String attributionPlatform;
        private Boolean appStoreReview;
        private Boolean reviewAd;
        /**
         * Creates a new GCViewer on every call, so one builder can produce several instances.
         * Lists and nested objects are assigned by reference, so all those instances and the
         * builder share them.
         */
        public GCViewer build() {
            GCViewer instance = new GCViewer() ;
            instance.userId = this.userId;
            instance.nickname = this.nickname;
            instance.avatar = this.avatar;
            instance.isRealName = this.isRealName;
            instance.ban = this.ban;
            instance.getGCWeChatInfo = this.getGCWeChatInfo;
            instance.getGCQQInfo = this.getGCQQInfo;
            instance.getGCAliPayInfo = this.getGCAliPayInfo;
            instance.getGCUserAdInfo = this.getGCUserAdInfo;
            instance.getGCUserAdInfoV1 = this.getGCUserAdInfoV1;
            instance.getGCUserAdStrategy = this.getGCUserAdStrategy;
            instance.getGCUserAdStrategyV1 = this.getGCUserAdStrategyV1;
            instance.attributionPlatform = this.attributionPlatform;
            instance.appStoreReview = this.appStoreReview;
            instance.reviewAd = this.reviewAd;
            return instance;
        }
        public Builder appStoreReview(Boolean appStoreReview) {
            this.appStoreReview = appStoreReview;
            return this;
        }
        public Builder attributionPlatform(String attributionPlatform) {
            this.attributionPlatform = attributionPlatform;
            return this;
        }
        public Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }
        public Builder ban(Boolean ban) {
            this.ban = ban;
            return this;
        }
        /**
         * Named like a getter but sets the value. Like every method here it returns this for
         * chaining.
         */
        public Builder getGCAliPayInfo(GCAliPayInfo getGCAliPayInfo) {
            this.getGCAliPayInfo = getGCAliPayInfo;
            return this;
        }
        public Builder getGCQQInfo(GCQQInfo getGCQQInfo) {
            this.getGCQQInfo = getGCQQInfo;
            return this;
        }
        public Builder getGCUserAdInfo(GCUserAdInfo getGCUserAdInfo) {
            this.getGCUserAdInfo = getGCUserAdInfo;
            return this;
        }
        public Builder getGCUserAdInfoV1(List<GCUserAdInfo> getGCUserAdInfoV1) {
            this.getGCUserAdInfoV1 = getGCUserAdInfoV1;
            return this;
        }
        public Builder getGCUserAdStrategy(GCUserAdStrategy getGCUserAdStrategy) {
            this.getGCUserAdStrategy = getGCUserAdStrategy;
            return this;
        }
        public Builder getGCUserAdStrategyV1(List<GCUserAdStrategy> getGCUserAdStrategyV1) {
            this.getGCUserAdStrategyV1 = getGCUserAdStrategyV1;
            return this;
        }
        public Builder getGCWeChatInfo(GCWeChatInfo getGCWeChatInfo) {
            this.getGCWeChatInfo = getGCWeChatInfo;
            return this;
        }
        public Builder isRealName(Boolean isRealName) {
            this.isRealName = isRealName;
            return this;
        }
        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }
        public Builder reviewAd(Boolean reviewAd) {
            this.reviewAd = reviewAd;
            return this;
        }
        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
