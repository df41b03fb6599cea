/*
 * Hosts the app's four main tabs as fragments switched by a bottom menu, and starts background
 * server calls for ad info, user strategy and a store-praise reward. onCreate fills the fragment
 * map, adds or restores the fragments, shows the home tab, then starts two RxJava jobs on the io
 * scheduler. Each tab change calls showFragment, which hides every fragment before showing one. A
 * static instance set in onCreate lets other code reach showFragment(int), refreshUserInfo and
 * checkMarketPraise. checkMarketPraise gates on config flags, opens MarketPraiseActivity and, on
 * success, claims the reward through rewardMarketPraise.
 */
package com.dravator.app.ui.activity.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravator.app.R;
import com.dravator.app.WApplication;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCCommonClientConfig;
import com.dravator.app.graphql.gen.types.GCGameSKinAppConfig;
import com.dravator.app.graphql.gen.types.GCMarketPraiseReward;
import com.dravator.app.graphql.gen.types.GCRewardContent;
import com.dravator.app.graphql.gen.types.GCRewardResult;
import com.dravator.app.graphql.gen.types.GCRewardType;
import com.dravator.app.graphql.gen.types.GCUserAdInfo;
import com.dravator.app.graphql.gen.types.GCUserStrategy;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.market_praise.MarketPraiseActivity;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.ui.dialog.AddCoinDialog;
import com.dravator.app.ui.dialog.ExitDialog;
import com.dravator.app.ui.dialog.RewardDialog;
import com.dravator.app.ui.fragment.djtf.DJTFFragment;
import com.dravator.app.ui.fragment.home.HomeFragment;
import com.dravator.app.ui.fragment.mhj.MHJFragment;
import com.dravator.app.ui.fragment.my.MyFragment;
import com.dravator.app.ui.fragment.redemption_code.RedemptionCodeFragment;
import com.dravator.app.ui.view.BottomMenuView;
import com.dravator.app.utils.APPLOG;
import com.dravator.app.utils.APPToast;
import com.dravator.app.utils.SEUtils;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.common.utils.GsonUtils;
import com.dravator.sdk.gc.api.GCCoreApi;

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

