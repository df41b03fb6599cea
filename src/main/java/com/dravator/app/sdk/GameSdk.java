/*
 * Runs rewarded video ads for a game as a singleton and reports each ad session to a server.
 * reward() loads an ad through AD and shows it when it is ready, loaded or cached. It collects
 * show, click, skip and verify events in one params map per call, and on close uploads the result
 * and hands it to a Listener held in a one-slot array. updateAdActionProxy merges identifiers from
 * CommonData, the ad's own info and the caller's params into a sorted map, encrypts it with WEC
 * and sends it through GCCoreApi. It then passes any returned user strategies to
 * handlerUserStrategy, which acts on them by code. reward passes getContext() to every ad load and
 * show, so setContext must have supplied a context before reward is called.
 */
package com.dravator.app.sdk;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.gson.reflect.TypeToken;
import com.dravator.app.graphql.gen.types.GCAdType;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.graphql.gen.types.GCRewardConfigInfo;
import com.dravator.app.graphql.gen.types.GCRewardResult;
import com.dravator.app.graphql.gen.types.GCUserStrategy;
import com.dravator.app.sdk.ad.cache.AppThreadPoolUtils;
import com.dravator.app.sdk.view.NativeAdView1;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.common.types.UpdateAdActionResource;
import com.dravator.common.utils.ApkUtils;
import com.dravator.common.utils.GsonUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.common.utils.SystemUtils;
import com.dravator.sdk.ad.framework.ad.IAd;
import com.dravator.sdk.ad.framework.ad.InterstitialFullAd;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListenerAdapter;
import com.dravator.sdk.gc.api.GCCoreApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 游戏渠道包接入层
 */
public class GameSdk {
    private static final String TAG = "GameSdk";

    /**
     * Read by reward's ad loads and shows through getContext(); the Context arguments of the enter
     * methods are not stored here.
     */
    private Context context;
    /**
     * Created lazily by get(); volatile so the created instance is visible to the io threads that
     * call get() from callbacks.
     */
    private static volatile GameSdk instance;

    //应用内从哪里进入应用
    public static final String ACTION_ENTER_PAGE = "PAGE_ENTER";
    //应用内从哪里退出应用
    public static final String ACTION_EXIT_PAGE = "PAGE_EXIT";
    //应用内从哪个页面点击哪个按钮
    public static final String ACTION_BUTTON_CLICK = "BUTTON_CLICK";
    //应用内成功答对题目
    public static final String ACTION_ANSWER_SUCCESS = "ANSWER_SUCCESS";
    //应用内答题失败
    public static final String ACTION_ANSWER_FAILURE = "ANSWER_FAILURE";

    /**
     * Action names passed as ad_action to updateAdAction; inside this class only SHOW and CLOSE
     * are sent.
     */
    public static final String VERIFY = "verify";
    public static final String CLICK = "click";
    public static final String SKIP = "skip";
    public static final String SHOW = "show";
    public static final String CLOSE = "close";

    //行为类型
    public static final String ACTION_TYPE = "action_type";
    //页面名称
    public static final String PAGE_NAME = "page_name";
    //按钮名称
    public static final String BUTTON_NAME = "button_name";

    //激励视频是不是在播放视频
    public static boolean REWARDED_VIDEO = false;

    /**
     * One-element slot holding the listener of the latest reward call, so the anonymous callbacks
     * can read and replace it. Callbacks deliver to whoever is in the slot at that moment and then
     * set it to null, so each outcome goes out through the slot at most once. A new reward call
     * overwrites it.
     */
    private Listener[] reward_listener = new Listener[1];
    private GameSdk() {
    }

    /**
     * The method is static synchronized, so the null check and creation run under the class lock
     * and at most one instance is ever built; later callers get that same instance.
     */
    public static synchronized GameSdk get(){
        if (instance == null) {
            synchronized (GameSdk.class) {
                instance = new GameSdk();
            }
        }
        return instance;
    }


    /**
     *
     * @param context
     * @param page 跳转过来的 page
     */
    public void enter(Context context, Class page, RelativeLayout ad_container){
        // Delegates using the class's canonical name, which is null for local and anonymous
        // classes.
        enter(context, page.getCanonicalName(), ad_container);
    }

    /**
     *
     * @param context
     * @param targetActivity 跳转目标页
     */
    public void enter(Context context, String targetActivity, RelativeLayout ad_container){
        //如果当前请求本轮启动次数达到上限
        if (AD.get().isMaxLimtAd(AdType.NATIVE)) {
            return;
        }
    }

