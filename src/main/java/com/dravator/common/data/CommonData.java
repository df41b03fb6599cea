/*
 * A process-wide singleton that holds SDK settings and session state in two tiers. Persisted
 * values pass through put and read, which keep an in-memory map in front of a private
 * SharedPreferences file. put writes through only after setContext has supplied a Context, and
 * setContext flushes whatever was put before it. Configuration, server config objects, ad unit ids
 * and eCPMs are plain fields, filled again each launch. Ad records are kept as one JSON string and
 * re-parsed by every counting method.
 */
package com.dravator.common.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.graphql.gen.types.GCCommonClientConfig;
import com.dravator.app.graphql.gen.types.GCUserStrategy;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.types.UserAdRecord;
import com.dravator.common.utils.GsonUtils;
import com.dravator.common.utils.JWTUtils;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * SDK 数据: 设置与会话.
 * 需要跨重启保留的值 (token, 隐私授权, 设备标识, 密钥, 缓存, 计数, get/put 的键值) 存在 SharedPreferences;
 * 在 setContext 之前写入的值先放在内存里, setContext 时写入 SharedPreferences. clearAll() 清空它们.
 * 其余 (每次启动由 WSDKInit / WSDKConfigInit 与服务端配置填入的值) 只在内存中.
 */
public class CommonData {
    /**
     * The file name the store lives under; every persisted value is read from and written to it.
     */
    private static final String SP_NAME = "wxfg_common_data";

    private static final String K_USER_TOKEN = "_user_token";
    private static final String K_AUTHORIZE_PRIVACY = "_authorize_privacy";
    private static final String K_DID = "_did";
    private static final String K_DID_OCEANENGINE = "_did_oceanengine";
    private static final String K_ADVERTISING_ID = "_advertising_id";
    private static final String K_UMEG_OAID = "_umeg_oaid";
    private static final String K_UMENG_ID = "_umeng_id";
    private static final String K_UMENG_ZID = "_umeng_zid";
    private static final String K_GITHUB_OAID = "_github_oaid";
    private static final String K_MSA_OAID = "_msa_oaid";
    private static final String K_CLIENT_PUBLIC_KEY = "_client_public_key";
    private static final String K_CLIENT_PRIVATE_KEY = "_client_private_key";
    private static final String K_SERVER_PUBLIC_KEY = "_server_public_key";
    private static final String K_SERVER_PRIVATE_KEY = "_server_private_key";
    private static final String K_RECOMMEND = "_recommend";
    private static final String K_HEARTBEAT = "_heartbeat";
    /**
     * A prefix joined to caller keys by getRKV and setRKV, so key k is stored as _rkv_k.
     */
    private static final String K_RKV = "_rkv_";
    private static final String K_AD_RECORDS = "_ad_records";

    /**
     * Created when the class loads, so get never returns null.
     */
    private static final CommonData instance = new CommonData();

    /**
     * Null until setContext is called. While it is null, put updates only the in-memory map, and a
     * read miss returns null without caching it.
     */
    private Context context;
    /** 持久化值的内存副本 */
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Filled each launch and lost when the process ends; none of these fields are written to
     * preferences.
     */
    private String clientId;
    private String clientSecret;
    private String defaultChannelId;
    private String userAgreement;
    private String privacyPolicy;
    private String transferDesc;
    private String logoutAgreement;
    private String musicBaseUrl;
    private String appDataDbName;
    private String wsdkConfigJson;
    private String adUnitConfigJson;
    private String localSplashAdUnitId;
    private Integer splashTimeOut;
    private boolean unsafeDevice;
    private List<GCUserStrategy> gcUserStrategy;
    private GCCommonClientConfig gcCommonClientConfig;
    private GCAuthClientConfig gcAuthClientConfig;
    private GCViewer gcViewer;
    private final Map<GCClient3SdkPlatform, String> client3SdkPlatform = new HashMap<>();
    /**
     * Last-call times per API name in milliseconds, guarded by the map's own monitor rather than
     * the instance.
     */
    private final Map<String, Long> latestExecApiTime = new HashMap<>();
    private final Map<String, String> adExBaseParams = new HashMap<>();
    private final Map<AdType, String> defaultAdUnitId = new HashMap<>();
    private final Map<AdPlatform, Map<AdType, String>> platformDefaultAdUnitId = new HashMap<>();
    private final Map<AdType, Double> latestEcpm = new HashMap<>();
    /**
     * Start of the current foreground span in milliseconds; 0 means no span is open.
     */
    private long resumeTime;

