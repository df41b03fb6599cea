/*
 * Sends event reports and startup to two AppLog wrappers, RangersAppLogSdkAdSpark and
 * RangersAppLogSdkOceanengine, through one lazily created singleton. onEvent hands the same
 * properties map to each wrapper. init has to run first, because each wrapper drops events until
 * its own instance exists.
 */
package com.dravator.app.sdk;

import android.app.Activity;

import java.util.Map;

public class RangersAppLogSdk {
    private static volatile RangersAppLogSdk instance;

    private static final String TAG = "RangersAppLogSdk";

    public static RangersAppLogSdk get() {
        if (instance == null) {
            synchronized (RangersAppLogSdk.class) {
                instance = new RangersAppLogSdk();
            }
        }
        return instance;
    }

    private RangersAppLogSdk() {
    }

    /**
     * 事件上报
     * @param properties 事件属性（必须有category字段）
     */
    public void onEvent(Map<String, Object> properties) {
        // Each backend has its own try, so an exception from the Oceanengine report does not skip
        // the AdSpark report.
        try {
            RangersAppLogSdkOceanengine.get().onEvent(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            RangersAppLogSdkAdSpark.get().onEvent(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both init calls share one try, so if the AdSpark init throws, the Oceanengine init is
     * skipped and its later events are dropped.
     */
    public void init(Activity activity) {
        try {
            RangersAppLogSdkAdSpark.get().init(activity);
            RangersAppLogSdkOceanengine.get().init(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
