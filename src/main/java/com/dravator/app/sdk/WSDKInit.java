/*
 * Copies a configuration class's public static constants into shared SDK state by reflection. init
 * is the entry point and wraps myInit. For each known key name, myInit checks the field with
 * hasOwnProperty, reads it again, turns the value into text with toString and passes it to a
 * setter or add call on WXFGConfig.get() or CommonData.get(). A key that is absent or null only
 * produces a log line. Keys are applied one at a time in a fixed order, so a failure stops the run
 * at that key and keeps the earlier settings.
 */
package com.dravator.app.sdk;

import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.sdk.WXFGConfig;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;

import java.lang.reflect.Field;

/**
 * Has only static members and keeps no state of its own; everything it sets is held by the
 * WXFGConfig and CommonData singletons.
 */
public class WSDKInit {

    private static final String TAG = "WSDKInit";


    /**
     * Any exception thrown by myInit is caught and dropped, so the caller gets no sign of failure.
     * Settings applied before the failing key stay in place, and every later key is skipped. Call
     * myInit directly to see the exception.
     */
    public static void init(Class<?> configClass) {
        try {
            myInit(configClass);
        } catch (Exception e) {
        }
    }

    /**
     * Checks the keys from top to bottom. Each hit calls its setter once, or twice for GroMore ad
     * units; each miss logs the key name. Calling it a second time repeats every setter and add
     * call.
     */
    public static void myInit(Class<?> configClass) throws Exception {
        // A null class is a silent no-op, with nothing logged.
        if (configClass == null) {
            return;
        }

        // getFields returns only public fields, including inherited and instance ones, so the
        // names logged here can include fields that the key checks below reject.
        for (Field field : configClass.getFields()) {
            // Field values include keys and secrets, so only the names are logged.
            SDKLOG.log(TAG, "initWSdk " + field.getName());
        }

        // Each block reads the field twice, once inside hasOwnProperty and once here. Because the
        // value goes through toString, constants that are not Strings also work: an int constant
        // 42 becomes the text "42".
        if (hasOwnProperty(configClass, "CLIENT_ID")) {
            WXFGConfig.get().setClientId(configClass.getField("CLIENT_ID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 CLIENT_ID");
        }
        if (hasOwnProperty(configClass, "CLIENT_SECRET")) {
            WXFGConfig.get().setClientSecret(configClass.getField("CLIENT_SECRET").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 CLIENT_SECRET");
        }
        if (hasOwnProperty(configClass, "CHANNEL_ID")) {
            CommonData.get().setDefaultChannelId(configClass.getField("CHANNEL_ID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 CHANNEL_ID");
        }
        if (hasOwnProperty(configClass, "USER_AGREEMENT")) {
            CommonData.get().setUserAgreement(configClass.getField("USER_AGREEMENT").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 USER_AGREEMENT");
        }
        if (hasOwnProperty(configClass, "PRIVACY_POLICY")) {
            CommonData.get().setPrivacyPolicy(configClass.getField("PRIVACY_POLICY").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 PRIVACY_POLICY");
        }
        if (hasOwnProperty(configClass, "TRANSFER_DESC")) {
            CommonData.get().setTransferDesc(configClass.getField("TRANSFER_DESC").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 TRANSFER_DESC");
        }
        if (hasOwnProperty(configClass, "LOGOUT_AGREEMENT")) {
            CommonData.get().setLogoutAgreement(configClass.getField("LOGOUT_AGREEMENT").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 LOGOUT_AGREEMENT");
        }
        // CORE_SERVER is passed to addCoreHttp, an add call rather than a plain setter.
        if (hasOwnProperty(configClass, "CORE_SERVER")) {
            WXFGConfig.get().addCoreHttp(configClass.getField("CORE_SERVER").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 CORE_SERVER");
        }
        // Event servers are added in the order EVENT_SERVER2, EVENT_SERVER1, EVENT_SERVER.
        // Swapping these blocks changes the order in which addEventHttp receives them.
        if (hasOwnProperty(configClass, "EVENT_SERVER2")) {
            WXFGConfig.get().addEventHttp(configClass.getField("EVENT_SERVER2").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 EVENT_SERVER2");
        }
        if (hasOwnProperty(configClass, "EVENT_SERVER1")) {
            WXFGConfig.get().addEventHttp(configClass.getField("EVENT_SERVER1").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 EVENT_SERVER1");
        }
        if (hasOwnProperty(configClass, "EVENT_SERVER")) {
            WXFGConfig.get().addEventHttp(configClass.getField("EVENT_SERVER").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 EVENT_SERVER");
        }
        if (hasOwnProperty(configClass, "CLIENT_PUBLIC_KEY")) {
            CommonData.get().setCLIENT_PUBLIC_KEY(configClass.getField("CLIENT_PUBLIC_KEY").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 CLIENT_PUBLIC_KEY");
        }
        if (hasOwnProperty(configClass, "CLIENT_PRIVATE_KEY")) {
            CommonData.get().setCLIENT_PRIVATE_KEY(configClass.getField("CLIENT_PRIVATE_KEY").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 CLIENT_PRIVATE_KEY");
        }
        if (hasOwnProperty(configClass, "SERVER_PUBLIC_KEY")) {
            CommonData.get().setSERVER_PUBLIC_KEY(configClass.getField("SERVER_PUBLIC_KEY").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 SERVER_PUBLIC_KEY");
        }
        if (hasOwnProperty(configClass, "SERVER_PRIVATE_KEY")) {
            CommonData.get().setSERVER_PRIVATE_KEY(configClass.getField("SERVER_PRIVATE_KEY").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 SERVER_PRIVATE_KEY");
        }
        // Third-party platform values are stored under the GCClient3SdkPlatform constant that has
        // the same name as the field.
        if (hasOwnProperty(configClass, "WECHAT_APPID")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.WECHAT_APPID, configClass.getField("WECHAT_APPID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 WECHAT_APPID");
        }
        if (hasOwnProperty(configClass, "UMENG_APPKEY")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.UMENG_APPKEY, configClass.getField("UMENG_APPKEY").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 UMENG_APPKEY");
        }
        if (hasOwnProperty(configClass, "UMENG_MESSAGE_SECRET")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.UMENG_MESSAGE_SECRET, configClass.getField("UMENG_MESSAGE_SECRET").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 UMENG_MESSAGE_SECRET");
        }
        if (hasOwnProperty(configClass, "GROMORE_APPID")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.GROMORE_APPID, configClass.getField("GROMORE_APPID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 GROMORE_APPID");
        }
        // The local splash unit id has its own setter, separate from the per-type ad unit defaults
        // set below.
        if (hasOwnProperty(configClass, "GROMORE_ADUNITID_SPLASH_LOCAL_AD_UNIT_ID")) {
            CommonData.get().setLocalSplashAdUitId(configClass.getField("GROMORE_ADUNITID_SPLASH_LOCAL_AD_UNIT_ID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 GROMORE_ADUNITID_SPLASH_LOCAL_AD_UNIT_ID");
        }
        // Each GroMore unit is stored twice: as the default for the ad type with no platform
        // named, and as the GroMore-specific default for that type.
        if (hasOwnProperty(configClass, "GROMORE_ADUNITID_SPLASH")) {
            CommonData.get().setDefaultAdUnitId(AdType.SPLASH, configClass.getField("GROMORE_ADUNITID_SPLASH").get(null).toString());
            CommonData.get().setDefaultAdUnitId(AdPlatform.GROMORE, AdType.SPLASH, configClass.getField("GROMORE_ADUNITID_SPLASH").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 GROMORE_ADUNITID_SPLASH");
        }
        // The value is parsed from its text form. A constant "3000" or 3000 gives 3000, while text
        // such as "3s" throws NumberFormatException. That exception leaves myInit and is swallowed
        // by init, so every key from GROMORE_ADUNITID_REWARDED_VIDEO onward stays unset.
        if (hasOwnProperty(configClass, "SPLASH_TIME_OUT")) {
            CommonData.get().setSplashTimeOut(Integer.valueOf(configClass.getField("SPLASH_TIME_OUT").get(null).toString()));
        } else {
            SDKLOG.log(TAG, "未配置 SPLASH_TIME_OUT");
        }
        if (hasOwnProperty(configClass, "GROMORE_ADUNITID_REWARDED_VIDEO")) {
            CommonData.get().setDefaultAdUnitId(AdType.REWARDED_VIDEO, configClass.getField("GROMORE_ADUNITID_REWARDED_VIDEO").get(null).toString());
            CommonData.get().setDefaultAdUnitId(AdPlatform.GROMORE, AdType.REWARDED_VIDEO, configClass.getField("GROMORE_ADUNITID_REWARDED_VIDEO").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 GROMORE_ADUNITID_REWARDED_VIDEO");
        }
        if (hasOwnProperty(configClass, "GROMORE_ADUNITID_INTERSTITIAL_FULL")) {
            CommonData.get().setDefaultAdUnitId(AdType.INTERSTITIAL_FULL, configClass.getField("GROMORE_ADUNITID_INTERSTITIAL_FULL").get(null).toString());
            CommonData.get().setDefaultAdUnitId(AdPlatform.GROMORE, AdType.INTERSTITIAL_FULL, configClass.getField("GROMORE_ADUNITID_INTERSTITIAL_FULL").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 GROMORE_ADUNITID_INTERSTITIAL_FULL");
        }
        if (hasOwnProperty(configClass, "GROMORE_ADUNITID_NATIVE")) {
            CommonData.get().setDefaultAdUnitId(AdType.NATIVE, configClass.getField("GROMORE_ADUNITID_NATIVE").get(null).toString());
            CommonData.get().setDefaultAdUnitId(AdPlatform.GROMORE, AdType.NATIVE, configClass.getField("GROMORE_ADUNITID_NATIVE").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 GROMORE_ADUNITID_NATIVE");
        }
        if (hasOwnProperty(configClass, "MUSIC_BASE_URL")) {
            CommonData.get().setMusicBaseUrl(configClass.getField("MUSIC_BASE_URL").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 MUSIC_BASE_URL");
        }
        if (hasOwnProperty(configClass, "APP_DATA_DB_NAME")) {
            CommonData.get().setAppDataDbName(configClass.getField("APP_DATA_DB_NAME").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 APP_DATA_DB_NAME");
        }

        // The YD keys each fill their own GCClient3SdkPlatform slot in the same way as the keys
        // above.
        if (hasOwnProperty(configClass, "YD_APPID")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_APPID, configClass.getField("YD_APPID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 YD_APPID");
        }

        if (hasOwnProperty(configClass, "YD_REGISTER")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_REGISTER, configClass.getField("YD_REGISTER").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 YD_REGISTER");
        }

        if (hasOwnProperty(configClass, "YD_TRANSFER")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_TRANSFER, configClass.getField("YD_TRANSFER").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 YD_TRANSFER");
        }

        if (hasOwnProperty(configClass, "YD_LOGIN")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_LOGIN, configClass.getField("YD_LOGIN").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 YD_LOGIN");
        }


        if (hasOwnProperty(configClass, "APPLOG_OCEANENGINE_APPID")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.APPLOG_OCEANENGINE_APPID, configClass.getField("APPLOG_OCEANENGINE_APPID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 APPLOG_OCEANENGINE_APPID");
        }

        if (hasOwnProperty(configClass, "APPLOG_AD_SPARK_APPID")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.APPLOG_AD_SPARK_APPID, configClass.getField("APPLOG_AD_SPARK_APPID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 APPLOG_AD_SPARK_APPID");
        }

        if (hasOwnProperty(configClass, "AGD_APPID")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.AGD_APPID, configClass.getField("AGD_APPID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 AGD_APPID");
        }
        // AGD units are stored only under AdPlatform.AGD and never as the platform-less default
        // for the type, so the GroMore values set above remain the type defaults.
        if (hasOwnProperty(configClass, "AGD_ADUNITID_SPLASH")) {
            CommonData.get().setDefaultAdUnitId(AdPlatform.AGD, AdType.SPLASH, configClass.getField("AGD_ADUNITID_SPLASH").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 AGD_ADUNITID_SPLASH");
        }
        if (hasOwnProperty(configClass, "AGD_ADUNITID_REWARDED_VIDEO")) {
            CommonData.get().setDefaultAdUnitId(AdPlatform.AGD, AdType.REWARDED_VIDEO, configClass.getField("AGD_ADUNITID_REWARDED_VIDEO").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 AGD_ADUNITID_REWARDED_VIDEO");
        }
        if (hasOwnProperty(configClass, "AGD_ADUNITID_INTERSTITIAL_FULL")) {
            CommonData.get().setDefaultAdUnitId(AdPlatform.AGD, AdType.INTERSTITIAL_FULL, configClass.getField("AGD_ADUNITID_INTERSTITIAL_FULL").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 AGD_ADUNITID_INTERSTITIAL_FULL");
        }
        if (hasOwnProperty(configClass, "AGD_ADUNITID_NATIVE")) {
            CommonData.get().setDefaultAdUnitId(AdPlatform.AGD, AdType.NATIVE, configClass.getField("AGD_ADUNITID_NATIVE").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 AGD_ADUNITID_NATIVE");
        }
        // The AGD_ADUNITID_APPADS field maps to AdType.APP_ADS; no GroMore unit is registered for
        // that type here.
        if (hasOwnProperty(configClass, "AGD_ADUNITID_APPADS")) {
            CommonData.get().setDefaultAdUnitId(AdPlatform.AGD, AdType.APP_ADS, configClass.getField("AGD_ADUNITID_APPADS").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 AGD_ADUNITID_APPADS");
        }


    }

    // True when the class has a public static field of this name with a non-null value.
    public static boolean hasOwnProperty(Class<?> configClass, String propName) {
        // A null class returns false instead of throwing.
        if (configClass == null) {
            return false;
        }

        // getField also matches public fields inherited from superclasses or interfaces. Any
        // failure counts as absent: NoSuchFieldException for a missing or non-public name,
        // NullPointerException from get(null) on an instance field, or an access error.
        try {
            if (configClass.getField(propName).get(null) != null) {
                return true;
            }
        } catch (Exception e) {
        }
        // Reached both for a null value and for every caught exception.
        return false;
    }

}
