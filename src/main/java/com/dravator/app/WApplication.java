package com.dravator.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.dravator.app.sdk.Bugly;
import com.dravator.app.sdk.WSDKInit;
import com.dravator.app.ui.activity.splash.SplashActivity;
import com.dravator.common.WSDKConfigInit;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.umeng.UmengSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The application. It loads the app's configuration into the SDK (initWSdk), starts the
 * third-party SDKs once the user has agreed (initSdk), keeps the live activities so that close()
 * can end them all, and starts SplashActivity with "back_to_front" when the app comes back from
 * the background (the warm start).
 */
public class WApplication extends Application {
    private static WApplication instance;

    private final List<Activity> activities = new ArrayList<>();
    /**
     * Activities between onStart and onStop; none means the app is in the background.
     */
    private int startedActivities = 0;
    private boolean background = false;
    /**
     * Set by close() until the last activity is gone, so that the app closing is not taken for
     * the app going to the background.
     */
    private boolean closing = false;

    public static WApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CommonData.get().setContext(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                if (startedActivities == 1 && background) {
                    background = false;
                    backToFront();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                if (startedActivities == 0 && !closing) {
                    background = true;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
                if (activities.isEmpty()) {
                    closing = false;
                }
            }
        });
    }

    /**
     * Loads AppConfig (and its WSDK_CONFIG JSON) into WXFGConfig and CommonData, then lets Umeng
     * pre-initialise (it collects nothing before initSdk).
     */
    public void initWSdk() {
        WSDKInit.init(AppConfig.class);
        WSDKConfigInit.init(AppConfig.WSDK_CONFIG);
        UmengSdk.get().preInit(this);
    }

    /**
     * Starts the third-party SDKs; called once the user has agreed to the privacy policy.
     */
    public void initSdk() {
        UmengSdk.get().submitPolicyGrantResult(true);
        UmengSdk.get().init(this);
        Bugly.get().init(this);
    }

    /**
     * Ends the app: finishes every activity.
     */
    public void close() {
        closing = true;
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * The warm start: SplashActivity over the running task, which may show a hot splash ad.
     */
    private void backToFront() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("back_to_front", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
