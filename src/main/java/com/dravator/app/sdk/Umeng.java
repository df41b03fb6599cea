/*
 * Wraps the Umeng analytics, remote-config and push SDKs behind the IUmeng interface as one shared
 * instance. The usual order is preInit with the app key and channel, then submitPolicyGrantResult,
 * then init. Init applies remote-config defaults, starts the SDK, stores the device ids in
 * CommonData and registers for push. When remote config has been fetched and activated, getConfig
 * feeds the event URLs to WXFGConfig. The context saved by preInit or init is shared state:
 * submitPolicyGrantResult, onEvent, getId and getOaid(OnGetOaidListener) pass it on, and it is
 * null until one of those two methods has run.
 */
package com.dravator.app.sdk;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.cconfig.listener.OnConfigStatusChangedListener;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.dravator.app.R;
import com.dravator.app.push.MyMessageService;
import com.dravator.app.utils.APPLOG;
import com.dravator.app.utils.AppConfigUtils;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.utils.StringUtils;
import com.dravator.sdk.WXFGConfig;
import com.dravator.sdk.umeng.GetOAIDListener;
import com.dravator.sdk.umeng.IUmeng;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public class Umeng implements IUmeng {

    private static final String TAG = "Umeng";

    /**
     * Lazily created instance returned by get().
     */
    private static volatile Umeng instance;

    /**
     * True when the MobclickAgent class can be loaded; init does its setup only when this is true.
     */
    private boolean impl = false;

    /**
     * Context saved by preInit or init and reused by later calls that take no context argument.
     */
    private Context context;

    public synchronized static Umeng get() {
        if (instance == null) {
            synchronized (Umeng.class) {
                instance = new Umeng();
            }
        }
        return instance;
    }

    /**
     * Probes the classpath for the analytics SDK; a missing class is logged and leaves impl false
     * instead of failing construction.
     */
    public Umeng() {
        try {
            Class.forName("com.umeng.analytics.MobclickAgent");
            impl = true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            impl = false;
        }
    }

    @Override
    public void preInit(final Context context) {
        // Saved here so submitPolicyGrantResult, which takes no context, can pass the same one to
        // UMConfigure.
        this.context = context;
        String channel = AppConfigUtils.getChannelId();
        UMConfigure.preInit(context, CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.UMENG_APPKEY), channel);
    }

    @Override
    public void submitPolicyGrantResult(boolean granted) {
        UMConfigure.submitPolicyGrantResult(this.context, granted);
    }

    @Override
    public void init(final Context context) {
        this.context = context;
        // When impl is false, init only stores the context.
        if (impl) {
            // Setup runs on a new thread, so init returns before it finishes and the ids and event
            // URLs appear in shared state later.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //云配置
                    UMRemoteConfig.getInstance().setConfigSettings(new RemoteConfigSettings.Builder()
                            .setAutoUpdateModeEnabled(false).build());
                    //云配置预置
                    UMRemoteConfig.getInstance().setDefaults(R.xml.cloud_config_parms);

                    // Fetch completion triggers activation, and activation completion triggers
                    // getConfig, so values are read only after the fetched config is live.
                    UMRemoteConfig.getInstance().setOnNewConfigfecthed(new OnConfigStatusChangedListener() {
                        @Override
                        public void onFetchComplete() {
                            APPLOG.log(TAG, "onFetchComplete");
                            UMRemoteConfig.getInstance().activeFetchConfig();
                        }

                        @Override
                        public void onActiveComplete() {
                            APPLOG.log(TAG, "onActiveComplete");
                            getConfig();
                        }
                    });

                    String AppKey = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.UMENG_APPKEY);
                    // With no app key, the SDK is not initialised and no ids or push registration
                    // follow, but the remote-config settings above are already applied.
                    if (StringUtils.isNull(AppKey)) {
                        return;
                    }
                    String UMENG_MESSAGE_SECRET = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.UMENG_MESSAGE_SECRET);
                    String channelId = AppConfigUtils.getChannelId();
                    // A null channel becomes "_main" here, whereas preInit passes the channel
                    // through unchanged.
                    if (channelId == null) {
                        channelId = "_main";
                    }
                    UMConfigure.init(context, AppKey, channelId, UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

                    //umeng get id----------------------------
                    UMConfigure.getOaid(context, new OnGetOaidListener() {
                        @Override
                        public void onGetOaid(String oaid) {
                            // A null oaid is ignored, leaving any earlier value in WXFGConfig.
                            if (oaid != null) {
                                WXFGConfig.get().setUmengOaid(oaid);
                            }
                        }
                    });
                    // These ids are also read by getId; both store them in CommonData.
                    String umengZID = UMConfigure.getUmengZID(context);
                    String umidString = UMConfigure.getUMIDString(context);
                    CommonData.get().setUmengZID(umengZID);
                    CommonData.get().setUmengId(umidString);

                    //推送
                    PushAgent pushAgent = PushAgent.getInstance(context);
                    pushAgent.register(new UPushRegisterCallback() {
                        @Override
                        public void onSuccess(String deviceToken) {
                            APPLOG.log(TAG, "PushAgent onSuccess deviceToken " + deviceToken);
                            // The intent service is set only after registration succeeds; on
                            // failure only a log line is written.
                            PushAgent.getInstance(context).setPushIntentServiceClass(MyMessageService.class);
                        }

                        @Override
                        public void onFailure(String errCode, String errDesc) {
                            APPLOG.log(TAG, "PushAgent onFailure errCode:" + errCode + " errDesc:" + errDesc);
                        }
                    });

                }
            }).start();
        }
    }

    @Override
    public void setPushServer(Class serviceClass) {
    }

    public void onAppStart(Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.onAppStart();
    }

    /**
     * Reads the activated remote values; for EVENT_HTTP_URLS = ["a","b"], addEventHttp is called
     * with "a" and then "b".
     */
    private void getConfig() {
        //获取config参数
        String core_http_urls = UMRemoteConfig.getInstance().getConfigValue("CORE_HTTP_URLS");
        APPLOG.log(TAG, "core_http_urls" + core_http_urls);
        if (!StringUtils.isNull(core_http_urls)) {
            try {
                JSONArray jsonArray = new JSONArray(core_http_urls);
                int count = jsonArray.length();
                for (int i = 0; i < count; i++) {
                    jsonArray.getString(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String event_http_urls = UMRemoteConfig.getInstance().getConfigValue("EVENT_HTTP_URLS");
        APPLOG.log(TAG, "event_http_urls" + event_http_urls);
        // If the value is not a JSON array the constructor throws and nothing is added; an
        // exception part way through leaves the earlier items added.
        if (!StringUtils.isNull(event_http_urls)) {
            try {
                JSONArray jsonArray = new JSONArray(event_http_urls);
                int count = jsonArray.length();
                for (int i = 0; i < count; i++) {
                    String item = jsonArray.getString(i);
                    WXFGConfig.get().addEventHttp(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * getoaid
     */
    public void getOaid(OnGetOaidListener listener) {
        // Uses the saved context, unlike the GetOAIDListener overload, which takes the context
        // from CommonData.
        UMConfigure.getOaid(context, listener);
    }

    /**
     * mobclickAgent track
     *
     * @param map
     */
    public synchronized void onEvent(Map<String, Object> map) {
        // Events without a "category" key are dropped, since the category becomes the event id.
        if (map == null) {
            return;
        }
        if (!map.containsKey("category")) {
            return;
        }
        Object category = map.get("category");
        // Tracking happens only when the client config, its track config and an enabled flag of
        // true are all present; any missing link drops the event silently.
        if (CommonData.get().getGCAuthClientConfig() == null) {
            return;
        }
        if (CommonData.get().getGCAuthClientConfig().getUmengTrackConfig() == null) {
            return;
        }
        if (CommonData.get().getGCAuthClientConfig().getUmengTrackConfig().getEnabledTrack() == null) {
            return;
        }
        if (!CommonData.get().getGCAuthClientConfig().getUmengTrackConfig().getEnabledTrack()) {
            return;
        }
        // Disabled categories are matched against category.toString(), so a category of 5 is
        // blocked by the entry "5".
        if (CommonData.get().getGCAuthClientConfig().getUmengTrackConfig().getDisabledCategorys() != null
                && CommonData.get().getGCAuthClientConfig().getUmengTrackConfig().getDisabledCategorys().size() > 0
                && CommonData.get().getGCAuthClientConfig().getUmengTrackConfig().getDisabledCategorys().contains(category.toString())) {
            return;
        }

        try {
            Map<String, String> params = new HashMap<>();
            Set<String> keys = map.keySet();
            for (String key : keys) {
                // Every value is stringified, including the category itself: {category:"ad", id:5}
                // is sent as event "ad" with {category:"ad", id:"5"}. A null value throws here and
                // the catch drops the whole event.
                params.put(key, map.get(key).toString());
            }
            // The event id is the category, for example "ad"; the params go with it.
            MobclickAgent.onEvent(context, category.toString(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getId() {
        // Re-reads both ids on demand and overwrites the values init stored.
        String umengZID = UMConfigure.getUmengZID(context);
        String umidString = UMConfigure.getUMIDString(context);
        CommonData.get().setUmengZID(umengZID);
        CommonData.get().setUmengId(umidString);
    }

    @Override
    public void getOaid(GetOAIDListener listener) {
        UMConfigure.getOaid(CommonData.get().getContext(), new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                // The oaid is forwarded even when it is null, unlike the init callback; a null
                // listener discards it.
                if (listener != null) {
                    listener.onOaid(oaid);
                }
            }
        });
    }

    @Override
    public void track(Map<String, Object> map) {
        // Tracking goes through onEvent, so it gets the same filters and synchronisation.
        onEvent(map);
    }

    @Override
    public void onPause(Context context) {
        // Paired with onResume to mark when a page or session becomes inactive.
        MobclickAgent.onPause(context);
    }

    @Override
    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }
}
