/*
 * Runs the launch screen: a cold start walks a chain of checks and fetches, while a return from
 * background only tries to show a splash ad. The cold chain runs checkInit, checkUpdate,
 * getClientCommonConfig, checkRuntime, go, start, checkToken, authConfig, viewer, getAppConfig and
 * handlerAd, and each step starts the next only on success. Network work runs on an RxJava io
 * thread and continues on the main thread. Failures show an ExceptionDialog whose retry re-runs
 * that step. Results are shared through the CommonData and AppData singletons, and two static
 * SplashAd fields carry a preloaded ad from one instance to a later hot start.
 */
package com.dravator.app.ui.activity.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.dravator.app.R;
import com.dravator.app.WApplication;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCAdConfig;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.graphql.gen.types.GCClientUpdate;
import com.dravator.app.graphql.gen.types.GCCommonClientConfig;
import com.dravator.app.graphql.gen.types.GCGameSKinAppConfig;
import com.dravator.app.graphql.gen.types.GCUpdateCategory;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.app.sdk.AD;
import com.dravator.app.sdk.FlowAdUnitIdUtils;
import com.dravator.app.sdk.GameSdk;
import com.dravator.app.sdk.RangersAppLogSdk;
import com.dravator.app.sdk.Umeng;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.app.ui.activity.market_praise.MarketPraiseActivity;
import com.dravator.app.ui.activity.update.UpdateActivity;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.ui.dialog.ExceptionDialog;
import com.dravator.app.ui.dialog.RuntimeExceptionDialog;
import com.dravator.app.ui.dialog.UserAgreementDialog;
import com.dravator.app.utils.APPLOG;
import com.dravator.app.utils.APPToast;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.data.RKV;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.common.utils.AdvertisingIdClient;
import com.dravator.common.utils.GsonUtils;
import com.dravator.common.utils.JWTUtils;
import com.dravator.common.utils.RuntimeUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.sdk.WXFGConfig;
import com.dravator.sdk.ad.framework.ad.SplashAd;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.listener.SplashAdListener;
import com.dravator.sdk.ad.framework.listener.SplashAdListenerAdapter;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.sdk.qq.QQActivity;
import com.dravator.sdk.statusbar.utils.StatusBarUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends AppBaseActivity {
    private final static String TAG = "SplashActivity";
    /**
     * Placeholder animation, started in initView and left running while the chain and the ad load
     * proceed.
     */
    private ShimmerFrameLayout _ShimmerFrameLayout;
    /**
     * Set by initView. Each instance shows its ads in its own container.
     */
    private FrameLayout _FrameLayoutAd;

    /**
     * Static so that an ad loaded by preloadAd after a splash closes outlives that activity.
     * loadAdHot in a later hot-start instance can then show it, but only when isReady() is true.
     */
    private static SplashAd _SplashAdHot;

    /**
     * Cold-start ad, also static. loadAd assigns it, and its listener's onShow reports whichever
     * ad is stored here at that moment.
     */
    private static SplashAd _SplashAd;
    private boolean _getId = false;
    private boolean execGetClientCommonConfig = false;
    private String token;
    private GCViewer viewer;

    /**
     * Guard that makes checkInit run once per instance. A second call returns at once, so the
     * privacy dialog and the update check are not started twice.
     */
    private boolean checkInit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // Only looked up here. Every ad load reads the container's width and height later, inside
        // a posted Runnable.
        _FrameLayoutAd = findViewById(R.id._FrameLayoutAd);
        _ShimmerFrameLayout = findViewById(R.id._ShimmerFrameLayout);
        _ShimmerFrameLayout.startShimmer();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setColor(this, Color.parseColor("#ffffff"),0);
    }

    @Override
    protected boolean fullScreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A failure in initWSdk is printed and swallowed, so the splash flow still continues.
        try {
            WApplication.get().initWSdk();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Returning from background: only show a hot splash ad, if configured
        if(getIntent().getExtras()!=null&&getIntent().getExtras().getBoolean("back_to_front",false)){
            SDKLOG.log(TAG,"热启动");
            try {
                // When a START flag is set, the ad is skipped for this one return and the flag is
                // cleared, so the next return from background is handled normally.
                if(QQActivity.START){
                    finish();
                    QQActivity.START=false;
                    return;
                }

                if(MarketPraiseActivity.START){
                    finish();
                    MarketPraiseActivity.START=false;
                    return;
                }

                // A null MainActivity instance ends the hot path here, so hot ads are shown only
                // while MainActivity.getInstance() returns an instance.
                if(MainActivity.getInstance()==null){
                    finish();
                    return;
                }

                // The hot ad needs, in order: a common config, appStoreReview present and false,
                // an auth config, enabledAd, enabledAdSplash, and enabledAdSplashHot present and
                // true. Any failing test finishes at once. For example, appStoreReview = null
                // finishes even though it is not true.
                GCCommonClientConfig gcCommonClientConfig = CommonData.get().getGCCommonClientConfig();
                if (gcCommonClientConfig == null) {
                    finish();
                    return;
                }
                Boolean appStoreReview = gcCommonClientConfig.getAppStoreReview();
                if (appStoreReview == null) {
                    finish();
                    return;
                }
                if (appStoreReview) {
                    finish();
                    return;
                }
                GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
                if (gcAuthClientConfig == null) {
                    finish();
                    return;
                }
                GCAdConfig adConfig = gcAuthClientConfig.getAdConfig();
                if (!adConfig.getEnabledAd()) {
                    finish();
                    return;
                }
                if (!adConfig.getEnabledAdSplash()) {
                    finish();
                    return;
                }

                Boolean HotFirst = adConfig.getEnabledAdSplashHot();
                if(HotFirst==null){
                    finish();
                    return;
                }
                if(!HotFirst){
                    finish();
                    return;
                }

                // Reached only when every gate has passed. loadAdHot either shows an ad whose
                // listener finishes this activity later, or finishes the activity itself.
                loadAdHot();
            }catch (Exception e){
                e.printStackTrace();
                finish();
            }
            // Keeps both outcomes of the hot path, an ad shown or the activity finished, out of
            // the cold-start code below.
            return;
        }

        // On a cold start, an instance that is not the root of its task finishes at once, so a
        // launch into an existing task does not rerun the chain.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        checkInit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void checkInit(){
        if(checkInit){
            return;
        }
        checkInit = true;

        // Until privacy consent is stored, the update check waits for the agreement dialog.
        // Agreeing saves the flag, so later launches go straight to checkUpdate. Declining
        // finishes the activity and closes the app, and checkInit stays true.
        if(!WXFGConfig.get().isAuthorizePrivacy()){
            UserAgreementDialog.show(this, new UserAgreementDialog.Listener() {
                @Override
                public void onAgree() {
                    WXFGConfig.get().setAuthorizePrivacy(true);
                    checkUpdate();
                }

                @Override
                public void onDisagree() {
                    finish();
                    WApplication.get().close();
                }
            });
            return;
        }
        checkUpdate();
    }

    private void checkRuntime(){
        APPLOG.log(TAG,"checkRuntime");

        // checkRuntime is called from getClientCommonConfig right after a non-null config is
        // stored. A null here still shows a toast and finishes.
        GCCommonClientConfig gcCommonClientConfig = CommonData.get().getGCCommonClientConfig();
        if (gcCommonClientConfig == null) {
            APPToast.show("发生错误");
            finish();
            return;
        }

        // Review mode skips the safety check entirely and goes straight to go().
        // Boolean.TRUE.equals treats a null flag as false.
        if(Boolean.TRUE.equals(gcCommonClientConfig.getAppStoreReview())){
            APPLOG.log(TAG,"Review");
            go();
            return;
        }

        // A null or false enabledSafetyCheck also skips the check. Only an explicit true runs
        // RuntimeUtils.isSafety.
        Boolean enabledSafetyCheck = gcCommonClientConfig.getEnabledSafetyCheck();
        if(enabledSafetyCheck==null){
            go();
            return;
        }

        if(!enabledSafetyCheck){
            go();
            return;
        }
        boolean safety = RuntimeUtils.isSafety(gcCommonClientConfig);
        APPLOG.log(TAG,"safety:"+safety);
        // On an unsafe result, showUnsafeUi decides the UI: null or false finishes silently, and
        // true shows a dialog. None of these branches calls go(), so the chain stops here.
        if(!safety){
            Boolean showUnsafeUi = gcCommonClientConfig.getShowUnsafeUi();
            if(showUnsafeUi==null){
                finish();
                return;
            }

            if(!showUnsafeUi){
                finish();
                return;
            }

            String unsafeMessage = gcCommonClientConfig.getUnsafeMessage();
            // A blank server message falls back to the stock RUNTIME_NOT_UNSAFE exception.
            // Otherwise a new exception keeps that error code but carries the server text.
            if(StringUtils.isNull(unsafeMessage)){
                RuntimeExceptionDialog.show(this, ErrorInfo.RUNTIME_NOT_UNSAFE.getException(), new ExceptionDialog.Listener() {
                    @Override
                    public void onRetry() {

                    }

                    @Override
                    public void onExit() {
                        // Exit records the device as unsafe in CommonData before finishing and
                        // closing the app.
                        CommonData.get().setUnsafeDevice(true);

                        finish();
                        WApplication.get().close();
                    }
                },
                false);
                return;
            }

            RuntimeExceptionDialog.show(this,
                    new WXFGException(ErrorInfo.RUNTIME_NOT_UNSAFE.getException().getCode(),unsafeMessage),
                    new ExceptionDialog.Listener() {
                @Override
                public void onRetry() {

                }

                @Override
                public void onExit() {
                    // Same exit handling as the stock-message dialog: the device is marked unsafe
                    // before the app closes.
                    CommonData.get().setUnsafeDevice(true);

                    finish();
                    WApplication.get().close();
                }
            },
            false);
            return;
        }

        // The device passed the safety check, so the chain moves on to the permission step.
        go();
    }

    private void getClientCommonConfig(){
        execGetClientCommonConfig = true;

        // Start time for the request-duration log. It measures from before the io-thread call
        // until the result reaches the main thread.
        final long start = System.currentTimeMillis();
        // One-shot stream: the request runs on an io thread and emits a single result without
        // completing. DROP only matters if more values arrived than the subscriber requested.
        Flowable.create(new FlowableOnSubscribe<MyResource<GCCommonClientConfig>>() {
            @Override
            public void subscribe(FlowableEmitter<MyResource<GCCommonClientConfig>> emitter) throws Throwable {
                MyResource<GCCommonClientConfig> resource = Api.get().getGCCommonClientConfig();
                emitter.onNext(resource);
            }
        },
                BackpressureStrategy.DROP
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(

                new Consumer<MyResource<GCCommonClientConfig>>() {
                    @Override
                    public void accept(MyResource<GCCommonClientConfig> gcCommonClientConfigMyResource) throws Throwable {
                        WXFGException ex = gcCommonClientConfigMyResource.getException();
                        if(ex!=null){

                            // accept already runs on the main thread because of observeOn, so
                            // Activity.runOnUiThread executes this Runnable immediately.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ExceptionDialog.get().show(SplashActivity.this, ex, new ExceptionDialog.Listener() {
                                        @Override
                                        public void onRetry() {
                                            // Retry starts a fresh request and subscription. The
                                            // failed stream emitted once and is not reused.
                                            getClientCommonConfig();
                                        }

                                        @Override
                                        public void onExit() {
                                            finish();
                                            WApplication.get().close();
                                        }
                                    });
                                }
                            });
                            return;
                        }

                        APPLOG.log(TAG,"CommonConfig req time : "+(System.currentTimeMillis()-start));

                        GCCommonClientConfig gcCommonClientConfig = gcCommonClientConfigMyResource.getData();
                        // A successful response without data is treated as the NOT_CONFIG error,
                        // with the same retry and exit choices.
                        if (gcCommonClientConfig == null) {
                            ExceptionDialog.get().show(SplashActivity.this, ErrorInfo.NOT_CONFIG.getException(), new ExceptionDialog.Listener() {
                                @Override
                                public void onRetry() {
                                    getClientCommonConfig();
                                }

                                @Override
                                public void onExit() {
                                    finish();
                                    WApplication.get().close();
                                }
                            });
                            return;
                        }

                        // Stored before checkRuntime and go run, because both read the config back
                        // from CommonData rather than receiving it as an argument.
                        CommonData.get().setGCCommonClientConfig(gcCommonClientConfig);
                        APPLOG.log(TAG, "GCCommonClientConfig:" + GsonUtils.get().print().toJson(gcCommonClientConfig));
                        // Passes the config's apiEncryption flag to GCCoreApi before any of the
                        // later requests in the chain are made.
                        GCCoreApi.get().setEnabledE(gcCommonClientConfig.getApiEncryption());

                        checkRuntime();
                    }
                }

        );

    }

    private void go(){
        GCCommonClientConfig gcCommonClientConfig = CommonData.get().getGCCommonClientConfig();
        if(gcCommonClientConfig==null){
            finish();
            return;
        }

        // Permissions are requested only when enabledPermission and beforeRequestPermission are
        // both true and the config lists at least one permission. Every other case, including an
        // exception, calls start() directly.
        Boolean enabledPermission = gcCommonClientConfig.getEnabledPermission();
        if(enabledPermission==null){
            start();
            return;
        }
        if(!enabledPermission){
            start();
            return;
        }

        Boolean beforeRequestPermission = gcCommonClientConfig.getBeforeRequestPermission();
        if(beforeRequestPermission==null){
            start();
            return;
        }
        if(!beforeRequestPermission){
            start();
            return;
        }

        try{
            XXPermissions with = XXPermissions.with(this);
            // Reads the list again from CommonData. A null or empty list skips the request and
            // falls through to start().
            List<String> permission = CommonData.get().getGCCommonClientConfig().getPermission();
            if(permission!=null&&permission.size()>0){
                with.permission(permission);
                // Both outcomes call start(), so a denied permission never blocks startup.
                // onDenied first runs the interface's default handling.
                with.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        start();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        start();
                    }
                });
                return;
            }
            start();
        }catch (Exception e){
            e.printStackTrace();
            start();
        }
    }

    private void checkToken(){
        Flowable.create(new FlowableOnSubscribe<Boolean>() {
            private void auth(FlowableEmitter<Boolean> emitter){
                // Runs on an io thread, so the blocking sleeps below do not freeze the UI. In the
                // worst case, clientAuth is called after up to 7 one-second waits for oaid, 1 for
                // the advertising id and 3 for did, about 11 seconds in total.
                String oaid = CommonData.get().getUmegOaid();
                String adv_id = CommonData.get().getAdvertisingId();
                CommonData.get().getAndroidId();

                // Wait a few seconds for the device identifiers before authenticating
                for(int index=0;StringUtils.isNull(oaid)&&index<7;index++){
                    // Each pass waits a second, asks for the oaid with a listener that stores it,
                    // and then re-reads the stored value. The loop ends once the value is
                    // non-empty or after 7 passes.
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Umeng.get().getOaid(new OnGetOaidListener() {
                        @Override
                        public void onGetOaid(String s) {
                            CommonData.get().setUmegOaid(s);
                        }
                    });
                    oaid = CommonData.get().getUmegOaid();
                }

                // A single attempt after a one-second wait. An exception from AdvertisingIdClient
                // is printed, and adv_id stays empty.
                for(int index=0;StringUtils.isNull(adv_id)&&index<1;index++){
                    try {
                        Thread.sleep(1000);
                    }catch (InterruptedException e){
                        e.printStackTrace();
                    }
                    try {
                        String advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(SplashActivity.this).getId();
                        CommonData.get().setAdvertisingId(advertisingId);
                        adv_id = CommonData.get().getAdvertisingId();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // did is only polled here, never requested: up to 3 one-second waits for
                // CommonData.getDid() to return a non-empty value.
                String did = CommonData.get().getDid();
                for (int index=0;StringUtils.isNull(did)&&index<3;index++){
                    try {
                        Thread.sleep(1000);
                        did = CommonData.get().getDid();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                APPLOG.log(TAG,"oaid:"+oaid);
                APPLOG.log(TAG,"did:"+did);

                // The identifiers gathered above are only logged. clientAuth is called without
                // arguments.
                MyResource<String> stringMyResource = Api.get().clientAuth();
                WXFGException ex = stringMyResource.getException();
                // On failure nothing is emitted, so authConfig does not run. The dialog is posted
                // to the main thread because this code runs on the io thread, and retry restarts
                // checkToken from the beginning.
                if(ex!=null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ExceptionDialog.get().show(SplashActivity.this, ex, new ExceptionDialog.Listener() {
                                @Override
                                public void onRetry() {
                                    checkToken();
                                }

                                @Override
                                public void onExit() {
                                    finish();
                                    WApplication.get().close();
                                }
                            });
                        }
                    });
                    return;
                }

                String token = stringMyResource.getData();

                // The token is stored and GCCoreApi refreshed before the emit, so the requests in
                // authConfig run after the refresh.
                CommonData.get().setUserToken(token);
                GCCoreApi.get().refreshToken();
                emitter.onNext(true);
            }

            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Throwable {
                // An existing token is reused only if it is non-null, passes the local JWT
                // validity check and is accepted by the server. Any failure, or any exception,
                // falls back to auth().
                String token = CommonData.get().getUserToken();
                if(token==null){
                    auth(emitter);
                    return;
                }
                try {
                    JWTUtils jwtUtils = new JWTUtils(token);
                    if(!jwtUtils.valid()){
                        auth(emitter);
                        return;
                    }else{
                        if(!Api.get().checkToken(token)){
                            auth(emitter);
                            return;
                        }
                        // A token accepted by the server emits at once and skips every identifier
                        // wait in auth().
                        emitter.onNext(true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    auth(emitter);
                }
            }
        },BackpressureStrategy.DROP)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Throwable {
                // Runs on the main thread once a usable token exists.
                authConfig();
            }
        });
    }

    private void authConfig(){

        Flowable.create(new FlowableOnSubscribe<Boolean>() {
            private void get(FlowableEmitter<Boolean> emitter){
                // Network path. On error nothing is emitted, and the dialog's retry re-runs
                // authConfig.
                MyResource<GCAuthClientConfig> gcV2AuthClientConfig = Api.get().getGCAuthClientConfig();
                WXFGException ex = gcV2AuthClientConfig.getException();
                if(ex!=null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ExceptionDialog.get().show(SplashActivity.this, ex, new ExceptionDialog.Listener() {
                                @Override
                                public void onRetry() {
                                    authConfig();
                                }

                                @Override
                                public void onExit() {
                                    finish();
                                    WApplication.get().close();
                                }
                            });
                        }
                    });
                    return;
                }

                GCAuthClientConfig gcAuthClientConfig = gcV2AuthClientConfig.getData();
                // Stored even when the data is null. handlerAd later treats a null auth config as
                // meaning no ads.
                CommonData.get().setGCAuthClientConfig(gcAuthClientConfig);
                APPLOG.log(TAG,"authConfig:"+GsonUtils.get().print().toJson(gcAuthClientConfig));

                // The ad SDK is initialised only when enabledAd is explicitly true. A null config
                // or a null ad config skips it.
                GCAdConfig adConfig = gcAuthClientConfig == null ? null : gcAuthClientConfig.getAdConfig();
                if(adConfig!=null){
                    if(Boolean.TRUE.equals(adConfig.getEnabledAd())){
                        AD.get().init(SplashActivity.this);
                    }

                }

                emitter.onNext(true);
            }
            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Throwable {
                // A copy cached under this key is used without a request, and a JSON parse failure
                // falls back to the network. The cached branch stores the parsed config and emits
                // without calling AD.get().init.
                String key = "getGCV2AuthClientConfig";
                String rkv = CommonData.get().getRKV(key);
                if(rkv==null){
                    get(emitter);
                }else{
                    try{
                        GCAuthClientConfig value = GsonUtils.get().gson().fromJson(rkv, GCAuthClientConfig.class);
                        CommonData.get().setGCAuthClientConfig(value);
                        emitter.onNext(true);
                    }catch (Exception e){
                        e.printStackTrace();
                        get(emitter);
                    }
                }
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {

                        viewer();
                    }
                });
    }

    private void checkUpdate(){
        Flowable.create(new FlowableOnSubscribe<MyResource<GCClientUpdate>>() {
            @Override
            public void subscribe(FlowableEmitter<MyResource<GCClientUpdate>> emitter) throws Throwable {
                MyResource<GCClientUpdate> gcClientUpdate = GCCoreApi.get().getGCClientUpdate();
                emitter.onNext(gcClientUpdate);
            }
        },BackpressureStrategy.DROP)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<MyResource<GCClientUpdate>>() {
            @Override
            public void accept(MyResource<GCClientUpdate> gcClientUpdateMyResource) throws Throwable {
                WXFGException ex = gcClientUpdateMyResource.getException();
                // On failure, exit here only finishes the activity, without WApplication.close().
                if(ex!=null){
                    ExceptionDialog.get().show(SplashActivity.this, ex, new ExceptionDialog.Listener() {
                        @Override
                        public void onRetry() {
                            checkUpdate();
                        }

                        @Override
                        public void onExit() {
                            finish();
                        }
                    });
                    return;
                }

                // The timestamp is recorded only after a successful response.
                CommonData.get().setLatestExecApiTime("getGCClientUpdate");

                GCClientUpdate clientUpdate = gcClientUpdateMyResource.getData();
                // A null result, a null category or NO_UPDATE all count as no update and continue
                // the chain. Any other category hands over to UpdateActivity: its onNotUpdate
                // resumes the same path, and its onExit closes the app.
                if(clientUpdate==null||clientUpdate.getUpdateCategory()==null||clientUpdate.getUpdateCategory()==GCUpdateCategory.NO_UPDATE){
                    getClientCommonConfig();
                }else{
                    UpdateActivity.start(SplashActivity.this, clientUpdate, new UpdateActivity.Listener() {
                        @Override
                        public void onExit() {
                            finish();
                            WApplication.get().close();
                        }

                        @Override
                        public void onNotUpdate() {
                            getClientCommonConfig();
                        }
                    });
                }
            }
        });
    }

    private void viewer(){
        // Throttle: if the last recorded viewer time is under 30 seconds old, no stream is started
        // and the chain goes straight to getAppConfig. Example: a last time of 100000 at a current
        // time of 125000 gives 25000, under 30000, so the request is skipped. At 131000 the
        // difference is 31000, and the request runs.
        long execApiTime = CommonData.get().getLatestExecApiTime("viewer");
        if(System.currentTimeMillis() - execApiTime<30*1000L){
            getAppConfig();
            return;
        }

        Flowable.create(new FlowableOnSubscribe<Boolean>() {
            private void getViewer(FlowableEmitter<Boolean> emitter){
                MyResource<GCViewer> gcViewerMyResource = Api.get().getGCViewer();
                WXFGException ex = gcViewerMyResource.getException();
                if(ex!=null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ExceptionDialog.get().show(SplashActivity.this, ex, new ExceptionDialog.Listener() {
                                @Override
                                public void onRetry() {
                                    viewer();
                                }

                                @Override
                                public void onExit() {
                                    finish();
                                    WApplication.get().close();
                                }
                            });
                        }
                    });
                    return;
                }
                // The fresh viewer is cached as JSON under the same key that subscribe reads, so
                // later runs reuse it instead of requesting it again.
                GCViewer data = gcViewerMyResource.getData();
                String key = "getGCViewer";
                CommonData.get().setRKV(new RKV(key,GsonUtils.get().gson().toJson(data)));
                CommonData.get().setGCViewer(data);
                emitter.onNext(true);
            }

            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Throwable {
                // Same cache-first pattern as authConfig: a stored JSON copy is parsed and used,
                // and a parse failure falls back to the request.
                String key = "getGCViewer";
                String rkv = CommonData.get().getRKV(key);
                if(rkv==null){
                    getViewer(emitter);
                }else{
                    try{
                        GCViewer value = GsonUtils.get().gson().fromJson(rkv,GCViewer.class);
                        CommonData.get().setGCViewer(value);
                        emitter.onNext(true);
                    }catch (Exception e){
                        e.printStackTrace();
                        getViewer(emitter);
                    }
                }
            }
        },BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        getAppConfig();
                    }
                });
    }

    private void start(){
        WApplication.get().initSdk();
        RangersAppLogSdk.get().init(this);
        checkToken();
    }

    private void preloadAd(){
        // Preloads the next hot-start ad only under the enabledAd, enabledAdSplash and
        // enabledAdSplashHot conditions that the hot path in onCreate also checks. Both close
        // callbacks call it.
        GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
        if (gcAuthClientConfig == null) {
            return;
        }
        GCAdConfig adConfig = gcAuthClientConfig.getAdConfig();
        if (!adConfig.getEnabledAd()) {
            return;
        }
        if (!adConfig.getEnabledAdSplash()) {
            return;
        }
        Boolean HotFirst = adConfig.getEnabledAdSplashHot();
        if(HotFirst==null){
            return;
        }
        if(!HotFirst){
            return;
        }

        adConfig.getAdSplashPreloadingIntervals();


        // The loaded ad replaces the static _SplashAdHot and uses adListenerHot, so a later
        // loadAdHot in another instance can show it once isReady().
        _FrameLayoutAd.post(new Runnable() {
            @Override
            public void run() {
                int width = _FrameLayoutAd.getWidth();
                int height = _FrameLayoutAd.getHeight();



                _SplashAdHot = AD.get().loadSplash(SplashActivity.this, FlowAdUnitIdUtils.get().getAdUnitId(AdPlatform.GROMORE, AdType.SPLASH),width,height,adListenerHot);
            }
        });
    }

    private void loadAdHot(){
        SDKLOG.log(TAG,"loadAdHot");
        // A preloaded ad that is already ready is shown at once in this instance's container after
        // its listener is set. setTarget tags it for this hot start.
        if(_SplashAdHot!=null&&_SplashAdHot.isReady()){
            SDKLOG.log(TAG,"loadAdHot show");
            _SplashAdHot.setListener(adListenerHot);
            _SplashAdHot.setTarget("SPLASH_HOT");
            _SplashAdHot.show(_FrameLayoutAd);
            return;
        }


        // Otherwise a new load starts. If the ad is null or not ready right after loadSplash, the
        // activity finishes instead of waiting.
        _FrameLayoutAd.post(new Runnable() {
            @Override
            public void run() {
                int width = _FrameLayoutAd.getWidth();
                int height = _FrameLayoutAd.getHeight();
                _SplashAdHot = AD.get().loadSplash(SplashActivity.this, FlowAdUnitIdUtils.get().getAdUnitId(AdPlatform.GROMORE, AdType.SPLASH),width,height,adListenerHot);
                if(_SplashAdHot==null){
                    finish();
                    return;
                }
                if(_SplashAdHot.isReady()){
                    _SplashAdHot.setListener(adListenerHot);
                    _SplashAdHot.show(_FrameLayoutAd);
                }else{
                    finish();
                }
            }
        });
    }

    private void loadAd(){
        APPLOG.log(TAG,"开始加载广告");
        // Posting defers the size read until the container has been laid out, so the ad gets the
        // container's real width and height.
        _FrameLayoutAd.post(new Runnable() {
            @Override
            public void run() {
                int width = _FrameLayoutAd.getWidth();
                int height = _FrameLayoutAd.getHeight();

                // Each failure, timeout, skip or close of the cold ad leads to goMain, so a failed
                // ad still lands the user on MainActivity.
                SplashAdListener mAdListener = new SplashAdListenerAdapter() {
                    @Override
                    public void onShow(AdInfo adInfo) {
                        // Reports the show to GameSdk on an io thread. The empty consumer only
                        // subscribes, which starts the stream.
                        Flowable.create(new FlowableOnSubscribe<Object>() {
                                            @Override
                                            public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {
                                                Map<String, Object> param = new HashMap<>();
                                                param.put("ad_type", AdType.SPLASH.getValue());
                                                GameSdk.get().updateAdAction("show", param,_SplashAd);
                                            }
                                        },
                                        BackpressureStrategy.DROP
                                ).subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Throwable {

                                    }
                                });
                    }

                    @Override
                    public void onLoadTimeout() {
                        goMain();
                    }

                    @Override
                    public void onException(WXFGException e) {
                        APPLOG.log(TAG,e.toString());
                        goMain();
                    }

                    @Override
                    public void onLoadFailure(AdError adError) {
                        goMain();
                    }

                    // An ad that becomes ready later is shown here. An ad that is ready at load
                    // time is shown by the isReady check after loadSplash.
                    @Override
                    public void onLoadSuccess(AdInfo adInfo) {
                        _SplashAd.show(_FrameLayoutAd);
                    }

                    @Override
                    public void onShowFailure(AdInfo adInfo, AdError adError) {
                        goMain();
                    }

                    @Override
                    public void onClose(AdInfo adInfo) {
                        // After the cold ad closes, preloadAd starts loading a hot-start ad into
                        // the static field for a later return from background.
                        goMain();
                        preloadAd();
                    }

                    @Override
                    public void onSkip(AdInfo adInfo) {
                        goMain();
                    }
                };

                _SplashAd = AD.get().loadSplash(SplashActivity.this, FlowAdUnitIdUtils.get().getAdUnitId(AdPlatform.GROMORE, AdType.SPLASH),width,height,mAdListener);
                // A null ad means no load was started, so the splash moves straight to
                // MainActivity.
                if(_SplashAd==null){
                    goMain();
                    return;
                }
                if(_SplashAd.isReady()){
                    _SplashAd.show(_FrameLayoutAd);
                }
            }
        });
    }

    public void getAppConfig(){
        Flowable.create(new FlowableOnSubscribe<MyResource<GCGameSKinAppConfig>>() {
            @Override
            public void subscribe(FlowableEmitter<MyResource<GCGameSKinAppConfig>> emitter) throws Throwable {
                emitter.onNext(Api.get().getGCGameSKinAppConfig());
            }
        },BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<GCGameSKinAppConfig>>() {
                    @Override
                    public void accept(MyResource<GCGameSKinAppConfig> gcGameSKinAppConfigMyResource) throws Throwable {
                        // On failure, exit only finishes the activity, and retry starts a fresh
                        // request.
                        WXFGException ex = gcGameSKinAppConfigMyResource.getException();
                        if(ex!=null){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ExceptionDialog.get().show(SplashActivity.this, ex, new ExceptionDialog.Listener() {
                                        @Override
                                        public void onRetry() {
                                            getAppConfig();
                                        }

                                        @Override
                                        public void onExit() {
                                            finish();
                                        }
                                    });
                                }
                            });

                            return;
                        }
                        GCGameSKinAppConfig data = gcGameSKinAppConfigMyResource.getData();
                        // Stored in AppData before handlerAd runs, even if the response carried no
                        // data.
                        AppData.get().setGCGameSKinAppConfig(data);

                        handlerAd();
                    }
                });
    }

    /**
     * Ads load only when both enabledAd and enabledAdSplash are true. Otherwise, or without an auth
     * or ad config, it goes straight to MainActivity.
     */
    private void handlerAd(){
        GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
        GCAdConfig adConfig = gcAuthClientConfig == null ? null : gcAuthClientConfig.getAdConfig();
        if(adConfig==null){
            goMain();
            return;
        }

        boolean enabledAd = Boolean.TRUE.equals(adConfig.getEnabledAd());
        boolean enabledAdSplash = Boolean.TRUE.equals(adConfig.getEnabledAdSplash());
        if(enabledAd&&enabledAdSplash){
            loadAd();
        }else {
            goMain();
        }
    }

    /**
     * Shared listener for hot-start ads, whether preloaded or loaded on demand. It reports the
     * show with page_source HOT and finishes on skip or close, so the user returns to the screen
     * beneath. Events not overridden here get SplashAdListenerAdapter's handling.
     */
    private SplashAdListener adListenerHot = new SplashAdListenerAdapter() {
        @Override
        public void onShow(AdInfo adInfo) {
            Flowable.create(new FlowableOnSubscribe<Object>() {
                                @Override
                                public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {
                                    Map<String, Object> param = new HashMap<>();
                                    param.put("ad_type", AdType.SPLASH.getValue());
                                    param.put("page_source","HOT");
                                    GameSdk.get().updateAdAction("show", param,_SplashAdHot);
                                }
                            },
                            BackpressureStrategy.DROP
                    ).subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Throwable {

                        }
                    });
        }

        @Override
        public void onSkip(AdInfo adInfo) {
            super.onSkip(adInfo);
            finish();
        }

        @Override
        public void onClose(AdInfo adInfo) {
            // Close also preloads the next hot ad, so a later return from background can reuse an
            // ad that is already ready.
            finish();
            preloadAd();
        }

    };

    private void goMain(){
        Intent intent = new Intent(this, MainActivity.class);
        // Finishing after startActivity removes the splash from the back stack, so pressing Back
        // in MainActivity does not return here.
        startActivity(intent);
        finish();
    }
}
