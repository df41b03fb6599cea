/*
 * Wraps one AppLog instance configured from the APPLOG_AD_SPARK_APPID platform value. init builds
 * the config, registers the observers and starts the instance; only after that can onEvent and
 * track send events through it. Both of them silently do nothing while appLogInstance is null,
 * which stays so when no app id is configured. Device ids reported by the library are stored
 * through CommonData.setDid. The shared instance is created with double-checked locking on a
 * volatile field.
 */
package com.dravator.app.sdk;

import android.app.Activity;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.dravator.app.utils.APPLOG;
import com.dravator.app.utils.AppConfigUtils;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RangersAppLogSdkAdSpark {
    private static volatile RangersAppLogSdkAdSpark instance;

    private static final String TAG = "RangersAppLogSdkAdSpark";

    public static RangersAppLogSdkAdSpark get() {
        if (instance == null) {
            synchronized (RangersAppLogSdkAdSpark.class) {
                if (instance == null) {
                    instance = new RangersAppLogSdkAdSpark();
                }
            }
        }
        return instance;
    }

    private RangersAppLogSdkAdSpark() {
    }

    /**
     * Assigned only in init. Null here means not started, and onEvent and track both test it.
     */
    private IAppLogInstance appLogInstance;

    /**
     * 事件上报
     * @param properties 事件属性（必须有category字段）
     */
    public void onEvent(Map<String, Object> properties) {
        // Events that arrive before init, or after an init that found no app id, are dropped, not
        // queued.
        if (appLogInstance == null) {
            return;
        }
        if (properties == null) {
            return;
        }
        // The category value becomes the event name, so a map without that key is dropped. A key
        // that is present but mapped to null passes this check, and categoryObj.toString() then
        // throws a NullPointerException.
        if (!properties.containsKey(Track.CATEGORY)) {
            return;
        }
        Object categoryObj = properties.get(Track.CATEGORY);
        // The HashMap copy takes null values, which JSONObject writes as JSON null.
        Map<String, Object> eventProperties = new HashMap<>();
        eventProperties.putAll(properties);
        // The category key also stays in the copied parameters. For example, {category: "login",
        // level: 3} is sent as event "login" with both fields as parameters.
        appLogInstance.onEventV3(categoryObj.toString(), new JSONObject(eventProperties));
    }

    public void init(Activity activity) {
        // When StringUtils.isNull accepts the app id, init logs and returns, leaving
        // appLogInstance null so later events are dropped.
        String appid = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.APPLOG_AD_SPARK_APPID);
        if (StringUtils.isNull(appid)) {
            SDKLOG.log(TAG, "未配置APPID");
            return;
        }

        appLogInstance = AppLog.newInstance();
        InitConfig initConfig = new InitConfig(appid, AppConfigUtils.getChannelId());
        initConfig.setUriConfig(0);

        // Encryption and compression are off exactly when SDK logging is on, and library logging
        // follows the same flag.
        appLogInstance.setEncryptAndCompress(!SDKLOG.isLog());
        initConfig.setLogEnable(SDKLOG.isLog());
        initConfig.enableDeferredALink();
        initConfig.setAutoTrackEnabled(true);
        initConfig.setImeiEnable(false);
        initConfig.setEnablePlay(true);
        initConfig.setHarmonyEnable(true);
        initConfig.setTrackCrashType(Integer.MAX_VALUE);
        initConfig.setAutoTrackFragmentEnabled(true);
        initConfig.setHarmonyEnable(true);
        initConfig.setOaidEnabled(true);
        initConfig.setReportOaidEnable(true);
        initConfig.setEnablePlay(true);
        initConfig.setAutoStart(true);

        // Both id callbacks write the same CommonData did, so whichever fires last with a
        // non-empty id decides the stored value.
        appLogInstance.addDataObserver(new IDataObserver() {
            @Override
            public void onRemoteConfigGet(boolean isChanged, JSONObject config) {
            }

            @Override
            public void onRemoteIdGet(boolean isChanged, String userUniqueId, String openId, String ssOpenId, String uniqueId, String clientUdid, String installId) {
                APPLOG.log(TAG, "onIdLoaded");
                if (!StringUtils.isNull(openId)) CommonData.get().setDid(openId);
            }

            @Override
            public void onIdLoaded(String userUniqueId, String ssid, String abSdkVersion) {
                APPLOG.log(TAG, "onIdLoaded " + userUniqueId);
                if (!StringUtils.isNull(userUniqueId)) CommonData.get().setDid(userUniqueId);
            }

            @Override
            public void onRemoteAbConfigGet(boolean isChanged, JSONObject abConfig) {
            }

            @Override
            public void onAbVidsChange(String vids, String extraVids) {
            }
        });
        // Attribution and link callbacks are registered with empty bodies, so their data is
        // ignored.
        appLogInstance.setALinkListener(new IALinkListener() {

            @Override
            public void onALinkData(Map<String, String> params, Exception error) {
            }

            @Override
            public void onAttributionData(Map<String, String> attribution, Exception error) {
            }

            @Override
            public void onAttributionFailedCallback(Exception error) {

            }
        });
        // All setters and observers above must come before this call, since init hands the config
        // to the library; start runs right after.
        appLogInstance.init(activity, initConfig, activity);
        appLogInstance.start();

        // The header is set on the instance after it has started.
        appLogInstance.setHeaderInfo("csj_attribution", 1);
    }


    /**
     * Sends an event with no parameters and needs no category map, unlike onEvent; it does nothing
     * before init.
     */
    public void track(String eventName) {
        APPLOG.log(TAG, "category:" + eventName);
        if (appLogInstance != null) {
            appLogInstance.onEventV3(eventName);
            APPLOG.log(TAG, "category:" + eventName);
        }
    }
}