public class MainActivity extends AppBaseActivity implements View.OnClickListener {
    private static final String TAG = "MainActivity";
    private BottomMenuView _BottomMenuView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        _BottomMenuView = findViewById(R.id._BottomMenuView);
        _BottomMenuView.setSelect(0);
        // The listener looks up fragments in the map at tap time, by canonical class name. Indexes
        // 0 to 3 select home, redemption code, DJTF and my; any other index is ignored.
        _BottomMenuView.setListener(new BottomMenuView.Listener() {

            @Override
            public void onSelect(int index) {
                if (index == 0){
                    showFragment(fragments.get(HomeFragment.class.getCanonicalName()));
                    showAd(HomeFragment.class);
                } else if(index == 1){
                    showFragment(fragments.get(RedemptionCodeFragment.class.getCanonicalName()));
                    showAd(RedemptionCodeFragment.class);
                } else if(index == 2){
                    showFragment(fragments.get(DJTFFragment.class.getCanonicalName()));
                    showAd(MHJFragment.class);
                } else if(index == 3){
                    showFragment(fragments.get(MyFragment.class.getCanonicalName()));
                    showAd(MyFragment.class);
                }
            }
        });
    }

    /**
     * Keys are canonical class names, and initFragment uses the same string as the fragment
     * manager tag. Lookups by class name and restoration by tag therefore agree. The map stays
     * empty until onCreate fills it.
     */
    private Map<String, Fragment> fragments = new HashMap<>();

    /**
     * Adds each fragment once, in its own committed transaction, tagged with its key. HashMap order
     * makes the add order arbitrary, which is harmless because visibility is set afterwards. A
     * recreated activity takes the fragments the system restored under those tags instead of adding
     * new ones over them. Calling this again would add the same instances a second time.
     */
    private void initFragment(){
        for(String key : fragments.keySet()){
            Fragment restored = getSupportFragmentManager().findFragmentByTag(key);
            if (restored != null) {
                // Swapping in the restored fragment makes later hide and show calls act on the
                // instance that is actually attached, not the fresh one from newInstance.
                fragments.put(key, restored);
                continue;
            }
            Fragment fragment = fragments.get(key);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id._FrameLayout, fragment, key)
                    .commit();
        }
    }
    /**
     * Each fragment is hidden in its own committed transaction. Commits run in the order they were
     * made, so the show transaction committed after these leaves only the chosen fragment visible.
     */
    private void hideAllFragment(){
        for(String key : fragments.keySet()){
            Fragment fragment = fragments.get(key);
            getSupportFragmentManager().beginTransaction().hide(fragment).commit();
        }
    }
    private void showFragment(Fragment fg){
        hideAllFragment();
        getSupportFragmentManager().beginTransaction().show(fg).commit();
    }
    /**
     * This is the public entry point for other code. Only index 3, the My tab, is handled: it
     * shows that fragment and marks menu item 3. Every other index does nothing.
     */
    public void showFragment(int index){
        if ((index == 3)){
            showFragment(fragments.get(MyFragment.class.getCanonicalName()));
            _BottomMenuView.setSelect(3);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static instance is assigned before the fragments exist and is never cleared in this
        // class, so it keeps pointing at the last MainActivity created.
        instance = this;
        // New instances are made on every onCreate; for a recreated activity, initFragment
        // replaces them with the ones the system restored.
        fragments.put(HomeFragment.class.getCanonicalName(), HomeFragment.newInstance());
        fragments.put(RedemptionCodeFragment.class.getCanonicalName(), RedemptionCodeFragment.newInstance());
        fragments.put(DJTFFragment.class.getCanonicalName(), DJTFFragment.newInstance());
        fragments.put(MyFragment.class.getCanonicalName(), MyFragment.newInstance());
        initFragment();
        // This runs after initFragment, and its commits queue behind the add transactions, so the
        // fragments are attached before being hidden and shown.
        showFragment(fragments.get(HomeFragment.class.getCanonicalName()));
        _BottomMenuView.setSelect(0);

        // The first job fetches ad info on an io thread and, when no exception is reported, writes
        // the list into the shared GCViewer. A null data object or viewer throws inside the try
        // and is only printed.
        Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {
                MyResource<GCViewer> gcUserAdInfo = Api.get().getGCUserAdInfo();
                WXFGException exception = gcUserAdInfo.getException();
                if (exception == null){
                    try {
                        List<GCUserAdInfo> data = gcUserAdInfo.getData().getGetGCUserAdInfoV1();
                        CommonData.get().getGcViewer().setGetGCUserAdInfoV1(data);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            },
            BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {

                    }
                });

        // The second job fetches the user strategy. It logs a failure, or stores the data in
        // CommonData when it is non-null; a null result on success is just skipped.
        Flowable.create(new FlowableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {
                        MyResource<List<GCUserStrategy>> result = GCCoreApi.get().getGCUserStrategy();
                        WXFGException exception = result.getException();
                        if (exception != null){
                            APPLOG.log(TAG, "获取用户策略失败"+exception.toString());
                        } else {
                            List<GCUserStrategy> data = result.getData();
                            if (data != null) {
                                APPLOG.log(TAG, "获取用户策略成功:" + GsonUtils.get().print().toJson(data));
                                CommonData.get().setGCUserStrategy(data);
                            }
                        }
                        // True is emitted once whatever the outcome; the main-thread consumer
                        // ignores it.
                        emitter.onNext(true);
                    }
                }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {

                    }
                });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing clears the resume flag, pauses CommonData and pauses the background music;
        // onResume reverses each step in the same order.
        resume = false;
        CommonData.get().onPause();
        SEUtils.get().paueseBGM();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume = true;
        CommonData.get().onResume();
        SEUtils.get().playBGM();
    }
    @Override
    public void onClick(View view) {
    }
    private long mExitTime;
    @Override
    public void onBackPressed() {
        // Only the channel id equal to this literal gets the double-press exit. equals is called
        // on getChannelId's result, so it must not be null here.
        if(CommonData.get().getChannelId().equals("30001")){
            // Double-press rule, for example: a press at t=10000 ms stores the time and shows a
            // hint. A press at 11500 ms gives 1500, which is within 2000, so the page finishes;
            // one at 12500 ms gives 2500 and starts over. mExitTime starts at 0, so the first
            // press always shows the hint.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                APPToast.show("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
        } else {
            // Other channels get ExitDialog instead. Its onReceive opens AddCoinDialog over this
            // activity, and its onExit finishes the activity and closes the application.
            ExitDialog.show(this, new ExitDialog.Listener() {
                @Override
                public void onReceive() {
                    AddCoinDialog.show(MainActivity.this);
                }

                @Override
                public void onExit() {
                    finish();
                    WApplication.get().close();
                }
            });
        }
    }

    private static MainActivity instance;
    /**
     * Returns the last instance set in onCreate, or null if no MainActivity has been created yet.
     */
    public static MainActivity getInstance() {
        return instance;
    }

    public void refreshUserInfo(){
        AppData.get().refreshCoinTextView();
    }

    /**
     * Returns early unless all of these hold: the client config exists with appStoreReview false,
     * the skin config exists with enabledMarketPraise true, and the viewer exists with its
     * appStoreReview not true. Only the viewer flag treats null as allowed; a null in either of
     * the other flags stops the check.
     */
    public void checkMarketPraise(){

        GCCommonClientConfig gcCommonClientConfig = CommonData.get().getGCCommonClientConfig();
        if (gcCommonClientConfig == null) return;

        Boolean appStoreReview = gcCommonClientConfig.getAppStoreReview();
        if (appStoreReview == null) return;
        if (appStoreReview == true) return;

        GCGameSKinAppConfig gcGameSKinAppConfig = AppData.get().getGCGameSKinAppConfig();
        if (gcGameSKinAppConfig == null) return;

        Boolean enabledMarketPraise = gcGameSKinAppConfig.getEnabledMarketPraise();
        if (enabledMarketPraise == null) return;
        if (!enabledMarketPraise ) return;

        GCViewer gcViewer = CommonData.get().getGcViewer();
        if (gcViewer == null) return;

        Boolean viewerAppStoreReview = gcViewer.getAppStoreReview();
        if (viewerAppStoreReview != null && viewerAppStoreReview == true) return;

        // The reward info is fetched on an io thread, and the consumer then runs on the main
        // thread where it can start an activity.
        Flowable.create(new FlowableOnSubscribe<MyResource<GCMarketPraiseReward>>() {
                    @Override
                    public void subscribe(FlowableEmitter<MyResource<GCMarketPraiseReward>> emitter) throws Throwable {
                        MyResource<GCMarketPraiseReward> result = Api.get().getGCGameSkinMarketPraiseReward();
                        emitter.onNext(result);
                    }
                }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<GCMarketPraiseReward>>() {
                    @Override
                    public void accept(MyResource<GCMarketPraiseReward> resource) throws Throwable {
                        Exception exception = resource.getException();
                        if (exception == null) {
                            GCMarketPraiseReward data = resource.getData();
                            // Nothing happens unless the reward data exists, is enabled and has
                            // non-empty content and reward lists.
                            if (data == null) return;

                            Boolean enabled = data.getEnabled();
                            if (enabled == null) return;
                            if (!enabled) return;

                            List<String> content = data.getContent();
                            if (content == null) return;
                            if (content.size() == 0) return;

                            List<GCRewardContent> reward = data.getReward();
                            if (reward == null || reward.size() == 0) return;
                            // The first COIN entry sets AppData's showMarketPraise flag before
                            // starting MarketPraiseActivity. For example, with two COIN entries,
                            // the second hits the flag check and returns. Any later call also
                            // returns there while the flag stays true.
                            for (GCRewardContent rewardContent : reward) {
                                // Comparing against the enum name case-insensitively lets "coin"
                                // match COIN; a null reward type simply fails the match.
                                if (GCRewardType.COIN.name().equalsIgnoreCase(rewardContent.getRewardType())) {

                                    if (AppData.get().getShowMarketPraise()) return;

                                    AppData.get().setShowMarketPraise(true);

                                    MarketPraiseActivity.start(MainActivity.this, rewardContent.getRewardValue(), content, new MarketPraiseActivity.Listener() {
                                        @Override
                                        public void onSuccess() {
                                            // Only a successful praise flow claims the reward,
                                            // through rewardMarketPraise.
                                            MainActivity.this.rewardMarketPraise();
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Claims the praise reward and shows a RewardDialog for every COIN result. Each reward value
     * must be a decimal integer string for Integer.valueOf. A response with an exception or
     * without data shows nothing.
     */
    private void rewardMarketPraise(){

        Flowable.create(new FlowableOnSubscribe<MyResource<List<GCRewardResult>>>() {
                    @Override
                    public void subscribe(FlowableEmitter<MyResource<List<GCRewardResult>>> emitter) throws Throwable {
                        // The claim request runs on an io thread and emits its single resource to
                        // the main-thread consumer.
                        MyResource<List<GCRewardResult>> result = Api.get().createGCGameSkinMarketPraiseReward();
                        emitter.onNext(result);
                    }
                }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<List<GCRewardResult>>>() {
                    @Override
                    public void accept(MyResource<List<GCRewardResult>> resource) throws Throwable {
                        Exception exception = resource.getException();
                        if (exception == null) {
                            List<GCRewardResult> data = resource.getData();
                            if(data != null && data.size() > 0){
                                for(GCRewardResult _data : data){
                                    if (GCRewardType.COIN.name().equalsIgnoreCase(_data.getRewardType())) {
                                        // Integer.valueOf turns a reward value of "50" into 50 for
                                        // the dialog. Matching results open one dialog each, in
                                        // list order.
                                        RewardDialog.show(MainActivity.this, Integer.valueOf(_data.getRewardValue()));
                                    }
                                }
                            }

                        }
                    }
                });
    }
}
