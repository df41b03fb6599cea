package com.dravator.app.sdk;

import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.sdk.WXFGConfig;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;

import java.lang.reflect.Field;

/**
 * Copies the public static fields of a configuration class into WXFGConfig and CommonData. Fields
 * are matched by their exact names, and every field is optional.
 */
public class WSDKInit {

    private static final String TAG = "WSDKInit";


    /**
     * Any exception from myInit is discarded. Settings applied before the failing key remain in
     * place, later ones are never applied, and the caller gets no signal either way.
     */
    public static void init(Class<?> xxx) {
        try {
            myInit(xxx);
        } catch (Exception e) {
        }
    }

    /**
     * Each key is read only when its field is public, static and non-null. The value's toString is
     * stored as is, with no check for empty or blank text. An absent key is logged and skipped, so
     * any subset of keys may be supplied. A null class returns at once without logging anything.
     */
    public static void myInit(Class<?> xxx) throws Exception {
        if (xxx == null) {
            return;
        }

        for (Field field : xxx.getFields()) {
            // Field values include keys and secrets, so only the names are logged.
            SDKLOG.log(TAG, "initWSdk " + field.getName());
        }

        if (hasOwnProperty(xxx, "CLIENT_ID")) {
            // Only CLIENT_ID and CLIENT_SECRET go to WXFGConfig.get() here. The remaining
            // non-server keys go to CommonData.get().
            WXFGConfig.get().setClientId(xxx.getField("CLIENT_ID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 CLIENT_ID");
        }
        if (hasOwnProperty(xxx, "CLIENT_SECRET")) {
            WXFGConfig.get().setClientSecret(xxx.getField("CLIENT_SECRET").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 CLIENT_SECRET");
        }
        if (hasOwnProperty(xxx, "CHANNEL_ID")) {
            CommonData.get().setDefaultChannelId(xxx.getField("CHANNEL_ID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 CHANNEL_ID");
        }
        if (hasOwnProperty(xxx, "USER_AGREEMENT")) {
            CommonData.get().setUserAgreement(xxx.getField("USER_AGREEMENT").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 USER_AGREEMENT");
        }
        if (hasOwnProperty(xxx, "PRIVACY_POLICY")) {
            CommonData.get().setPrivacyPolicy(xxx.getField("PRIVACY_POLICY").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 PRIVACY_POLICY");
        }
        if (hasOwnProperty(xxx, "TRANSFER_DESC")) {
            CommonData.get().setTransferDesc(xxx.getField("TRANSFER_DESC").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 TRANSFER_DESC");
        }
        if (hasOwnProperty(xxx, "LOGOUT_AGREEMENT")) {
            CommonData.get().setLogoutAgreement(xxx.getField("LOGOUT_AGREEMENT").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 LOGOUT_AGREEMENT");
        }
        if (hasOwnProperty(xxx, "CORE_SERVER")) {
            WXFGConfig.get().addCoreHttp(xxx.getField("CORE_SERVER").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 CORE_SERVER");
        }
        // Event servers are passed to addEventHttp in the order EVENT_SERVER2, EVENT_SERVER1,
        // EVENT_SERVER. Reordering these blocks changes the order in which they are added.
        if (hasOwnProperty(xxx, "EVENT_SERVER2")) {
            WXFGConfig.get().addEventHttp(xxx.getField("EVENT_SERVER2").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 EVENT_SERVER2");
        }
        if (hasOwnProperty(xxx, "EVENT_SERVER1")) {
            WXFGConfig.get().addEventHttp(xxx.getField("EVENT_SERVER1").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 EVENT_SERVER1");
        }
        if (hasOwnProperty(xxx, "EVENT_SERVER")) {
            WXFGConfig.get().addEventHttp(xxx.getField("EVENT_SERVER").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 EVENT_SERVER");
        }
        if (hasOwnProperty(xxx, "CLIENT_PUBLIC_KEY")) {
            CommonData.get().setCLIENT_PUBLIC_KEY(xxx.getField("CLIENT_PUBLIC_KEY").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 CLIENT_PUBLIC_KEY");
        }
        if (hasOwnProperty(xxx, "CLIENT_PRIVATE_KEY")) {
            CommonData.get().setCLIENT_PRIVATE_KEY(xxx.getField("CLIENT_PRIVATE_KEY").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 CLIENT_PRIVATE_KEY");
        }
        if (hasOwnProperty(xxx, "SERVER_PUBLIC_KEY")) {
            CommonData.get().setSERVER_PUBLIC_KEY(xxx.getField("SERVER_PUBLIC_KEY").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 SERVER_PUBLIC_KEY");
        }
        if (hasOwnProperty(xxx, "SERVER_PRIVATE_KEY")) {
            CommonData.get().setSERVER_PRIVATE_KEY(xxx.getField("SERVER_PRIVATE_KEY").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 SERVER_PRIVATE_KEY");
        }
        // These keys share one setter, and the GCClient3SdkPlatform constant chooses the slot.
        // Each constant must stay paired with the field of the same name.
        if (hasOwnProperty(xxx, "WECHAT_APPID")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.WECHAT_APPID, xxx.getField("WECHAT_APPID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 WECHAT_APPID");
        }
        if (hasOwnProperty(xxx, "UMENG_APPKEY")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.UMENG_APPKEY, xxx.getField("UMENG_APPKEY").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 UMENG_APPKEY");
        }
        if (hasOwnProperty(xxx, "UMENG_MESSAGE_SECRET")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.UMENG_MESSAGE_SECRET, xxx.getField("UMENG_MESSAGE_SECRET").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 UMENG_MESSAGE_SECRET");
        }
        if (hasOwnProperty(xxx, "GROMORE_APPID")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.GROMORE_APPID, xxx.getField("GROMORE_APPID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 GROMORE_APPID");
        }
        // This key is stored through its own setter and is separate from GROMORE_ADUNITID_SPLASH
        // below. Setting one does not fill in the other.
        if (hasOwnProperty(xxx, "GROMORE_ADUNITID_SPLASH_LOCAL_AD_UNIT_ID")) {
            CommonData.get().setLocalSplashAdUitId(xxx.getField("GROMORE_ADUNITID_SPLASH_LOCAL_AD_UNIT_ID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 GROMORE_ADUNITID_SPLASH_LOCAL_AD_UNIT_ID");
        }
        // GroMore ad units are stored twice: once as the default for the ad type alone, and once
        // under AdPlatform.GROMORE for that type.
        if (hasOwnProperty(xxx, "GROMORE_ADUNITID_SPLASH")) {
            CommonData.get().setDefaultAdUnitId(AdType.SPLASH, xxx.getField("GROMORE_ADUNITID_SPLASH").get(null).toString());
            CommonData.get().setDefaultAdUnitId(AdPlatform.GROMORE, AdType.SPLASH, xxx.getField("GROMORE_ADUNITID_SPLASH").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 GROMORE_ADUNITID_SPLASH");
        }
        if (hasOwnProperty(xxx, "SPLASH_TIME_OUT")) {
            // Integer.valueOf parses the toString text, so 3000 or "3000" gives 3000, but "3s" or
            // 3000.0 throws NumberFormatException. That exception ends myInit here, so every key
            // read after this one, from GROMORE_ADUNITID_REWARDED_VIDEO onward, stays unset.
            CommonData.get().setSplashTimeOut(Integer.valueOf(xxx.getField("SPLASH_TIME_OUT").get(null).toString()));
        } else {
            SDKLOG.log(TAG, "未配置 SPLASH_TIME_OUT");
        }
        if (hasOwnProperty(xxx, "GROMORE_ADUNITID_REWARDED_VIDEO")) {
            CommonData.get().setDefaultAdUnitId(AdType.REWARDED_VIDEO, xxx.getField("GROMORE_ADUNITID_REWARDED_VIDEO").get(null).toString());
            CommonData.get().setDefaultAdUnitId(AdPlatform.GROMORE, AdType.REWARDED_VIDEO, xxx.getField("GROMORE_ADUNITID_REWARDED_VIDEO").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 GROMORE_ADUNITID_REWARDED_VIDEO");
        }
        if (hasOwnProperty(xxx, "GROMORE_ADUNITID_INTERSTITIAL_FULL")) {
            CommonData.get().setDefaultAdUnitId(AdType.INTERSTITIAL_FULL, xxx.getField("GROMORE_ADUNITID_INTERSTITIAL_FULL").get(null).toString());
            CommonData.get().setDefaultAdUnitId(AdPlatform.GROMORE, AdType.INTERSTITIAL_FULL, xxx.getField("GROMORE_ADUNITID_INTERSTITIAL_FULL").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 GROMORE_ADUNITID_INTERSTITIAL_FULL");
        }
        if (hasOwnProperty(xxx, "GROMORE_ADUNITID_NATIVE")) {
            CommonData.get().setDefaultAdUnitId(AdType.NATIVE, xxx.getField("GROMORE_ADUNITID_NATIVE").get(null).toString());
            CommonData.get().setDefaultAdUnitId(AdPlatform.GROMORE, AdType.NATIVE, xxx.getField("GROMORE_ADUNITID_NATIVE").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 GROMORE_ADUNITID_NATIVE");
        }
        if (hasOwnProperty(xxx, "MUSIC_BASE_URL")) {
            CommonData.get().setMusicBaseUrl(xxx.getField("MUSIC_BASE_URL").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 MUSIC_BASE_URL");
        }
        if (hasOwnProperty(xxx, "APP_DATA_DB_NAME")) {
            CommonData.get().setAppDataDbName(xxx.getField("APP_DATA_DB_NAME").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 APP_DATA_DB_NAME");
        }

        if (hasOwnProperty(xxx, "YD_APPID")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_APPID, xxx.getField("YD_APPID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 YD_APPID");
        }

        if (hasOwnProperty(xxx, "YD_REGISTER")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_REGISTER, xxx.getField("YD_REGISTER").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 YD_REGISTER");
        }

        if (hasOwnProperty(xxx, "YD_TRANSFER")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_TRANSFER, xxx.getField("YD_TRANSFER").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 YD_TRANSFER");
        }

        if (hasOwnProperty(xxx, "YD_LOGIN")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_LOGIN, xxx.getField("YD_LOGIN").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 YD_LOGIN");
        }


        if (hasOwnProperty(xxx, "APPLOG_OCEANENGINE_APPID")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.APPLOG_OCEANENGINE_APPID, xxx.getField("APPLOG_OCEANENGINE_APPID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 APPLOG_OCEANENGINE_APPID");
        }

        if (hasOwnProperty(xxx, "APPLOG_AD_SPARK_APPID")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.APPLOG_AD_SPARK_APPID, xxx.getField("APPLOG_AD_SPARK_APPID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 APPLOG_AD_SPARK_APPID");
        }

        if (hasOwnProperty(xxx, "AGD_APPID")) {
            CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.AGD_APPID, xxx.getField("AGD_APPID").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 AGD_APPID");
        }
        // AGD ad units are stored only under AdPlatform.AGD. Unlike the GroMore keys above, they
        // never set the type-wide default.
        if (hasOwnProperty(xxx, "AGD_ADUNITID_SPLASH")) {
            CommonData.get().setDefaultAdUnitId(AdPlatform.AGD, AdType.SPLASH, xxx.getField("AGD_ADUNITID_SPLASH").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 AGD_ADUNITID_SPLASH");
        }
        if (hasOwnProperty(xxx, "AGD_ADUNITID_REWARDED_VIDEO")) {
            CommonData.get().setDefaultAdUnitId(AdPlatform.AGD, AdType.REWARDED_VIDEO, xxx.getField("AGD_ADUNITID_REWARDED_VIDEO").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 AGD_ADUNITID_REWARDED_VIDEO");
        }
        if (hasOwnProperty(xxx, "AGD_ADUNITID_INTERSTITIAL_FULL")) {
            CommonData.get().setDefaultAdUnitId(AdPlatform.AGD, AdType.INTERSTITIAL_FULL, xxx.getField("AGD_ADUNITID_INTERSTITIAL_FULL").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 AGD_ADUNITID_INTERSTITIAL_FULL");
        }
        if (hasOwnProperty(xxx, "AGD_ADUNITID_NATIVE")) {
            CommonData.get().setDefaultAdUnitId(AdPlatform.AGD, AdType.NATIVE, xxx.getField("AGD_ADUNITID_NATIVE").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 AGD_ADUNITID_NATIVE");
        }
        if (hasOwnProperty(xxx, "AGD_ADUNITID_APPADS")) {
            CommonData.get().setDefaultAdUnitId(AdPlatform.AGD, AdType.APP_ADS, xxx.getField("AGD_ADUNITID_APPADS").get(null).toString());
        } else {
            SDKLOG.log(TAG, "未配置 AGD_ADUNITID_APPADS");
        }


    }

    // True when the class has a public static field of this name with a non-null value.
    public static boolean hasOwnProperty(Class<?> xxx, String propName) {
        if (xxx == null) {
            return false;
        }

        try {
            // getField also matches public fields inherited from superclasses and interfaces. An
            // instance field makes get(null) throw, and that is caught and reported as absent,
            // just like a missing or non-public field.
            if (xxx.getField(propName).get(null) != null) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

}
