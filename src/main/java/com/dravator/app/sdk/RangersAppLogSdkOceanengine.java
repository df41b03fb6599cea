/*
 * Wraps a second AppLog instance configured from the APPLOG_OCEANENGINE_APPID platform value, set
 * up like the AdSpark wrapper with an added OAID observer. init configures, registers callbacks
 * and starts the instance; onEvent and track send through it and do nothing while appLogInstance
 * is null. Reported device ids go to CommonData.setDidOceanengine rather than setDid. The
 * singleton uses double-checked locking on a volatile field.
 */
package com.dravator.app.sdk;

import android.app.Activity;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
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

public class RangersAppLogSdkOceanengine {
    private static volatile RangersAppLogSdkOceanengine instance;
    /**
     * Set true only at the end of an init that found an app id; it stays false when init returns
     * early, and no code here reads it.
     */
    private boolean init = false;
    private static final String TAG = "RangersAppLogSdkOceanengine";

    public static RangersAppLogSdkOceanengine get() {
        if (instance == null) {
            synchronized (RangersAppLogSdkOceanengine.class) {
                if (instance == null) {
                    instance = new RangersAppLogSdkOceanengine();
                }
            }
        }
        return instance;
    }

    private RangersAppLogSdkOceanengine() {
    }

    /**
     * Null until init succeeds; onEvent and track both use this as their guard.
     */
    private IAppLogInstance appLogInstance;

    /**
     * 事件上报
     * @param properties 事件属性（必须有category字段）
     */
    public void onEvent(Map<String, Object> properties) {
        // Calls made before init, or when no app id was configured, are dropped without being
        // queued.
        if (appLogInstance == null) {
            return;
        }
        if (properties == null) {
            return;
        }
        // A missing category drops the event. A category key mapped to null passes this check but
        // makes categoryObj.toString() throw a NullPointerException.
        if (!properties.containsKey(Track.CATEGORY)) {
            return;
        }
        Object categoryObj = properties.get(Track.CATEGORY);
        // The HashMap copy takes null values, which JSONObject writes as JSON null.
        Map<String, Object> eventProperties = new HashMap<>();
        eventProperties.putAll(properties);
        // The copy keeps the category entry among the parameters, so the event name also appears
        // as a field of the JSON.
        appLogInstance.onEventV3(categoryObj.toString(), new JSONObject(eventProperties));
    }

    public void init(Activity activity) {
        // An app id rejected by StringUtils.isNull ends init here, leaving appLogInstance and init
        // unset.
        String appid = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.APPLOG_OCEANENGINE_APPID);
        if (StringUtils.isNull(appid)) {
            SDKLOG.log(TAG, "未配置APPID");
            return;
        }

        appLogInstance = AppLog.newInstance();
        InitConfig initConfig = new InitConfig(appid, AppConfigUtils.getChannelId());

        initConfig.setUriConfig(0);

        // Encryption and compression are disabled exactly when SDK logging is enabled; library
        // logging mirrors that flag.
        appLogInstance.setEncryptAndCompress(!SDKLOG.isLog());
        initConfig.setLogEnable(SDKLOG.isLog());
        initConfig.enableDeferredALink();
        initConfig.setAutoTrackEnabled(true);
        initConfig.setImeiEnable(false);
        initConfig.setEnablePlay(true);
        initConfig.setTrackCrashType(Integer.MAX_VALUE);
        initConfig.setAutoTrackFragmentEnabled(true);
        initConfig.setHarmonyEnable(true);
        initConfig.setOaidEnabled(true);
        initConfig.setReportOaidEnable(true);
        initConfig.setAutoStart(true);

        // Logs the OAID id only when the library reports a non-null oaid; the value is not stored.
        appLogInstance.setOaidObserver(new IOaidObserver() {
            @Override
            public void onOaidLoaded(Oaid oaid) {
                if (oaid != null) {
                    APPLOG.log(TAG, "onOaidLoaded:" + oaid.id);
                }
            }
        });

        // Both id callbacks store into setDidOceanengine, so the last non-empty id delivered
        // decides the stored value.
        appLogInstance.addDataObserver(new IDataObserver() {
            @Override
            public void onRemoteConfigGet(boolean isChanged, JSONObject config) {
            }

            @Override
            public void onRemoteIdGet(boolean isChanged, String userUniqueId, String openId, String ssOpenId, String uniqueId, String clientUdid, String installId) {
                APPLOG.log(TAG, "onIdLoaded");
                if (!StringUtils.isNull(openId)) CommonData.get().setDidOceanengine(openId);
            }

            @Override
            public void onIdLoaded(String userUniqueId, String ssid, String abSdkVersion) {
                APPLOG.log(TAG, "onIdLoaded " + userUniqueId);
                if (!StringUtils.isNull(userUniqueId)) CommonData.get().setDidOceanengine(userUniqueId);
            }

            @Override
            public void onRemoteAbConfigGet(boolean isChanged, JSONObject abConfig) {
            }

            @Override
            public void onAbVidsChange(String vids, String extraVids) {
            }
        });
        // The link and attribution callbacks are empty, so their results are discarded.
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
        // The config and observers must all be set before this init call hands them to the
        // library, and start follows it.
        appLogInstance.init(activity, initConfig, activity);
        appLogInstance.start();

        // Reached only after init and start return without throwing.
        init = true;
    }


    /**
     * Unlike the AdSpark track, exceptions from the library call are caught and printed here, and
     * nothing is sent before init.
     */
    public void track(String eventName) {
        try {
            if (appLogInstance != null) {
                appLogInstance.onEventV3(eventName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
