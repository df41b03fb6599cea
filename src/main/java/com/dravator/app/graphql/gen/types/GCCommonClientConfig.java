/*
 * Holds a set of client settings as eleven nullable Boolean flags, a list of permission strings
 * and one message string. Nothing here reads or acts on the flags; the class only stores them,
 * compares them field by field and prints them. Instances come from the no-argument constructor
 * plus setters, the thirteen-argument constructor, or the Builder, and all three paths leave unset
 * fields null.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

/**
 * Type(s): GCCommonClientConfig
 */
public class GCCommonClientConfig {
    /**
     * Boxed Boolean, so each flag has three states: true, false and null for never set. The eleven
     * flags below share this; code that unboxes one, as in if (getApiEncryption()), throws
     * NullPointerException when it is null.
     */
    private Boolean appStoreReview;
    private Boolean apiEncryption;
    private Boolean enabledPermission;
    private Boolean beforeRequestPermission;
    /**
     * Strings kept in the stored list's order; the list is held by reference and may be null or
     * empty, which equals() treats as different values.
     */
    private List<String> permission;
    private Boolean enabledSafetyCheck;
    private Boolean safetyCheckEmulator;
    private Boolean safetyCheckRoot;
    private Boolean safetyCheckUsbEnabled;
    private Boolean safetyCheckDebugMode;
    private Boolean safetyCheckAccessibilityEnabled;
    private Boolean showUnsafeUi;
    /**
     * The only String field besides the list entries; printed and compared like the rest, with no
     * length or content check.
     */
    private String unsafeMessage;

    /**
     * Leaves every field null, the same state an untouched Builder produces, so new
     * GCCommonClientConfig() equals newBuilder().build().
     */
    public GCCommonClientConfig() {
    }

    /**
     * Thirteen positional parameters, eleven of them Boolean, so passing two flags in swapped
     * order still compiles and sets the wrong fields; the Builder names each value instead.
     */
    public GCCommonClientConfig(Boolean appStoreReview, Boolean apiEncryption, Boolean enabledPermission, Boolean beforeRequestPermission, List<String> permission, Boolean enabledSafetyCheck, Boolean safetyCheckEmulator, Boolean safetyCheckRoot, Boolean safetyCheckUsbEnabled, Boolean safetyCheckDebugMode, Boolean safetyCheckAccessibilityEnabled, Boolean showUnsafeUi, String unsafeMessage) {
        this.appStoreReview = appStoreReview;
        this.apiEncryption = apiEncryption;
        this.enabledPermission = enabledPermission;
        this.beforeRequestPermission = beforeRequestPermission;
        this.permission = permission;
        this.enabledSafetyCheck = enabledSafetyCheck;
        this.safetyCheckEmulator = safetyCheckEmulator;
        this.safetyCheckRoot = safetyCheckRoot;
        this.safetyCheckUsbEnabled = safetyCheckUsbEnabled;
        this.safetyCheckDebugMode = safetyCheckDebugMode;
        this.safetyCheckAccessibilityEnabled = safetyCheckAccessibilityEnabled;
        this.showUnsafeUi = showUnsafeUi;
        this.unsafeMessage = unsafeMessage;
    }

