/*
 * Holds one ad configuration record as a mutable value object with fifteen fields. Callers can
 * fill it through the all-arguments constructor, through the setters, or through the nested
 * Builder, whose build() copies its own fields into a fresh instance. equals and hashCode cover
 * the same fifteen fields, so instances filled by different routes but holding equal values act
 * the same as map keys or set members. Nothing is checked or copied on the way in: strings, lists
 * and the nested object are stored as given. Unset fields stay null, except the two primitive
 * flags, which stay false.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

public class GCGromoreAdConfig {
    private String id;
    private String appId;
    /**
     * Declared as the wrapper Boolean, so it can be null as well as true or false, and equals
     * treats two nulls as equal.
     */
    private Boolean personalTypeValue;
    /**
     * A primitive, so it defaults to false and cannot record "not set"; an instance built without
     * this value reads as false.
     */
    private boolean isShakeValue;
    private boolean allowShowNotify;
    /**
     * Like personalTypeValue, this is a wrapper that may be null; callers unboxing it into a
     * boolean get a NullPointerException when it was never set.
     */
    private Boolean allowShowPageWhenScreenLock;
    private String userValueGroup;
    private String defaultSplashAdUnitId;
    private String defaultNativeAdUnitId;
    private String defaultRewardedVideoAdUnitId;
    private String defaultInterstitialFull;
    /**
     * Only the list reference is stored here. Later changes made through that reference show up in
     * this object and change its hashCode, so a list should not be mutated while the instance sits
     * in a hash-based collection.
     */
    private List<GCPreloadingAdUnitInfo> preloadingAdUnitInfo;
    private GCSplashLocalAdUnit splashLocalAdUnit;
    private List<String> hotStartAdSplashAdUnitId;
    private List<String> coldStartAdSplashAdUnitId;

    /**
     * Leaves every reference field null and both primitive flags false; Builder.build() starts
     * from this state and then overwrites every field.
     */
    public GCGromoreAdConfig() {
    }

    /**
     * Parameters are assigned strictly by position, and several adjacent ones are Strings.
     * Swapping two of them, such as defaultSplashAdUnitId and defaultNativeAdUnitId, still
     * compiles and silently stores each value in the other field.
     */
    public GCGromoreAdConfig(String id,String appId,Boolean personalTypeValue,boolean isShakeValue,boolean allowShowNotify,Boolean allowShowPageWhenScreenLock,String userValueGroup,String defaultSplashAdUnitId,String defaultNativeAdUnitId,String defaultRewardedVideoAdUnitId,String defaultInterstitialFull,List<GCPreloadingAdUnitInfo> preloadingAdUnitInfo,GCSplashLocalAdUnit splashLocalAdUnit,List<String> hotStartAdSplashAdUnitId,List<String> coldStartAdSplashAdUnitId) {
        this.id = id;
        this.appId = appId;
        this.personalTypeValue = personalTypeValue;
        this.isShakeValue = isShakeValue;
        this.allowShowNotify = allowShowNotify;
        this.allowShowPageWhenScreenLock = allowShowPageWhenScreenLock;
        this.userValueGroup = userValueGroup;
        this.defaultSplashAdUnitId = defaultSplashAdUnitId;
        this.defaultNativeAdUnitId = defaultNativeAdUnitId;
        this.defaultRewardedVideoAdUnitId = defaultRewardedVideoAdUnitId;
        this.defaultInterstitialFull = defaultInterstitialFull;
        this.preloadingAdUnitInfo = preloadingAdUnitInfo;
        this.splashLocalAdUnit = splashLocalAdUnit;
        this.hotStartAdSplashAdUnitId = hotStartAdSplashAdUnitId;
        this.coldStartAdSplashAdUnitId = coldStartAdSplashAdUnitId;

    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, including nulls and lists. With id "a", appId
        // null and no other fields set, the output starts
        // GCGromoreAdConfig{id='a',appId='null',personalTypeValue='null',isShakeValue='false'.
        return "GCGromoreAdConfig{" +
            "id='" + id + '\'' +
            ",appId='" + appId + '\'' +
            ",personalTypeValue='" + personalTypeValue + '\'' +
            ",isShakeValue='" + isShakeValue + '\'' +
            ",allowShowNotify='" + allowShowNotify + '\'' +
            ",allowShowPageWhenScreenLock='" + allowShowPageWhenScreenLock + '\'' +
            ",userValueGroup='" + userValueGroup + '\'' +
            ",defaultSplashAdUnitId='" + defaultSplashAdUnitId + '\'' +
            ",defaultNativeAdUnitId='" + defaultNativeAdUnitId + '\'' +
            ",defaultRewardedVideoAdUnitId='" + defaultRewardedVideoAdUnitId + '\'' +
            ",defaultInterstitialFull='" + defaultInterstitialFull + '\'' +
            ",preloadingAdUnitInfo='" + preloadingAdUnitInfo + '\'' +
            ",splashLocalAdUnit='" + splashLocalAdUnit + '\'' +
            ",hotStartAdSplashAdUnitId='" + hotStartAdSplashAdUnitId + '\'' +
            ",coldStartAdSplashAdUnitId='" + coldStartAdSplashAdUnitId + '\'' +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass is never equal to an instance of
        // this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GCGromoreAdConfig that = (GCGromoreAdConfig) o;
        // The two primitive flags are compared with ==; everything else goes through the null-safe
        // Objects.equals. The lists therefore compare element by element and in order, and the
        // nested values are compared by their own equals.
        return 
            Objects.equals(this.id, that.id) &&
            Objects.equals(this.appId, that.appId) &&
            Objects.equals(this.personalTypeValue, that.personalTypeValue) &&
            this.isShakeValue == that.isShakeValue &&
            this.allowShowNotify == that.allowShowNotify &&
            Objects.equals(this.allowShowPageWhenScreenLock, that.allowShowPageWhenScreenLock) &&
            Objects.equals(this.userValueGroup, that.userValueGroup) &&
            Objects.equals(this.defaultSplashAdUnitId, that.defaultSplashAdUnitId) &&
            Objects.equals(this.defaultNativeAdUnitId, that.defaultNativeAdUnitId) &&
            Objects.equals(this.defaultRewardedVideoAdUnitId, that.defaultRewardedVideoAdUnitId) &&
            Objects.equals(this.defaultInterstitialFull, that.defaultInterstitialFull) &&
            Objects.equals(this.preloadingAdUnitInfo, that.preloadingAdUnitInfo) &&
            Objects.equals(this.splashLocalAdUnit, that.splashLocalAdUnit) &&
            Objects.equals(this.hotStartAdSplashAdUnitId, that.hotStartAdSplashAdUnitId) &&
            Objects.equals(this.coldStartAdSplashAdUnitId, that.coldStartAdSplashAdUnitId);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the two primitive flags and hashes exactly the fields compared in
        // equals, which keeps equal objects at equal hashes; a new field has to be added to both
        // methods.
        return Objects.hash(
            id,
            appId,
            personalTypeValue,
            isShakeValue,
            allowShowNotify,
            allowShowPageWhenScreenLock,
            userValueGroup,
            defaultSplashAdUnitId,
            defaultNativeAdUnitId,
            defaultRewardedVideoAdUnitId,
            defaultInterstitialFull,
            preloadingAdUnitInfo,
            splashLocalAdUnit,
            hotStartAdSplashAdUnitId,
            coldStartAdSplashAdUnitId
            );
    }

    /**
     * Every call returns a separate Builder with all fields unset, so builders are never shared
     * between callers.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Boolean accessors here use the get prefix rather than is, and getIsShakeValue follows the
     * same pattern.
     */
    public boolean getAllowShowNotify() {
        return allowShowNotify;
    }

    public Boolean getAllowShowPageWhenScreenLock() {
        return allowShowPageWhenScreenLock;
    }

    public String getAppId() {
        return appId;
    }

    public List<String> getColdStartAdSplashAdUnitId() {
        return coldStartAdSplashAdUnitId;
    }

    public String getDefaultInterstitialFull() {
        return defaultInterstitialFull;
    }

    public String getDefaultNativeAdUnitId() {
        return defaultNativeAdUnitId;
    }

    public String getDefaultRewardedVideoAdUnitId() {
        return defaultRewardedVideoAdUnitId;
    }

    public String getDefaultSplashAdUnitId() {
        return defaultSplashAdUnitId;
    }

    public List<String> getHotStartAdSplashAdUnitId() {
        return hotStartAdSplashAdUnitId;
    }

    public String getId() {
        return id;
    }

    public boolean getIsShakeValue() {
        return isShakeValue;
    }

    /**
     * Can return null when the value was never set; unlike the two primitive flags, this getter
     * has no default.
     */
    public Boolean getPersonalTypeValue() {
        return personalTypeValue;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * object's equals and hashCode results.
     */
    public List<GCPreloadingAdUnitInfo> getPreloadingAdUnitInfo() {
        return preloadingAdUnitInfo;
    }

    public GCSplashLocalAdUnit getSplashLocalAdUnit() {
        return splashLocalAdUnit;
    }

    public String getUserValueGroup() {
        return userValueGroup;
    }

    public void setAllowShowNotify(boolean allowShowNotify) {
        this.allowShowNotify = allowShowNotify;
    }

    public void setAllowShowPageWhenScreenLock(Boolean allowShowPageWhenScreenLock) {
        this.allowShowPageWhenScreenLock = allowShowPageWhenScreenLock;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setColdStartAdSplashAdUnitId(List<String> coldStartAdSplashAdUnitId) {
        this.coldStartAdSplashAdUnitId = coldStartAdSplashAdUnitId;
    }

    public void setDefaultInterstitialFull(String defaultInterstitialFull) {
        this.defaultInterstitialFull = defaultInterstitialFull;
    }

    public void setDefaultNativeAdUnitId(String defaultNativeAdUnitId) {
        this.defaultNativeAdUnitId = defaultNativeAdUnitId;
    }

    public void setDefaultRewardedVideoAdUnitId(String defaultRewardedVideoAdUnitId) {
        this.defaultRewardedVideoAdUnitId = defaultRewardedVideoAdUnitId;
    }

    public void setDefaultSplashAdUnitId(String defaultSplashAdUnitId) {
        this.defaultSplashAdUnitId = defaultSplashAdUnitId;
    }

    public void setHotStartAdSplashAdUnitId(List<String> hotStartAdSplashAdUnitId) {
        this.hotStartAdSplashAdUnitId = hotStartAdSplashAdUnitId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShakeValue(boolean isShakeValue) {
        this.isShakeValue = isShakeValue;
    }

    public void setPersonalTypeValue(Boolean personalTypeValue) {
        this.personalTypeValue = personalTypeValue;
    }

    /**
     * Stores the caller's list reference directly; the same holds for the other list setters and
     * for setSplashLocalAdUnit.
     */
    public void setPreloadingAdUnitInfo(List<GCPreloadingAdUnitInfo> preloadingAdUnitInfo) {
        this.preloadingAdUnitInfo = preloadingAdUnitInfo;
    }

    public void setSplashLocalAdUnit(GCSplashLocalAdUnit splashLocalAdUnit) {
        this.splashLocalAdUnit = splashLocalAdUnit;
    }

    public void setUserValueGroup(String userValueGroup) {
        this.userValueGroup = userValueGroup;
    }

    /**
     * Mirrors the outer class's fields one for one. Each setter records a value and returns this
     * so calls can be chained, and any field that is never set reaches build() as null, or as
     * false for the two primitive flags.
     */
    public static class Builder { 
        private String id;
        private String appId;
        private Boolean personalTypeValue;
        private boolean isShakeValue;
        private boolean allowShowNotify;
        private Boolean allowShowPageWhenScreenLock;
        private String userValueGroup;
        private String defaultSplashAdUnitId;
        private String defaultNativeAdUnitId;
        private String defaultRewardedVideoAdUnitId;
        private String defaultInterstitialFull;
        private List<GCPreloadingAdUnitInfo> preloadingAdUnitInfo;
        private GCSplashLocalAdUnit splashLocalAdUnit;
        private List<String> hotStartAdSplashAdUnitId;
        private List<String> coldStartAdSplashAdUnitId;


        /**
         * Each call creates a new instance and copies the builder's current values into it. The
         * builder can be reused afterwards, but instances from successive builds share the same
         * list and nested-object references.
         */
        public GCGromoreAdConfig build() {
            GCGromoreAdConfig target = new GCGromoreAdConfig();
            target.id = this.id;
            target.appId = this.appId;
            target.personalTypeValue = this.personalTypeValue;
            target.isShakeValue = this.isShakeValue;
            target.allowShowNotify = this.allowShowNotify;
            target.allowShowPageWhenScreenLock = this.allowShowPageWhenScreenLock;
            target.userValueGroup = this.userValueGroup;
            target.defaultSplashAdUnitId = this.defaultSplashAdUnitId;
            target.defaultNativeAdUnitId = this.defaultNativeAdUnitId;
            target.defaultRewardedVideoAdUnitId = this.defaultRewardedVideoAdUnitId;
            target.defaultInterstitialFull = this.defaultInterstitialFull;
            target.preloadingAdUnitInfo = this.preloadingAdUnitInfo;
            target.splashLocalAdUnit = this.splashLocalAdUnit;
            target.hotStartAdSplashAdUnitId = this.hotStartAdSplashAdUnitId;
            target.coldStartAdSplashAdUnitId = this.coldStartAdSplashAdUnitId;
            return target;
        }

        /**
         * Calling any builder setter again overwrites the earlier value; the last call before
         * build() wins.
         */
        public Builder allowShowNotify(boolean val) {
            this.allowShowNotify = val;
            return this;
        }

        public Builder allowShowPageWhenScreenLock(Boolean val) {
            this.allowShowPageWhenScreenLock = val;
            return this;
        }

        public Builder appId(String val) {
            this.appId = val;
            return this;
        }

        /**
         * The list is not copied here or in build(), so the built object and the caller both hold
         * the same list.
         */
        public Builder coldStartAdSplashAdUnitId(List<String> val) {
            this.coldStartAdSplashAdUnitId = val;
            return this;
        }

        public Builder defaultInterstitialFull(String val) {
            this.defaultInterstitialFull = val;
            return this;
        }

        public Builder defaultNativeAdUnitId(String val) {
            this.defaultNativeAdUnitId = val;
            return this;
        }

        public Builder defaultRewardedVideoAdUnitId(String val) {
            this.defaultRewardedVideoAdUnitId = val;
            return this;
        }

        public Builder defaultSplashAdUnitId(String val) {
            this.defaultSplashAdUnitId = val;
            return this;
        }

        public Builder hotStartAdSplashAdUnitId(List<String> val) {
            this.hotStartAdSplashAdUnitId = val;
            return this;
        }

        public Builder id(String val) {
            this.id = val;
            return this;
        }

        /**
         * A primitive parameter, so this setter cannot express "unset"; omitting the call leaves
         * false.
         */
        public Builder isShakeValue(boolean val) {
            this.isShakeValue = val;
            return this;
        }

        public Builder personalTypeValue(Boolean val) {
            this.personalTypeValue = val;
            return this;
        }

        public Builder preloadingAdUnitInfo(List<GCPreloadingAdUnitInfo> val) {
            this.preloadingAdUnitInfo = val;
            return this;
        }

        public Builder splashLocalAdUnit(GCSplashLocalAdUnit val) {
            this.splashLocalAdUnit = val;
            return this;
        }

        public Builder userValueGroup(String val) {
            this.userValueGroup = val;
            return this;
        }

    }
}