    public static CommonData get() {
        return instance;
    }

    // ---------------------------------------------------------------- 存储

    private SharedPreferences sp() {
        // Opens the file on each call and returns null before setContext, so every caller checks
        // for null.
        return context == null ? null : context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null removes the key. Integer, Long and Boolean keep their type, and anything else is stored
     * as its toString. So a Double put here comes back from the file as a String after a restart,
     * and getInt or getLong then return the default.
     */
    private static void write(SharedPreferences.Editor editor, String key, Object value) {
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value.toString());
        }
    }

    /**
     * The cache is updated first so reads see the value at once. The file is then written
     * asynchronously with apply, but only when a Context exists.
     */
    private synchronized void put(String key, Object value) {
        values.put(key, value);
        SharedPreferences sp = sp();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            write(editor, key, value);
            editor.apply();
        }
    }

    /**
     * containsKey is used rather than a null check, so a key cached as null answers without
     * touching the file. A miss loads the whole preference map through getAll and caches this
     * key's value, null included.
     */
    private synchronized Object read(String key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        SharedPreferences sp = sp();
        if (sp == null) {
            return null;
        }
        Object value = sp.getAll().get(key);
        values.put(key, value);
        return value;
    }

    /**
     * Any stored type is turned into text, so an int stored as 5 reads back as "5"; only a missing
     * or null value gives defValue.
     */
    public String getString(String key, String defValue) {
        Object value = read(key);
        return value == null ? defValue : value.toString();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    /**
     * Any Number is accepted and truncated by intValue, so a long of 5000000000 reads as
     * 705032704. A Boolean or a String gives defValue.
     */
    public int getInt(String key, int defValue) {
        Object value = read(key);
        return value instanceof Number ? ((Number) value).intValue() : defValue;
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public long getLong(String key, long defValue) {
        Object value = read(key);
        return value instanceof Number ? ((Number) value).longValue() : defValue;
    }

    public void putLong(String key, long value) {
        put(key, value);
    }

    /**
     * Only a stored Boolean counts; the string "true" returns defValue.
     */
    public boolean getBoolean(String key, boolean defValue) {
        Object value = read(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    /**
     * 清空所有持久化的值 (token, 隐私授权, 标识, 缓存, 计数, 键值)
     */
    public synchronized void clearAll() {
        values.clear();
        SharedPreferences sp = sp();
        if (sp != null) {
            // commit writes synchronously, unlike put's apply, so the file is already empty when
            // this returns.
            sp.edit().clear().commit();
        }
    }

    /**
     * Returns the value setRKV stored under the prefixed key, or null if it was never set.
     */
    public String getRKV(String key) {
        return getString(K_RKV + key, null);
    }

    public void setRKV(RKV rkv) {
        putString(K_RKV + rkv.getKey(), rkv.getValue());
    }

    public long getLatestExecApiTime(String api) {
        synchronized (latestExecApiTime) {
            Long time = latestExecApiTime.get(api);
            // An API never stamped reads as 0.
            return time == null ? 0L : time;
        }
    }

    public void setLatestExecApiTime(String api) {
        synchronized (latestExecApiTime) {
            // The current wall-clock time replaces any earlier stamp for that name.
            latestExecApiTime.put(api, System.currentTimeMillis());
        }
    }

    /**
     * 前台时长 (毫秒) 累计到心跳
     */
    public synchronized void onResume() {
        // A second call without onPause restarts the span, and the time since the first call is
        // not added to the total.
        resumeTime = System.currentTimeMillis();
    }

    public synchronized void onPause() {
        if (resumeTime > 0) {
            // Example: a stored 500, a resume at 1000 and a pause at 4000 give 3500. After this
            // resumeTime is 0, so a repeated onPause adds nothing.
            putLong(K_HEARTBEAT, getLong(K_HEARTBEAT, 0L) + System.currentTimeMillis() - resumeTime);
            resumeTime = 0;
        }
    }

    /**
     * 累计前台时长 (毫秒), 含当前这次
     */
    public synchronized long getHeartbeat() {
        // The open span is added only to the returned value, not stored, so repeated calls do not
        // count it twice.
        long heartbeat = getLong(K_HEARTBEAT, 0L);
        if (resumeTime > 0) {
            heartbeat += System.currentTimeMillis() - resumeTime;
        }
        return heartbeat;
    }

    // ---------------------------------------------------------------- context

    public Context getContext() {
        return context;
    }

    public synchronized void setContext(Context context) {
        this.context = context;
        SharedPreferences sp = sp();
        // Writes every cached entry in one apply, and null entries remove their key. Values put
        // before a context existed therefore overwrite what the file held. A later call with
        // another Context rewrites all cached values, including ones that were only read.
        if (sp != null && !values.isEmpty()) {
            SharedPreferences.Editor editor = sp.edit();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                write(editor, entry.getKey(), entry.getValue());
            }
            editor.apply();
        }
    }

    // ---------------------------------------------------------------- 配置

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setDefaultChannelId(String channelId) {
        this.defaultChannelId = channelId;
    }

    /**
     * Returns what setDefaultChannelId stored, or null until it is called.
     */
    public String getChannelId() {
        return defaultChannelId;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setTransferDesc(String transferDesc) {
        this.transferDesc = transferDesc;
    }

    public void setLogoutAgreement(String logoutAgreement) {
        this.logoutAgreement = logoutAgreement;
    }

    public void setMusicBaseUrl(String musicBaseUrl) {
        this.musicBaseUrl = musicBaseUrl;
    }

    public void setAppDataDbName(String appDataDbName) {
        this.appDataDbName = appDataDbName;
    }

    /**
     * The key strings go through the persisted store, unlike the client id and secret, which live
     * only in memory.
     */
    public String getCLIENT_PUBLIC_KEY() {
        return getString(K_CLIENT_PUBLIC_KEY, null);
    }

    public void setCLIENT_PUBLIC_KEY(String key) {
        putString(K_CLIENT_PUBLIC_KEY, key);
    }

    public String getCLIENT_PRIVATE_KEY() {
        return getString(K_CLIENT_PRIVATE_KEY, null);
    }

    public void setCLIENT_PRIVATE_KEY(String key) {
        putString(K_CLIENT_PRIVATE_KEY, key);
    }

    public String getSERVER_PUBLIC_KEY() {
        return getString(K_SERVER_PUBLIC_KEY, null);
    }

    public void setSERVER_PUBLIC_KEY(String key) {
        putString(K_SERVER_PUBLIC_KEY, key);
    }

    public String getSERVER_PRIVATE_KEY() {
        return getString(K_SERVER_PRIVATE_KEY, null);
    }

    public void setSERVER_PRIVATE_KEY(String key) {
        putString(K_SERVER_PRIVATE_KEY, key);
    }

    public String getGCClient3SdkPlatform(GCClient3SdkPlatform platform) {
        // Guarded by the map's own monitor, so these calls never wait on the instance lock.
        synchronized (client3SdkPlatform) {
            return client3SdkPlatform.get(platform);
        }
    }

    public void setGCClient3SdkPlatform(GCClient3SdkPlatform platform, String value) {
        synchronized (client3SdkPlatform) {
            client3SdkPlatform.put(platform, value);
        }
    }

    public void setLocalSplashAdUitId(String adUnitId) {
        this.localSplashAdUnitId = adUnitId;
    }

    public synchronized void setDefaultAdUnitId(AdType adType, String adUnitId) {
        defaultAdUnitId.put(adType, adUnitId);
    }

    public synchronized void setDefaultAdUnitId(AdPlatform adPlatform, AdType adType, String adUnitId) {
        // The inner map for a platform is created on first use. A repeated type for the same
        // platform replaces the earlier id.
        Map<AdType, String> ids = platformDefaultAdUnitId.get(adPlatform);
        if (ids == null) {
            ids = new HashMap<>();
            platformDefaultAdUnitId.put(adPlatform, ids);
        }
        ids.put(adType, adUnitId);
    }

    /**
     * 平台的默认广告位 id (WSDKInit 写入), 没有为 null
     */
    public synchronized String getDefaultAdUnitId(AdPlatform adPlatform, AdType adType) {
        Map<AdType, String> ids = platformDefaultAdUnitId.get(adPlatform);
        return ids == null ? null : ids.get(adType);
    }

    public void setSplashTimeOut(Integer splashTimeOut) {
        this.splashTimeOut = splashTimeOut;
    }

    /**
     * WSDKConfigInit 写 setWsdkConfigJson, 读 getWSdkConfigJson: 同一个值
     */
    public void setWsdkConfigJson(String json) {
        this.wsdkConfigJson = json;
    }

    public String getWSdkConfigJson() {
        return wsdkConfigJson;
    }

    public String getAdUnitConfigJson() {
        return adUnitConfigJson;
    }

    public void setAdUnitConfigJson(String adUnitConfigJson) {
        this.adUnitConfigJson = adUnitConfigJson;
    }

    // ---------------------------------------------------------------- 用户

    public String getUserToken() {
        return getString(K_USER_TOKEN, null);
    }

    public void setUserToken(String token) {
        putString(K_USER_TOKEN, token);
    }

    private String tokenClaim(String claim) {
        String token = getUserToken();
        if (token == null) return null;
        try {
            // The token's payload is decoded on each call. A missing token, a missing claim, or
            // any exception while parsing all give null.
            return new JWTUtils(token).getPayload().optString(claim, null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * token 的 sub
     */
    public String getUserId() {
        return tokenClaim("sub");
    }

    /**
     * token 的 create_date (用户注册时间)
     */
    public String getUserCreateDate() {
        return tokenClaim("create_date");
    }

    public GCCommonClientConfig getGCCommonClientConfig() {
        return gcCommonClientConfig;
    }

    public void setGCCommonClientConfig(GCCommonClientConfig gcCommonClientConfig) {
        this.gcCommonClientConfig = gcCommonClientConfig;
    }

    public GCAuthClientConfig getGCAuthClientConfig() {
        return gcAuthClientConfig;
    }

    public void setGCAuthClientConfig(GCAuthClientConfig gcAuthClientConfig) {
        this.gcAuthClientConfig = gcAuthClientConfig;
    }

    /**
     * 写 setGCViewer, 读 getGcViewer: 同一个值
     */
    public void setGCViewer(GCViewer gcViewer) {
        this.gcViewer = gcViewer;
    }

    public GCViewer getGcViewer() {
        return gcViewer;
    }

    /**
     * 用户的归因平台 (viewer)
     */
    public String getAttributionPlatform() {
        return gcViewer == null ? null : gcViewer.getAttributionPlatform();
    }

    /**
     * 应用正在商店审核中 (通用配置的 appStoreReview)
     */
    public boolean isAppStoreReview() {
        // Boolean.TRUE.equals treats a null flag as false, so a config without the field counts as
        // not in review.
        return gcCommonClientConfig != null && Boolean.TRUE.equals(gcCommonClientConfig.getAppStoreReview());
    }

    /**
     * 用户在商店审核期间注册 (viewer 的 appStoreReview)
     */
    public boolean isReviewRegister() {
        return gcViewer != null && Boolean.TRUE.equals(gcViewer.getAppStoreReview());
    }

    /**
     * 审核广告模式 (viewer 的 reviewAd)
     */
    public boolean getReviewAd() {
        return gcViewer != null && Boolean.TRUE.equals(gcViewer.getReviewAd());
    }

    public void setGCUserStrategy(List<GCUserStrategy> gcUserStrategy) {
        this.gcUserStrategy = gcUserStrategy;
    }

    public boolean isAuthorizePrivacy() {
        return getBoolean(K_AUTHORIZE_PRIVACY, false);
    }

    public void setAuthorizePrivacy(boolean authorizePrivacy) {
        putBoolean(K_AUTHORIZE_PRIVACY, authorizePrivacy);
    }

    public void setUnsafeDevice(boolean unsafeDevice) {
        this.unsafeDevice = unsafeDevice;
    }

    /**
     * 个性化推荐, 默认开
     */
    public boolean getRecommend() {
        return getBoolean(K_RECOMMEND, true);
    }

    public void setRecommend(boolean recommend) {
        putBoolean(K_RECOMMEND, recommend);
    }

    /**
     * 安装时间 (PackageManager 的 firstInstallTime), 取不到为 0
     */
    public long getFirstInstallTimestamp() {
        try {
            // A null context throws inside the try and is caught, so this returns 0 before
            // setContext, just as it does when package info cannot be read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return 0L;
        }
    }

    public boolean isInstallLt1H() {
        long installTime = getFirstInstallTimestamp();
        // True only within 3,600,000 ms of install; an unknown install time of 0 gives false.
        return installTime > 0 && System.currentTimeMillis() - installTime < 60 * 60 * 1000L;
    }

    public Map<String, String> getAdExBaseParams() {
        // Returns the map itself without locking, so changes made through it are seen by every
        // later caller.
        return adExBaseParams;
    }

    // ---------------------------------------------------------------- 设备标识

    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        try {
            // A null context is caught here too and yields null.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return null;
        }
    }

    public String getAdvertisingId() {
        return getString(K_ADVERTISING_ID, null);
    }

    public void setAdvertisingId(String advertisingId) {
        putString(K_ADVERTISING_ID, advertisingId);
    }

    public String getUmegOaid() {
        return getString(K_UMEG_OAID, null);
    }

    public void setUmegOaid(String oaid) {
        putString(K_UMEG_OAID, oaid);
    }

    public String getUmengId() {
        return getString(K_UMENG_ID, null);
    }

    public void setUmengId(String umengId) {
        putString(K_UMENG_ID, umengId);
    }

    public void setUmengZID(String umengZID) {
        putString(K_UMENG_ZID, umengZID);
    }

    public String getGithubOaid() {
        return getString(K_GITHUB_OAID, null);
    }

    public String getMsaOaid() {
        return getString(K_MSA_OAID, null);
    }

    public String getDid() {
        return getString(K_DID, null);
    }

    public void setDid(String did) {
        putString(K_DID, did);
    }

    public void setDidOceanengine(String did) {
        putString(K_DID_OCEANENGINE, did);
    }

    // ---------------------------------------------------------------- 广告记录

    public synchronized void setLatestEcpm(AdType adType, Double ecpm) {
        latestEcpm.put(adType, ecpm);
    }

    /**
     * 最近一次的 eCPM (取整), 没有为 0
     */
    public synchronized int getLatestEcpm(AdType adType) {
        Double ecpm = latestEcpm.get(adType);
        // intValue truncates, so an eCPM of 12.9 reads as 12.
        return ecpm == null ? 0 : ecpm.intValue();
    }

    /**
     * 广告记录 (按创建时间), 持久化
     */
    public synchronized List<UserAdRecord> getAdRecords() {
        String json = getString(K_AD_RECORDS, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // Builds a fresh list from the JSON on each call, so changes to the returned list are lost
        // unless written back, as addAdRecord does.
        return GsonUtils.get().gson().fromJson(json, new TypeToken<ArrayList<UserAdRecord>>() {}.getType());
    }

    public synchronized void addAdRecord(UserAdRecord record) {
        // Read, append and write happen under the instance lock, so two concurrent adds cannot
        // drop each other's record. Only clearAll shortens the list in this class, so every count
        // below scans the full history.
        List<UserAdRecord> records = getAdRecords();
        records.add(record);
        putString(K_AD_RECORDS, GsonUtils.get().gson().toJson(records));
    }

    /**
     * 激励验证返回 code 的记录数 (全部)
     */
    public synchronized int getRewardVerifyCodeCount(int code) {
        int count = 0;
        for (UserAdRecord record : getAdRecords()) {
            // Matches on the verify code alone, whatever the ad type.
            if (record.getRewardVerifyCode() == code) count++;
        }
        return count;
    }

    /**
     * 激励验证返回 code 的记录数 (今天)
     */
    public synchronized int getDayRewardVerifyCodeCount(int code) {
        // Today and each record's timestamp are both formatted as yyyyMMdd in the default time
        // zone. A record counts when it falls on the same local calendar day.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String today = format.format(new Date());
        int count = 0;
        for (UserAdRecord record : getAdRecords()) {
            if (record.getRewardVerifyCode() == code
                    && today.equals(format.format(new Date(record.getCreateTimestamp())))) count++;
        }
        return count;
    }

    /**
     * 奖励有效的激励视频次数
     */
    public synchronized int getRewardedVideoRewardVerify() {
        // Counts over all stored records, not just today's; this is the count OrdinaryCodeAdapter
        // compares with 88.
        int count = 0;
        for (UserAdRecord record : getAdRecords()) {
            if (record.getAdType() == AdType.REWARDED_VIDEO && record.isRewardValid()) count++;
        }
        return count;
    }
}
