/*
 * Gathers initialisation settings: app id and name, user details, privacy and permission flags,
 * display options and several collections. The constructor creates every list and the map empty,
 * and the builder adds to those collections rather than replacing them, so entries accumulate
 * across calls. build() returns the single instance the builder made in its constructor.
 */
package com.dravator.sdk.ad.framework.params;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PangleAdInitParams {
    private String appId;
    private String appName;
    private boolean isUseTextureView;
    private boolean limitPersonalAds;
    private String userId;
    private boolean paid;
    /**
     * Age and sex are plain ints starting at 0; the builder stores whatever values it is given
     * with no range check.
     */
    private int age;
    private int sex;
    /**
     * Only the constructor assigns the four collection fields, so their getters return non-null
     * collections, and since the getters return the fields themselves, callers can mutate them
     * directly.
     */
    private Map<String, String> customData;
    private List<String> keywords;
    private List<String> needClearTaskReset;
    private boolean allowShowPageWhenScreenLock;
    private boolean allowShowNotify;
    private String titleBarTheme;
    private boolean appList;
    private boolean wifiState;
    private boolean writeExternal;
    private boolean supportMultiProcess;
    private boolean location;
    private boolean phoneState;
    private List<String> directDownloadNetworkType;

    public boolean isUseTextureView() {
        return isUseTextureView;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isPaid() {
        return paid;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public List<String> getNeedClearTaskReset() {
        return needClearTaskReset;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public boolean isAllowShowPageWhenScreenLock() {
        return allowShowPageWhenScreenLock;
    }

    public boolean isAllowShowNotify() {
        return allowShowNotify;
    }

    public String getTitleBarTheme() {
        return titleBarTheme;
    }

    public boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    public boolean isLimitPersonalAds() {
        return limitPersonalAds;
    }

    public boolean isAppList() {
        return appList;
    }

    public boolean isWifiState() {
        return wifiState;
    }

    public boolean isWriteExternal() {
        return writeExternal;
    }

    public boolean isLocation() {
        return location;
    }

    public boolean isPhoneState() {
        return phoneState;
    }

    public List<String> getDirectDownloadNetworkType() {
        return directDownloadNetworkType;
    }

    /**
     * Public, so instances can also be made without the builder; either way the collections start
     * empty rather than null.
     */
    public PangleAdInitParams() {
        needClearTaskReset = new ArrayList<>();
        keywords = new ArrayList<>();
        directDownloadNetworkType = new ArrayList<>();
        customData = new HashMap<>();
    }

    /**
     * 获取建造者Builder
     *
     * @return Builder
     */
    public static Builder builder() {
        return new Builder();
    }


    public static class Builder {

        private PangleAdInitParams params;

        /**
         * Private; builder() is the only way to get a Builder, and each Builder owns one fresh
         * params instance.
         */
        private Builder() {
            params = new PangleAdInitParams();
        }

        public PangleAdInitParams.Builder setUseTextureView(boolean isUseTextureView) {
            params.isUseTextureView = isUseTextureView;
            return this;
        }

        public PangleAdInitParams.Builder setAppName(String appName) {
            params.appName = appName;
            return this;
        }

        public PangleAdInitParams.Builder setAppId(String appId) {
            params.appId = appId;
            return this;
        }

        public PangleAdInitParams.Builder setUserId(String userId) {
            params.userId = userId;
            return this;
        }

        public PangleAdInitParams.Builder setPaid(boolean paid) {
            params.paid = paid;
            return this;
        }

        /**
         * Adds one entry to the custom data map; a repeated key replaces the earlier value, e.g.
         * setting key "a" to "1" then to "2" leaves "a" mapped to "2".
         */
        public PangleAdInitParams.Builder setCustomData(String key, String item) {
            params.customData.put(key, item);
            return this;
        }

        /**
         * Appends every element of the given list to the existing keywords, so two calls with [x]
         * and [y] give [x, y]; passing null throws NullPointerException from addAll.
         */
        public PangleAdInitParams.Builder setKeywords(List<String> keywords) {
            params.keywords.addAll(keywords);
            return this;
        }

        /**
         * Appends a single entry per call; duplicates are kept, since the list is an ArrayList.
         */
        public PangleAdInitParams.Builder setNeedClearTaskReset(String needClearTaskReset) {
            params.needClearTaskReset.add(needClearTaskReset);
            return this;
        }

        public PangleAdInitParams.Builder setAllowShowPageWhenScreenLock(boolean allowShowPageWhenScreenLock) {
            params.allowShowPageWhenScreenLock = allowShowPageWhenScreenLock;
            return this;
        }

        public PangleAdInitParams.Builder setAllowShowNotify(boolean allowShowNotify) {
            params.allowShowNotify = allowShowNotify;
            return this;
        }

        public PangleAdInitParams.Builder setTitleBarTheme(String titleBarTheme) {
            params.titleBarTheme = titleBarTheme;
            return this;
        }

        public PangleAdInitParams.Builder setSupportMultiProcess(boolean supportMultiProcess) {
            params.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public PangleAdInitParams.Builder setAge(int age) {
            params.age = age;
            return this;
        }

        public PangleAdInitParams.Builder setSex(int sex) {
            params.sex = sex;
            return this;
        }


        /**
         * Returns the builder's own instance, not a copy; setters used after build() still change
         * it.
         */
        public PangleAdInitParams build() {
            return params;
        }

    }
}