    /**
     *
     * @param context
     * @param page 跳转过来的 page
     */
    public void enter(Context context, Class page, RelativeLayout ad_container, String adUnitId){
        SDKLOG.log(TAG,"enter:");
        //如果当前请求本轮启动次数达到上限
        if (AD.get().isMaxLimtAd(AdType.NATIVE)) {
            SDKLOG.log(TAG,"NATIVE max");
            return;
        }
        // Returns before touching the container when AD reports the NATIVE limit or
        // StringUtils.isNull reports the unit id.
        String ad_unit_id = adUnitId;
        if(StringUtils.isNull(ad_unit_id)){
            SDKLOG.log(TAG,"adUnitId null");
            return;
        }

        // Clearing first means repeated calls leave a single NativeAdView1 in the container,
        // stretched to fill it in both directions.
        ad_container.removeAllViews();
        NativeAdView1 nativeAdView1 = new NativeAdView1(context, ad_unit_id);
        ad_container.addView(nativeAdView1, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));

    }

    /**
     *
     * @param context
     * @param page 跳转过来的 page
     */
    public void enter(Context context, Class page, String adUnitId){
        //如果插屏广告次数达到上限
        if (AD.get().isMaxLimtAd(AdType.INTERSTITIAL)) {
            // Only logs; the interstitial check does not stop or start anything else.
            SDKLOG.log(TAG,"广告次数已经达到上限");
        }
    }

    /**
     * 退出页面
     * @param context
     * @param targetActivity 跳转目标页
     */
    public void exit(Context context, Class targetActivity, RelativeLayout ad_container){

    }

    /**
     * 应用停止
     * @param context
     * @param targetActivity 跳转目标页
     */
    public void exit(Context context, String targetActivity, RelativeLayout ad_container){

    }

    /**
     * 激励视频
     * @param config
     */
    public void reward(GCRewardConfigInfo config, Listener listener) {
        SDKLOG.log(TAG,"reward");

        // Stored before any check, so even the early failures below replace the previous call's
        // listener in the slot.
        reward_listener[0] = listener;
        // A null config fails at once with AD_ERROR_NOT_AD and nothing is loaded.
        if(config == null){
            if(listener != null){
                listener.onFailure(ErrorInfo.AD_ERROR_NOT_AD.getException());
            }
            return;
        }
        //如果当前请求本天次数达到上限
        if (AD.get().isMaxLimtAd(AdType.REWARDED_VIDEO)) {

            // When AD reports the rewarded-video limit the caller gets AD_TIMES_UPPER_LIMIT and no
            // ad is requested.
            if(listener != null){
                listener.onFailure(ErrorInfo.AD_TIMES_UPPER_LIMIT.getException());
            }
            return;
        }

        String adType = config.getAdType();
        String adUnitId = config.getAdUnitId();
        config.getAdPlatform();
        String target = config.getTarget();
        // Shared by every callback of this one call: onShow, onClick, onSkip and onRewardVerify
        // add timestamps, and onClose adds the counters before uploading it, so it accumulates
        // over the whole ad session.
        Map<String,Object> params = new HashMap<>();
        params.put("target",target);

        // Array so the anonymous listener can change it; it allows exactly one fallback to the
        // default unit id, and any failure after that ends the call.
        final boolean[] useDefault = {false};

        // Only a config whose ad type equals the REWARDED_VIDEO name, ignoring case, does
        // anything; any other type returns without calling the listener.
        if(GCAdType.REWARDED_VIDEO.name().equalsIgnoreCase(adType)){
            // Per-session listener; its fields record what happened during playback so onClose can
            // decide whether and what to report.
            RewardedVideoListenerAdapter rewardedVideoListener = new RewardedVideoListenerAdapter(){
                // Copied from the RewardItem in onRewardVerify and sent as is_verify.
                private boolean verify;
                // Becomes true only in onRewardVerify; onClose uploads a reward claim only when it
                // is set.
                private boolean clientVerify;
                private Map<String,Object> customData;
                // Code from the RewardItem; 10111 sends onClose down its own failure path.
                private int verifyCode;
                // Incremented by each onClick and onSkip and sent as click_times and skip_times.
                private int clickTimes;
                private int skipTimes;
                // Set by onShow; the watchdog thread started in onCache reads it after 15 seconds
                // to see whether the ad appeared.
                private boolean show = false;
                // Inside this listener the name rewardedVideoAd resolves to GameSdk's field, not
                // the local declared later in reward, so this shows whichever ad the field holds,
                // with the config target and this listener attached, and raises REWARDED_VIDEO.
                @Override
                public void onLoadSuccess(AdInfo adInfo) {
                    super.onLoadSuccess(adInfo);
                    SDKLOG.log(TAG,"onLoadSuccess:" + adInfo.toString());
                    rewardedVideoAd.setTarget(target.toString());
                    rewardedVideoAd.setListener(this);


                    SDKLOG.e(TAG,"rewardedVideoAd show");
                    REWARDED_VIDEO = true;
                    rewardedVideoAd.show(get().getContext());
                }

                // First failure: with no default unit id the slot listener gets
                // AD_ERROR_LOAD_FAILURE; otherwise the default unit is loaded with this same
                // listener. Example: primary fails, default set, default loaded; default fails
                // too, useDefault is already true, so the else branch reports
                // AD_ERROR_LOAD_FAILURE.
                @Override
                public void onLoadFailure(AdError adError) {
                    SDKLOG.log(TAG,"onLoadFailure:" + adError.toString());
                    if(!useDefault[0]){
                        useDefault[0] = true;
                        if(StringUtils.isNull(config.getDefaultAdUnitId())){
                            if(reward_listener[0] != null){
                                reward_listener[0].onFailure(ErrorInfo.AD_ERROR_LOAD_FAILURE.getException());
                                reward_listener[0] = null;
                            }
                        }
                        else{
                            // Replaces the shared field, so later callbacks show and destroy the
                            // default-unit ad.
                            rewardedVideoAd = AD.get().loadRewardedVideoAd(get().getContext(), config.getDefaultAdUnitId(),this);
                            if(rewardedVideoAd == null){
                                SDKLOG.e(TAG,"rewardedVideoAd null");
                                if(reward_listener[0] != null){
                                    reward_listener[0].onFailure(ErrorInfo.AD_ERROR_NOT_ENABLED.getException());
                                    reward_listener[0] = null;
                                }
                                return;
                            }
                            // A default ad that is ready now is shown here; otherwise nothing is
                            // shown until onLoadSuccess or onCache is called.
                            if(rewardedVideoAd != null && rewardedVideoAd.isReady()){
                                rewardedVideoAd.setTarget(target.toString());
                                rewardedVideoAd.setListener(this);
                                SDKLOG.e(TAG,"rewardedVideoAd show");
                                REWARDED_VIDEO = true;
                                rewardedVideoAd.show(get().getContext());
                            }
                        }
                    }else{
                        if(reward_listener[0] != null){
                            reward_listener[0].onFailure(ErrorInfo.AD_ERROR_LOAD_FAILURE.getException());
                            reward_listener[0] = null;
                        }
                    }
                }

                // Any SDK exception is passed through the slot unchanged and the slot is cleared.
                @Override
                public void onException(WXFGException e) {
                    SDKLOG.log(TAG,"onException:" + e.toString());
                    if(reward_listener[0] != null){
                        reward_listener[0].onFailure(e);
                        reward_listener[0] = null;
                    }
                }

                // A cached ad is shown at once and show is reset, so the watchdog started below
                // can tell whether onShow followed. After 15000 ms it posts to the main thread and
                // fails with AD_ERROR_LOAD_FAILURE only if onShow never ran and the slot still
                // holds this call's listener.
                @Override
                public void onCache(AdInfo adInfo) {
                    SDKLOG.log(TAG,"onCache");

                    REWARDED_VIDEO = true;
                    show = false;
                    rewardedVideoAd.show(get().getContext());
                    // 15 秒内未展示则按加载失败回调
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(15000);
                                if(listener != null){
                                    AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The identity check means a newer reward call, or a
                                            // result already delivered and cleared, silences this
                                            // timer.
                                            if(!show && reward_listener[0] == listener){
                                                listener.onFailure(ErrorInfo.AD_ERROR_LOAD_FAILURE.getException());
                                                reward_listener[0] = null;
                                            }
                                        }
                                    });
                                }
                            } catch (InterruptedException e) {}
                        }
                    }).start();
                }

                @Override
                public void onClose(AdInfo adInfo) {
                    SDKLOG.log(TAG,"onClose");
                    // Code 10111 reports failure through the listener passed to this call and
                    // returns after destory and the close callback. The shared slot is not cleared,
                    // and the server upload and the 10111 count check are skipped.
                    if(verifyCode == 10111) {
                        if (listener != null) {
                            listener.onFailure(ErrorInfo.AD_ERROR_REWARDED_VIDEO_VERIFY_FAILURE.getException());
                        }
                        rewardedVideoAd.destory();
                        if(get().getVideoAdShowListener() != null){
                            get().getVideoAdShowListener().onClose();
                        }
                        return;
                    }
                    // Without onRewardVerify no reward claim is sent to the server. The caller
                    // gets a verify failure, and the ad is destroyed and the close signalled.
                    if(!clientVerify){
                        if(reward_listener[0] != null){
                            reward_listener[0].onFailure(ErrorInfo.AD_ERROR_REWARDED_VIDEO_VERIFY_FAILURE.getException());
                            reward_listener[0] = null;
                        }
                        rewardedVideoAd.destory();
                        if(get().getVideoAdShowListener() != null){
                            get().getVideoAdShowListener().onClose();
                        }
                        return;
                    }
                    // Reached only when onRewardVerify fired with a code other than 10111. The
                    // counters are added to params and uploaded as a CLOSE action on an io thread,
                    // and the server's reward list or error reaches the slot listener on the main
                    // thread, after which the slot is cleared.
                    Flowable.<MyResource<List<GCRewardResult>>>create(emitter -> {
                        params.put("ad_type",AdType.REWARDED_VIDEO.getValue());
                        params.put("is_verify",String.valueOf(verify));
                        params.put("client_verify",String.valueOf(clientVerify));
                        params.put("click_times",String.valueOf(clickTimes));
                        params.put("skip_times",String.valueOf(skipTimes));
                        params.put("verify_code",String.valueOf(verifyCode));
                        // customData becomes a JSON string; if conversion throws, custom_data is
                        // left out and the upload still goes ahead.
                        if(customData != null){
                            try {
                                JSONObject object = new JSONObject(customData);
                                params.put("custom_data",object.toString());
                            }catch (Exception e){

                            }
                        }
                        // updateAdAction turns exceptions into a SYSTEM_ERROR resource, so the
                        // emitter still receives a value and the subscriber reports a failure.
                        MyResource<List<GCRewardResult>> listMyResource = get().updateAdAction(GameSdk.CLOSE, params, rewardedVideoAd);
                        emitter.onNext(listMyResource);
                    }, BackpressureStrategy.DROP)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(resource -> {
                                WXFGException exception = resource.getException();
                                if(exception != null){
                                    if(reward_listener[0] != null){
                                        reward_listener[0].onFailure(exception);
                                        reward_listener[0] = null;
                                    }
                                }else{
                                    List<GCRewardResult> data = resource.getData();
                                    if(reward_listener[0] != null){
                                        reward_listener[0].onSuccess(data);
                                        reward_listener[0] = null;
                                    }
                                }

                            });

                    // Runs right after subscribing rather than after the upload, so the ad is
                    // destroyed and the close is signalled while the upload may still be running.
                    rewardedVideoAd.destory();
                    if(get().getVideoAdShowListener() != null){
                        get().getVideoAdShowListener().onClose();
                    }

                    // A fire-and-forget job on an io thread whose result is ignored.
                    Flowable.create(new FlowableOnSubscribe<Object>() {
                        @Override
                        public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {

                            // Counts for verify code 10111 come from CommonData; reaching 10 in
                            // total or 5 for the day re-requests the user strategy. Example: total
                            // 3, day 5 sends the request; total 9, day 4 sends nothing.
                            int rewardVerifyCodeCount = CommonData.get().getRewardVerifyCodeCount(10111);
                            int dayRewardVerifyCodeCount = CommonData.get().getDayRewardVerifyCodeCount(10111);
                            if(rewardVerifyCodeCount >= 10 || dayRewardVerifyCodeCount >= 5){
                                Map<String,String> m = new HashMap<>();
                                m.put("category","ad_code_10111");
                                m.put("total_count",String.valueOf(rewardVerifyCodeCount));
                                m.put("day_count",String.valueOf(dayRewardVerifyCodeCount));
                                String userCreateDate = CommonData.get().getUserCreateDate();
                                if(!StringUtils.isNull(userCreateDate)){
                                    m.put("user_create_date",userCreateDate);
                                }
                                long firstInstallTimestamp = CommonData.get().getFirstInstallTimestamp();
                                m.put("client_first_install_timestamp",String.valueOf(firstInstallTimestamp));
                                // A response without exception replaces the stored strategy list;
                                // otherwise the stored list is kept.
                                MyResource<List<GCUserStrategy>> listMyResource = GCCoreApi.get().updateUserStrategy(m);
                                if(listMyResource.getException() == null){
                                    List<GCUserStrategy> strategyList = listMyResource.getData();
                                    CommonData.get().setGCUserStrategy(strategyList);
                                }
                            }
                        }
                    }, BackpressureStrategy.DROP)
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Throwable {

                                }
                            });

                }

                // Marks the ad as shown for the onCache watchdog, stamps ad_type and
                // show_timestamp into params and uploads a SHOW action on an io thread. The result
                // of that upload is not given to the caller.
                @Override
                public void onShow(AdInfo adInfo) {
                    show = true;
                    SDKLOG.log(TAG,"onShow");

                    params.put("ad_type",AdType.REWARDED_VIDEO.getValue());
                    params.put("show_timestamp",String.valueOf(System.currentTimeMillis()));
                    // The io thread gets a copy, so main-thread puts cannot race its iteration.
                    Map<String,Object> showParams = new HashMap<>(params);
                    Flowable.create(emitter -> {
                        get().updateAdAction(GameSdk.SHOW, showParams, rewardedVideoAd);
                    }, BackpressureStrategy.DROP)

                            .subscribeOn(Schedulers.io())

                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Throwable {
                                    SDKLOG.log(TAG,"onShow success");
                                }
                            });
                    if(get().getVideoAdShowListener() != null){
                        get().getVideoAdShowListener().onShow();
                    }
                    RewardHintToast.show("看完视频即可获取奖励");
                    try {
                        // A null eCPM is stored as 0; text Double.valueOf cannot parse throws, the
                        // catch logs it and the last stored eCPM stays.
                        String ecpm = adInfo.getEcpm();
                        ecpm = ecpm == null ? "0" : ecpm;
                        CommonData.get().setLatestEcpm(AdType.REWARDED_VIDEO, Double.valueOf(ecpm));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                // Records the reward item for onClose; without this call onClose reports a verify
                // failure and uploads nothing. If it fires more than once, the last call's values
                // win.
                @Override
                public void onRewardVerify(AdInfo adInfo, RewardItem rewardItem) {
                    clientVerify = true;
                    verify = rewardItem.isVerify();
                    customData = rewardItem.getCustomData();
                    verifyCode = rewardItem.getCode();
                    rewardItem.getMessage();
                    params.put("client_verify_timestamp",String.valueOf(System.currentTimeMillis()));
                }

                // Each skip adds one and overwrites skip_timestamp, so only the latest skip time
                // is sent.
                @Override
                public void onSkip(AdInfo adInfo) {
                    skipTimes ++;
                    params.put("skip_timestamp",String.valueOf(System.currentTimeMillis()));
                }

                // Same pattern as onSkip: the count grows and only the latest click time is kept.
                @Override
                public void onClick(AdInfo adInfo) {
                    clickTimes ++;
                    params.put("click_timestamp",String.valueOf(System.currentTimeMillis()));
                }

            };

            // This local shadows the field for the rest of reward, while the listener above keeps
            // using the field, which is assigned on the next line.
            RewardedVideoAd rewardedVideoAd = AD.get().loadRewardedVideoAd(get().getContext(), adUnitId,rewardedVideoListener);
            this.rewardedVideoAd = rewardedVideoAd;
            // A null result from the loader gives the caller AD_ERROR_NOT_ENABLED and ends the
            // call.
            if(rewardedVideoAd == null){
                SDKLOG.e(TAG,"rewardedVideoAd null");
                if(reward_listener[0] != null){
                    reward_listener[0].onFailure(ErrorInfo.AD_ERROR_NOT_ENABLED.getException());
                    reward_listener[0] = null;
                }
                return;
            }
            // An ad that is ready now is shown here; otherwise the listener's onLoadSuccess,
            // onCache or onLoadFailure takes over.
            if(rewardedVideoAd != null && rewardedVideoAd.isReady()){
                rewardedVideoAd.setTarget(target.toString());
                rewardedVideoAd.setListener(rewardedVideoListener);
                SDKLOG.e(TAG,"rewardedVideoAd show");
                REWARDED_VIDEO = true;
                rewardedVideoAd.show(get().getContext());
            }
        }

    }


    private IStrategyListener strategyListener;
    /**
     * Used by handlerUserStrategy for code 8024, shown as a dialog, and 8025, shown as a toast;
     * while null those strategies do nothing.
     */
    private HintListener hintListener;
    /**
     * Receives the event list built from strategy code 8003; while null that strategy is skipped.
     */
    private TrackListener trackListener;
    public void setStrategyListener(IStrategyListener listener){
        strategyListener = listener;
    }

    public void setHintListener(HintListener listener){
        hintListener = listener;
    }

    public void setTrackListener(TrackListener listener){
        trackListener = listener;
    }
    /**
     * Optional; onShow forwards to its onShow, and each of onClose's three exit paths forwards to
     * its onClose.
     */
    private VideoAdShowListener videoAdShowListener;
    /**
     * Ad of the current reward session; set by reward and by the default-unit fallback, and read,
     * shown and destroyed by the listener callbacks.
     */
    private RewardedVideoAd rewardedVideoAd;
    private InterstitialFullAd interstitialFullAd;

    public Context getContext() {
        return context;
    }

    public VideoAdShowListener getVideoAdShowListener() {
        return videoAdShowListener;
    }


    public void setContext(Context context) {
        this.context = context;
    }
    public void setVideoAdShowListener(VideoAdShowListener videoAdShowListener) {
        this.videoAdShowListener = videoAdShowListener;
    }

    /**
     * 视频播放监听
     */
    public interface VideoAdShowListener {
        void onShow();

        void onClose();
    }

    /**
     * 激励结果回调
     */
    public interface Listener {
        /**
         * Called on the main thread with the server's reward list after a verified close upload
         * succeeds.
         */
        void onSuccess(List<GCRewardResult> list);
        /**
         * Called for every failure outcome of reward, from early checks, load errors, the
         * watchdog, verify failures or the upload.
         */
        void onFailure(WXFGException e);
    }

    /**
     * 服务端分流
     */
    public interface IStrategyListener {


        /**
         * 回调
         * @param code 服务端指定 code
         */
        void onStrategy(int code);
    }

    /**
     * 打点监听
     */
    public interface TrackListener {
        /**
         * The list form is the one handlerUserStrategy calls, passing all events of one 8003
         * strategy at once.
         */
        void onTrack(List<Map<String,Object>> extend);
        void onTrack(Map<String,Object> extend);
    }

    /**
     * 弹窗监听
     */
    public interface HintListener {
        void onToast(String tip);
        void onDialog(String tip);
    }
    /**
     * Wraps the proxy so any Exception comes back as a SYSTEM_ERROR resource; the io-thread
     * callers in reward rely on always getting a value.
     */
    public MyResource<List<GCRewardResult>> updateAdAction(String ad_action, Map<String, Object> p, IAd ad){
        try{
            return updateAdActionProxy(ad_action,p,ad);
        }catch (Exception e){
            e.printStackTrace();
        }
        return new MyResource(ErrorInfo.SYSTEM_ERROR.getException());
    }

    public MyResource<List<GCRewardResult>> updateAdActionProxy(String ad_action,Map<String, Object> p, IAd ad){
        SDKLOG.log(TAG,"updateAdAction:" + GsonUtils.get().print().toJson(p));
        // The tracking id and the AdInfo text come from the ad when one is given; a null ad sends
        // neither.
        String adTrackingId = null;
        String adInfo = null;
        if(ad != null){
            adTrackingId = ad.getAdTrackingId();

            AdInfo adInfo1 = ad.getAdInfo();
            if(adInfo1 != null){
                adInfo = adInfo1.toString();
            }
        }

        Map<String,Object> ad_map = new HashMap<String,Object>();

        try{

            // The AdInfo text is parsed as JSON into a map; null text gives null, and text that is
            // not JSON throws, is logged and leaves ad_map empty, while the request still goes
            // ahead.
            Map<String,Object> a = GsonUtils.get().gson().fromJson(adInfo, new TypeToken<Map<String, Object>>() {}.getType());
            if(a != null){
                ad_map.putAll(a);
            }
        }catch (Exception e){
            //解析失败就不解析
            e.printStackTrace();
        }

        // TreeMap keeps keys sorted, and later puts override earlier ones. The order is base
        // identifiers, then getAdExBaseParams, then ad-info fields, then caller params, so a
        // caller key such as ad_type beats an ad-info key with the same name.
        Map<String, String> params = new TreeMap<>();
        params.put("client_id", CommonData.get().getClientId());
        params.put("channel_id", CommonData.get().getChannelId());
        params.put("heartbeat", String.valueOf(CommonData.get().getHeartbeat()));
        params.put("ad_action", ad_action);
        if(!StringUtils.isNull(CommonData.get().getUserId())){
            params.put("user_id",CommonData.get().getUserId());
        }
        if(!StringUtils.isNull(adTrackingId)){
            params.put("ad_tracking_id",adTrackingId);
        }
        String android_id = CommonData.get().getAndroidId();
        if(!StringUtils.isNull(android_id)){
            params.put("android_id",android_id);
        }
        String ad_vertising_id = CommonData.get().getAdvertisingId();
        if(!StringUtils.isNull(ad_vertising_id)){
            params.put("ad_vertising_id",ad_vertising_id);
        }
        // The same value is sent under both oaid and umeg_oaid.
        String umeg_oaid = CommonData.get().getUmegOaid();
        if(!StringUtils.isNull(umeg_oaid)){
            params.put("oaid",umeg_oaid);
        }
        if(!StringUtils.isNull(umeg_oaid)){
            params.put("umeg_oaid",umeg_oaid);
        }
        String umeg_id = CommonData.get().getUmengId();
        if(!StringUtils.isNull(umeg_id)){
            params.put("umeg_id",umeg_id);
        }
        String github_oaid = CommonData.get().getGithubOaid();
        if(!StringUtils.isNull(github_oaid)){
            params.put("github_oaid",github_oaid);
        }
        String msa_oaid = CommonData.get().getMsaOaid();
        if(!StringUtils.isNull(msa_oaid)){
            params.put("msa_oaid",msa_oaid);
        }
        String device_type = SystemUtils.get().getDeviceType();
        if(!StringUtils.isNull(device_type)){
            params.put("device_type",device_type);
        }


        int versionCode = ApkUtils.getInstance().getVersionCode();
        String versionName = ApkUtils.getInstance().getVersionName();
        params.put("app_version_code",String.valueOf(versionCode));
        params.put("app_version_name",versionName);

        Map<String,String> info = CommonData.get().getAdExBaseParams();
        // Merged as given; its entries can replace any key set above.
        params.putAll(info);

        String userCreateDate = CommonData.get().getUserCreateDate();
        if(!StringUtils.isNull(userCreateDate)){
            params.put("user_create_date",userCreateDate);
        }
        long firstInstallTimestamp = CommonData.get().getFirstInstallTimestamp();
        // Sent even when zero, unlike user_create_date, which is left out when StringUtils.isNull
        // reports it.
        params.put("client_first_install_timestamp",String.valueOf(firstInstallTimestamp));

        //合并广告信息与调用参数
        for (String key : ad_map.keySet()) {
            // Null keys or values are skipped and values go out as strings; Gson reads JSON
            // numbers in an Object map as doubles, so an ad-info value of 1 is sent as 1.0.
            Object value = ad_map.get(key);
            if(key != null && value != null){
                params.put(key,value.toString());
            }
        }

        // Caller params are merged last, so they win on any key they share with the maps above.
        for (Object key : p.keySet()) {
            Object value = p.get(key);
            if(key != null && value != null){
                params.put(key.toString(),value.toString());
            }
        }

        SDKLOG.log(TAG,"开始加密:\n" + GsonUtils.get().print().toJson(params));
        // The sorted map goes to WEC encryption, whose result must hold both data and key; if
        // either is missing the call returns ENCRYPTION_FAILED without contacting the server.
        Map<String,String> map = com.dravator.sdk.gc.api.WEC.get().encryption(params);
        String data = map.get("data");
        final String key = map.get("key");

        if(data == null || key == null) {
            SDKLOG.log(TAG,"加密失败" + ad_action);
            return new MyResource(ErrorInfo.ENCRYPTION_FAILED.getException());
        }
        SDKLOG.log(TAG,"加密成功");
        SDKLOG.log(TAG,"data:" + data);
        SDKLOG.log(TAG,"key:" + key);
        // The encrypted pair is sent through GCCoreApi; a failure returns its exception and skips
        // strategy handling.
        MyResource<UpdateAdActionResource<List<GCRewardResult>>> result =
                com.dravator.sdk.gc.api.GCCoreApi.get().updateAdAction(data, key);
        WXFGException exception = result.getException();
        if(exception != null){
            SDKLOG.log(TAG,"更新" + ad_action + "  失败" + exception.toString());
            return new MyResource<List<GCRewardResult>>(exception);
        }
        SDKLOG.log(TAG,"更新" + ad_action + "  成功");
        UpdateAdActionResource<List<GCRewardResult>> configData = result.getData();


        SDKLOG.log(TAG,"data" + GsonUtils.get().print().toJson(configData));

        //处理 userStrategy
        handlerUserStrategy(configData);

        // The strategies are applied before the reward list is returned, so hints and tracking can
        // fire before the caller's listener does.
        List<GCRewardResult> resultList = configData.getData();
        return new MyResource(resultList);
    }

    /**
     * 处理服务端指定动作
     * @param configData
     */
    private void handlerUserStrategy(UpdateAdActionResource<List<GCRewardResult>> configData) {
        // A non-null list replaces the stored strategies, then each entry is handled by its code.
        // An exception in one entry is logged and the loop moves on to the next. Codes not handled
        // below are stored but cause no action.
        SDKLOG.log(TAG,"handlerUserStrategy");

        List<GCUserStrategy> userStrategyList = configData.getUserStrategy();
        if(userStrategyList != null){
            SDKLOG.log(TAG,"handlerUserStrategy userStrategy:" + userStrategyList.size());

            CommonData.get().setGCUserStrategy(userStrategyList);
            //处理用户策略
            for (GCUserStrategy userStrategy : userStrategyList) {
                try{
                    int code = userStrategy.getCode();
                    SDKLOG.log(TAG,"handlerUserStrategy userStrategy code :" + code);
                    // Codes 8001 and 8002 both refetch the auth client config on an io thread and
                    // store it; on error the stored config is kept.
                    if(code == 8001){
                        Flowable.create(new FlowableOnSubscribe<Boolean>() {
                            private void get(FlowableEmitter<Boolean> emitter) {
                                MyResource<GCAuthClientConfig> listMyResource1 = GCCoreApi.get().getGCAuthClientConfig();
                                WXFGException exception1 = listMyResource1.getException();
                                if(exception1 == null){
                                    GCAuthClientConfig authConfig = listMyResource1.getData();
                                    CommonData.get().setGCAuthClientConfig(authConfig);
                                    SDKLOG.log(TAG,"authConfig:" + com.dravator.common.utils.GsonUtils.get().print().toJson(authConfig));
                                    emitter.onNext(true);
                                }
                            }

                            @Override
                            public void subscribe(FlowableEmitter<Boolean> emitter) throws Throwable {
                                get(emitter);
                            }
                        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Throwable {
                            }
                        });
                    }else if(code == 8002){
                        Flowable.create(new FlowableOnSubscribe<Boolean>() {
                            private void get(FlowableEmitter<Boolean> emitter) {
                                MyResource<GCAuthClientConfig> listMyResource1 = GCCoreApi.get().getGCAuthClientConfig();
                                WXFGException exception1 = listMyResource1.getException();
                                if(exception1 == null){
                                    GCAuthClientConfig authConfig = listMyResource1.getData();
                                    CommonData.get().setGCAuthClientConfig(authConfig);
                                    SDKLOG.log(TAG,"authConfig:" + com.dravator.common.utils.GsonUtils.get().print().toJson(authConfig));
                                    emitter.onNext(true);
                                }
                            }

                            @Override
                            public void subscribe(FlowableEmitter<Boolean> emitter) throws Throwable {
                                get(emitter);
                            }
                        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Throwable {
                            }
                        });
                    }else if(code == 8024){
                        // Reads message from the entry's JSON data and shows it as a dialog on the
                        // main thread. A missing or null message shows nothing, and data that is
                        // not JSON throws into the loop's catch.
                        if(hintListener != null){
                            String data = userStrategy.getData();
                            JSONObject object = new JSONObject(data);
                            if(!object.isNull("message")){
                                String message = object.getString("message");
                                AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hintListener.onDialog(message);
                                    }
                                });
                            }

                        }
                    }else if(code == 8025){
                        // Same as 8024, but the message is shown as a toast.
                        if(hintListener != null){
                            String data = userStrategy.getData();
                            JSONObject object = new JSONObject(data);
                            if(!object.isNull("message")){
                                String message = object.getString("message");
                                AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hintListener.onToast(message);
                                    }
                                });
                            }
                        }
                    }else if(code == 8003){
                        // Expects a JSON array of objects; each object becomes a map of its keys
                        // and values, and the whole list goes to onTrack in one call on the
                        // current thread. Example: [{"a":1},{"b":"x"}] gives two maps. Any parse
                        // error drops all events of this entry.
                        try {
                            if(trackListener != null){
                                String data = userStrategy.getData();
                                JSONArray array = new JSONArray(data);
                                List<Map<String,Object>> events = new ArrayList<>();
                                for (int i = 0; i < array.length(); i++) {
                                    SDKLOG.log(TAG,"i:" + i);
                                    JSONObject json = array.getJSONObject(i);
                                    Iterator<String> keys = json.keys();
                                    Map<String, Object> map = new HashMap<>();
                                    while (keys.hasNext()) {
                                        String s = keys.next();
                                        Object v = json.get(s);
                                        map.put(s, v);
                                    }
                                    events.add(map);
                                }
                                trackListener.onTrack(events);

                            }
                        } catch (Exception e) {
                            SDKLOG.log(TAG,e.getMessage());
                            e.printStackTrace();
                        }
                    }

                }catch (Exception e){
                    SDKLOG.log(TAG,e.getMessage());
                    e.printStackTrace();
                }

            }
        }
    }
}