    @Override
    public String toString() {
        // Every value goes inside single quotes whatever its type; a flag left null prints as
        // 'null', and the permission list prints its elements in brackets, e.g. permission='[a,
        // b]'.
        return "GCCommonClientConfig{" +
        "appStoreReview='" + appStoreReview + '\'' +
        ",apiEncryption='" + apiEncryption + '\'' +
        ",enabledPermission='" + enabledPermission + '\'' +
        ",beforeRequestPermission='" + beforeRequestPermission + '\'' +
        ",permission='" + permission + '\'' +
        ",enabledSafetyCheck='" + enabledSafetyCheck + '\'' +
        ",safetyCheckEmulator='" + safetyCheckEmulator + '\'' +
        ",safetyCheckRoot='" + safetyCheckRoot + '\'' +
        ",safetyCheckUsbEnabled='" + safetyCheckUsbEnabled + '\'' +
        ",safetyCheckDebugMode='" + safetyCheckDebugMode + '\'' +
        ",safetyCheckAccessibilityEnabled='" + safetyCheckAccessibilityEnabled + '\'' +
        ",showUnsafeUi='" + showUnsafeUi + '\'' +
        ",unsafeMessage='" + unsafeMessage + '\'' +
        '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Returns false for null or any other class before the cast, so the cast below cannot
        // fail.
        if (o == null || getClass() != o.getClass()) return false;
        GCCommonClientConfig that = (GCCommonClientConfig) o;
        // Checks all thirteen fields with Objects.equals, so null matches only null and true never
        // matches null; Boolean values compare by value, not identity.
        return Objects.equals(appStoreReview, that.appStoreReview) &&
                Objects.equals(apiEncryption, that.apiEncryption) &&
                Objects.equals(enabledPermission, that.enabledPermission) &&
                Objects.equals(beforeRequestPermission, that.beforeRequestPermission) &&
                Objects.equals(permission, that.permission) &&
                Objects.equals(enabledSafetyCheck, that.enabledSafetyCheck) &&
                Objects.equals(safetyCheckEmulator, that.safetyCheckEmulator) &&
                Objects.equals(safetyCheckRoot, that.safetyCheckRoot) &&
                Objects.equals(safetyCheckUsbEnabled, that.safetyCheckUsbEnabled) &&
                Objects.equals(safetyCheckDebugMode, that.safetyCheckDebugMode) &&
                Objects.equals(safetyCheckAccessibilityEnabled, that.safetyCheckAccessibilityEnabled) &&
                Objects.equals(showUnsafeUi, that.showUnsafeUi) &&
                Objects.equals(unsafeMessage, that.unsafeMessage);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same thirteen fields as equals, in declaration order, so equal
        // objects hash equally; a change to the permission list after insertion into a hash set
        // changes the result.
        return Objects.hash(appStoreReview, apiEncryption, enabledPermission, beforeRequestPermission, permission, enabledSafetyCheck, safetyCheckEmulator, safetyCheckRoot, safetyCheckUsbEnabled, safetyCheckDebugMode, safetyCheckAccessibilityEnabled, showUnsafeUi, unsafeMessage);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns null when never set; Boolean.TRUE.equals(getAppStoreReview()) reads null as false
     * without the unboxing exception.
     */
    public Boolean getAppStoreReview() {
        return appStoreReview;
    }

    public void setAppStoreReview(Boolean appStoreReview) {
        this.appStoreReview = appStoreReview;
    }

    public Boolean getApiEncryption() {
        return apiEncryption;
    }

    public void setApiEncryption(Boolean apiEncryption) {
        this.apiEncryption = apiEncryption;
    }

    public Boolean getEnabledPermission() {
        return enabledPermission;
    }

    public void setEnabledPermission(Boolean enabledPermission) {
        this.enabledPermission = enabledPermission;
    }

    public Boolean getBeforeRequestPermission() {
        return beforeRequestPermission;
    }

    public void setBeforeRequestPermission(Boolean beforeRequestPermission) {
        this.beforeRequestPermission = beforeRequestPermission;
    }

    /**
     * Returns the stored list itself, so adding to it alters this object's equals and hashCode.
     */
    public List<String> getPermission() {
        return permission;
    }

    /**
     * Accepts null; replacing the list leaves any list passed earlier untouched and no longer
     * linked to this object.
     */
    public void setPermission(List<String> permission) {
        this.permission = permission;
    }

    /**
     * Same three-state rule as the other flags; the five safetyCheck values that follow are
     * separate fields that this class never links to this one.
     */
    public Boolean getEnabledSafetyCheck() {
        return enabledSafetyCheck;
    }

    public void setEnabledSafetyCheck(Boolean enabledSafetyCheck) {
        this.enabledSafetyCheck = enabledSafetyCheck;
    }

    public Boolean getSafetyCheckEmulator() {
        return safetyCheckEmulator;
    }

    public void setSafetyCheckEmulator(Boolean safetyCheckEmulator) {
        this.safetyCheckEmulator = safetyCheckEmulator;
    }

    public Boolean getSafetyCheckRoot() {
        return safetyCheckRoot;
    }

    public void setSafetyCheckRoot(Boolean safetyCheckRoot) {
        this.safetyCheckRoot = safetyCheckRoot;
    }

    public Boolean getSafetyCheckUsbEnabled() {
        return safetyCheckUsbEnabled;
    }

    public void setSafetyCheckUsbEnabled(Boolean safetyCheckUsbEnabled) {
        this.safetyCheckUsbEnabled = safetyCheckUsbEnabled;
    }

    public Boolean getSafetyCheckDebugMode() {
        return safetyCheckDebugMode;
    }

    public void setSafetyCheckDebugMode(Boolean safetyCheckDebugMode) {
        this.safetyCheckDebugMode = safetyCheckDebugMode;
    }

    public Boolean getSafetyCheckAccessibilityEnabled() {
        return safetyCheckAccessibilityEnabled;
    }

    public void setSafetyCheckAccessibilityEnabled(Boolean safetyCheckAccessibilityEnabled) {
        this.safetyCheckAccessibilityEnabled = safetyCheckAccessibilityEnabled;
    }

    /**
     * Returned as stored; no default of false is applied when the flag is null.
     */
    public Boolean getShowUnsafeUi() {
        return showUnsafeUi;
    }

    public void setShowUnsafeUi(Boolean showUnsafeUi) {
        this.showUnsafeUi = showUnsafeUi;
    }

    public String getUnsafeMessage() {
        return unsafeMessage;
    }

    public void setUnsafeMessage(String unsafeMessage) {
        this.unsafeMessage = unsafeMessage;
    }

    /**
     * Holds its own set of the thirteen fields; each setter returns this for chaining, may be
     * called again with the last value winning, and accepts null.
     */
    public static class Builder {
        private Boolean appStoreReview;
        private Boolean apiEncryption;
        private Boolean enabledPermission;
        private Boolean beforeRequestPermission;
        private List<String> permission;
        private Boolean enabledSafetyCheck;
        private Boolean safetyCheckEmulator;
        private Boolean safetyCheckRoot;
        private Boolean safetyCheckUsbEnabled;
        private Boolean safetyCheckDebugMode;
        private Boolean safetyCheckAccessibilityEnabled;
        private Boolean showUnsafeUi;
        private String unsafeMessage;

        /**
         * Creates a new instance and assigns each field directly, so build() can be called
         * repeatedly; the results are equal but share one permission list if one was set.
         */
        public GCCommonClientConfig build() {
            GCCommonClientConfig result = new GCCommonClientConfig();
            result.appStoreReview = this.appStoreReview;
            result.apiEncryption = this.apiEncryption;
            result.enabledPermission = this.enabledPermission;
            result.beforeRequestPermission = this.beforeRequestPermission;
            result.permission = this.permission;
            result.enabledSafetyCheck = this.enabledSafetyCheck;
            result.safetyCheckEmulator = this.safetyCheckEmulator;
            result.safetyCheckRoot = this.safetyCheckRoot;
            result.safetyCheckUsbEnabled = this.safetyCheckUsbEnabled;
            result.safetyCheckDebugMode = this.safetyCheckDebugMode;
            result.safetyCheckAccessibilityEnabled = this.safetyCheckAccessibilityEnabled;
            result.showUnsafeUi = this.showUnsafeUi;
            result.unsafeMessage = this.unsafeMessage;
            return result;
        }

        public Builder appStoreReview(Boolean appStoreReview) {
            this.appStoreReview = appStoreReview;
            return this;
        }

        public Builder apiEncryption(Boolean apiEncryption) {
            this.apiEncryption = apiEncryption;
            return this;
        }

        public Builder enabledPermission(Boolean enabledPermission) {
            this.enabledPermission = enabledPermission;
            return this;
        }

        public Builder beforeRequestPermission(Boolean beforeRequestPermission) {
            this.beforeRequestPermission = beforeRequestPermission;
            return this;
        }

        /**
         * Stores the reference; later changes to the passed list show in objects already built
         * from it and in every object built afterwards.
         */
        public Builder permission(List<String> permission) {
            this.permission = permission;
            return this;
        }

        public Builder enabledSafetyCheck(Boolean enabledSafetyCheck) {
            this.enabledSafetyCheck = enabledSafetyCheck;
            return this;
        }

        public Builder safetyCheckEmulator(Boolean safetyCheckEmulator) {
            this.safetyCheckEmulator = safetyCheckEmulator;
            return this;
        }

        public Builder safetyCheckRoot(Boolean safetyCheckRoot) {
            this.safetyCheckRoot = safetyCheckRoot;
            return this;
        }

        public Builder safetyCheckUsbEnabled(Boolean safetyCheckUsbEnabled) {
            this.safetyCheckUsbEnabled = safetyCheckUsbEnabled;
            return this;
        }

        public Builder safetyCheckDebugMode(Boolean safetyCheckDebugMode) {
            this.safetyCheckDebugMode = safetyCheckDebugMode;
            return this;
        }

        public Builder safetyCheckAccessibilityEnabled(Boolean safetyCheckAccessibilityEnabled) {
            this.safetyCheckAccessibilityEnabled = safetyCheckAccessibilityEnabled;
            return this;
        }

        public Builder showUnsafeUi(Boolean showUnsafeUi) {
            this.showUnsafeUi = showUnsafeUi;
            return this;
        }

        /**
         * No field depends on another here: any mix of flags and message, including all null,
         * builds without complaint.
         */
        public Builder unsafeMessage(String unsafeMessage) {
            this.unsafeMessage = unsafeMessage;
            return this;
        }
    }
}
