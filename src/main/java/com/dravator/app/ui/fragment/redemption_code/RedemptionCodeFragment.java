/*
 * Shows a screen of game-skin redemption codes along with a banner, a marquee and a VIP purchase
 * panel paid for in coins. initView binds the views and starts three background loads: games,
 * marquee and banner. When the game list arrives, getData runs for the first game. getData runs
 * again each time a game is picked, and it splits the returned codes into two lists that back two
 * tabs. The integer select chooses which tab refresh shows. Coins and VIP expiry live in the
 * AppData singleton, so refresh must run after any purchase to update the expiry label.
 */
package com.dravator.app.ui.fragment.redemption_code;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCGameSKinOfGame;
import com.dravator.app.graphql.gen.types.GCGameSkinRedemptionCode;
import com.dravator.app.graphql.gen.types.GCGameSkinRedemptionCodeInfo;
import com.dravator.app.graphql.gen.types.GCGameSkinRedemptionCodeType;
import com.dravator.app.sdk.APP_AD;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.redemption_code.GameAdapter;
import com.dravator.app.ui.base.AppBaseFragment;
import com.dravator.app.ui.dialog.DHGLDialog;
import com.dravator.app.ui.fragment.home.MyBannerAdapter;
import com.dravator.app.ui.view.HYSelectView;
import com.dravator.app.ui.view.StrokeTextView;
import com.dravator.app.utils.APPToast;
import com.dravator.app.utils.DateUtils;
import com.dravator.common.resource.MyResource;
import com.dravator.sdk.view.marquee.SimpleMF;
import com.dravator.sdk.view.marquee.SimpleMarqueeView;
import com.youth.banner.Banner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The code lists and the game, banner and marquee lists are cleared and refilled in place rather
 * than replaced. This keeps the references handed to the adapters and the marquee factory in
 * initView valid.
 */
public class RedemptionCodeFragment extends AppBaseFragment implements View.OnClickListener {
    private ImageView _ImageViewDHGL;
    private OrdinaryCodeAdapter ordinaryAdapter;
    private AdvancedCodeAdapter advancedAdapter;
    private RecyclerView _RecyclerViewCodes2;
    private RelativeLayout _RelativeLayoutOpenVip;
    private ImageView _ImageViewBgOpenVip;
    private ImageView _ImageViewOpenVip;
    private HYSelectView _HYSelectView;
    private ImageView _ImageViewSelectTextVip1;
    private ImageView _ImageViewSelectTextVip2;
    private ImageView _ImageViewSelectVip1;
    private ImageView _ImageViewSelectVip2;
    private RelativeLayout _RelativeLayoutSelectVip1;
    private RelativeLayout _RelativeLayoutSelectVip2;
    private RelativeLayout _RelativeLayoutCodes2;
    private SimpleMarqueeView _SimpleMarqueeView;
    private RecyclerView _RecyclerViewCodes;
    private List<GCGameSkinRedemptionCode> ordinaryCodes = new ArrayList<>();
    private List<GCGameSkinRedemptionCode> advancedCodes = new ArrayList<>();
    /**
     * A value of 0 shows the ordinary list and 1 shows the advanced layout; refresh changes
     * nothing for any other value. The default of 0 opens the first tab.
     */
    private int select;
    private StrokeTextView _StrokeTextViewVipEx;

    private SimpleMF<String> marqueeFactory;
    private List<String> marqueeDatas = new ArrayList<>();
    private List<String> bannerDatas = new ArrayList<>();
    private Banner _Banner;
    private MyBannerAdapter myBannerAdapter;
    private GameAdapter gameAdapter;
    private RecyclerView _RecyclerViewGame;
    private List<GameAdapter.Item> games = new ArrayList<>();
    private GCGameSKinOfGame currentGCGameSKinOfGame;
    /**
     * Holds the descriptions joined by getData, with each line ending in a newline. It stays null
     * until the first successful getData, and a failed load leaves the previous game's text in
     * place.
     */
    private String descContent;
    /**
     * Holds the name from the most recent getData call; each response is checked against it so
     * that only the latest request is applied.
     */
    private String requestedName;
    /**
     * No arguments are put in the bundle; setArguments is given an empty one.
     */
    public static RedemptionCodeFragment newInstance() {
        Bundle args = new Bundle();

        RedemptionCodeFragment fragment = new RedemptionCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected int getLayoutId() {
        return R.layout.fragment_redemption_code;
    }

    /**
     * Reads VIP state from AppData each time it runs, so callers invoke it after changing expiry.
     * More than 365 days left (31,536,000,000 ms) shows fixed text; otherwise the expiry date is
     * shown. For example, a fresh 10-year purchase leaves about 3650 days and gets the fixed text.
     * A fresh 1-year purchase leaves at most exactly 365 days, which is not greater than the
     * threshold, so it shows a date.
     */
    private void refresh() {
        if (AppData.get().isVip()) {
            _StrokeTextViewVipEx.setVisibility(View.VISIBLE);
            if (AppData.get().getVipExpired() - System.currentTimeMillis() > 3600 * 24 * 365 * 1000L) {
                _StrokeTextViewVipEx.setText("会员有效期:永久");
            } else {
                _StrokeTextViewVipEx.setText("会员有效期:" + DateUtils.yyyy_MM_dd.format(new Date(AppData.get().getVipExpired())));
            }
        } else {
            _StrokeTextViewVipEx.setVisibility(View.GONE);
        }
        // Swaps the two tab button images and toggles the two lists with INVISIBLE rather than
        // GONE, so the hidden one keeps its layout space.
        if (select == 0) {
            _ImageViewSelectVip1.setImageResource(R.mipmap.button_style_11_1);
            _ImageViewSelectVip2.setImageResource(R.mipmap.button_style_12);
            _RecyclerViewCodes.setVisibility(View.VISIBLE);
            _RelativeLayoutCodes2.setVisibility(View.INVISIBLE);
        } else if (select == 1) {
            _ImageViewSelectVip1.setImageResource(R.mipmap.button_style_11);
            _ImageViewSelectVip2.setImageResource(R.mipmap.button_style_12_1);
            _RecyclerViewCodes.setVisibility(View.INVISIBLE);
            _RelativeLayoutCodes2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For each control, the background, icon and label views all go to the same onClick branch.
     * The adapters are built around the field lists before any load starts, because the load
     * callbacks notify those adapters. The loads are asynchronous, so the refresh at the end only
     * sets the initial tab and VIP label.
     */
    protected void initView() {
        _StrokeTextViewVipEx = findViewById(R.id._StrokeTextViewVipEx);
        _ImageViewDHGL = findViewById(R.id._ImageViewDHGL);
        _ImageViewDHGL.setOnClickListener(this);
        _RelativeLayoutOpenVip = findViewById(R.id._RelativeLayoutOpenVip);
        _ImageViewBgOpenVip = findViewById(R.id._ImageViewBgOpenVip);
        _ImageViewOpenVip = findViewById(R.id._ImageViewOpenVip);
        _RelativeLayoutOpenVip.setOnClickListener(this);
        _ImageViewBgOpenVip.setOnClickListener(this);
        _ImageViewOpenVip.setOnClickListener(this);
        _HYSelectView = findViewById(R.id._HYSelectView);
        _ImageViewSelectTextVip1 = findViewById(R.id._ImageViewSelectTextVip1);
        _ImageViewSelectTextVip2 = findViewById(R.id._ImageViewSelectTextVip2);
        _ImageViewSelectTextVip1.setOnClickListener(this);
        _ImageViewSelectTextVip2.setOnClickListener(this);
        _ImageViewSelectVip1 = findViewById(R.id._ImageViewSelectVip1);
        _ImageViewSelectVip2 = findViewById(R.id._ImageViewSelectVip2);
        _ImageViewSelectVip1.setOnClickListener(this);
        _ImageViewSelectVip2.setOnClickListener(this);
        _RelativeLayoutSelectVip1 = findViewById(R.id._RelativeLayoutSelectVip1);
        _RelativeLayoutSelectVip2 = findViewById(R.id._RelativeLayoutSelectVip2);
        _RelativeLayoutSelectVip1.setOnClickListener(this::onClick);
        _RelativeLayoutSelectVip2.setOnClickListener(this::onClick);
        findViewById(R.id._RelativeLayoutExec).setOnClickListener(this);
        findViewById(R.id._TextViewExec).setOnClickListener(this);
        findViewById(R.id._ImageViewAdTag).setOnClickListener(this);

        _RelativeLayoutCodes2=findViewById(R.id._RelativeLayoutCodes2);
        advancedAdapter=new AdvancedCodeAdapter(getActivity(),advancedCodes);
        _RecyclerViewCodes2=findViewById(R.id._RecyclerViewCodes2);
        _RecyclerViewCodes2.setLayoutManager(new LinearLayoutManager(getActivity()));
        _RecyclerViewCodes2.setAdapter(advancedAdapter);

        ordinaryAdapter=new OrdinaryCodeAdapter(getActivity(),ordinaryCodes);
        _RecyclerViewCodes=findViewById(R.id._RecyclerViewCodes);
        _RecyclerViewCodes.setAdapter(ordinaryAdapter);
        _RecyclerViewCodes.setLayoutManager(new LinearLayoutManager(getActivity()));

        myBannerAdapter = new MyBannerAdapter(bannerDatas);
        _Banner = findViewById(R.id._Banner);
        _Banner.setAdapter(myBannerAdapter);
        _Banner.start();

        _SimpleMarqueeView = findViewById(R.id._SimpleMarqueeView);
        marqueeFactory = new SimpleMF<String>(getActivity());
        marqueeFactory.setData(marqueeDatas);
        _SimpleMarqueeView.setMarqueeFactory(marqueeFactory);

        _RecyclerViewGame = findViewById(R.id._RecyclerViewGame);
        gameAdapter = new GameAdapter(getActivity(), games);
        // Each tap on a game issues a new getData request. Because requestedName is checked in the
        // callback, quick successive taps apply only the last game's codes.
        gameAdapter.setListener(new GameAdapter.Listener() {
            @Override
            public void onSelect(GCGameSKinOfGame game) {
                getData(game.getName());
            }
        });
        _RecyclerViewGame.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        _RecyclerViewGame.setAdapter(gameAdapter);

        // getGames goes on to call getData for the first game once its list arrives, so codes
        // appear without a tap.
        getGames();
        getMarquee();
        getBanner();

        refresh();

    }

    /**
     * Dispatches by view id. Each branch lists every view that belongs to one on-screen control.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id==R.id._RelativeLayoutSelectVip1||id==R.id._ImageViewSelectVip1||id==R.id._ImageViewSelectTextVip1) {
            select=0;
            refresh();
        } else if (id==R.id._RelativeLayoutSelectVip2||id==R.id._ImageViewSelectVip2||id==R.id._ImageViewSelectTextVip2) {
            select=1;
            refresh();
        } else if (id==R.id._RelativeLayoutExec||id==R.id._TextViewExec||id==R.id._ImageViewAdTag) {
            Map<String, String> map = new HashMap<>();
            map.put("target", "game_skin_add_coin");
            APP_AD.rewardCoin(getActivity(), "game_skin_add_coin", new APP_AD.Listener() {
                @Override
                public void onRefresh() {

                }
            });
        } else if (id==R.id._RelativeLayoutOpenVip||id==R.id._ImageViewBgOpenVip||id==R.id._ImageViewOpenVip) {
            boolean vip = AppData.get().isVip();
            int coin = AppData.get().getCoin();

            if (_HYSelectView.getSelect() == 0) {
                // Returns before any state changes, so too few coins leave both the balance and
                // the expiry untouched.
                if (coin < 8888) {
                    APPToast.show("当前金币不足");
                    return;
                }
                AppData.get().setCoin(AppData.get().getCoin() - 8888);
                // An expiry in the past, including one never set, starts the period from now;
                // otherwise the time is added to the remaining time. For example, 10 days left
                // plus this 30-day tier gives 40 days.
                if (AppData.get().getVipExpired() < System.currentTimeMillis()) {
                    // 当前还不是vip 则开通vip
                    AppData.get().setVipExpired(System.currentTimeMillis() + 3600 * 24 * 30 * 1000L);
                    APPToast.show("开通成功");
                } else {
                    // 当前是vip 则续费 时间叠加
                    AppData.get().setVipExpired(AppData.get().getVipExpired() + 3600 * 24 * 30 * 1000L);
                    APPToast.show("续费成功");
                }
                refresh();
            } else if (_HYSelectView.getSelect() == 1) {
                if (coin < 9999) {
                    APPToast.show("当前金币不足");
                    return;
                }
                AppData.get().setCoin(AppData.get().getCoin() - 9999);
                if (AppData.get().getVipExpired() < System.currentTimeMillis()) {
                    // 当前还不是vip 则开通vip
                    AppData.get().setVipExpired(System.currentTimeMillis() + 3600 * 24 * 365 * 1000L);
                    APPToast.show("开通成功");
                } else {
                    // 当前是vip 则续费 时间叠加
                    AppData.get().setVipExpired(AppData.get().getVipExpired() + 3600 * 24 * 365 * 1000L);
                    APPToast.show("续费成功");
                }
                refresh();
            } else if (_HYSelectView.getSelect() == 2) {
                if (coin < 12999) {
                    APPToast.show("当前金币不足");
                    return;
                }
                AppData.get().setCoin(AppData.get().getCoin() - 12999);
                if (AppData.get().getVipExpired() < System.currentTimeMillis()) {
                    // 当前还不是vip 则开通vip
                    AppData.get().setVipExpired(System.currentTimeMillis() + 3600 * 24 * 365 * 10 * 1000L);
                    APPToast.show("开通成功");
                } else {
                    // 当前是vip 则续费 时间叠加
                    AppData.get().setVipExpired(AppData.get().getVipExpired() + 3600 * 24 * 365 * 10 * 1000L);
                    APPToast.show("续费成功");
                }
                refresh();
            }

        }
        else if (id==R.id._ImageViewDHGL) {
            // Passes whatever description the last successful getData built. Before the first load
            // finishes, this is null.
            DHGLDialog.show(getActivity(),descContent);
        }
    }

    /**
     * Makes a single blocking Api call on the io scheduler and handles the result on the main
     * thread. A result carrying an exception leaves the current game list as it is.
     */
    private void getGames() {
        Flowable.create(new FlowableOnSubscribe<MyResource<List<GCGameSKinOfGame>>>() {
            @Override
            public void subscribe(FlowableEmitter<MyResource<List<GCGameSKinOfGame>>> emitter) throws Throwable {
                emitter.onNext(Api.get().getGCGameSkinRedemptionCodeOfGame());
            }
        }, io.reactivex.rxjava3.core.BackpressureStrategy.DROP).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<List<GCGameSKinOfGame>>>() {
                    @Override
                    public void accept(MyResource<List<GCGameSKinOfGame>> myResource) throws Throwable {
                        if (myResource.getException() == null) {
                            List<GCGameSKinOfGame> data = myResource.getData();
                            games.clear();
                            // An empty result clears the list and notifies the adapter but skips
                            // getData. The old codes therefore stay until another game is picked.
                            for (int i = 0; i < data.size(); i++) {
                                GCGameSKinOfGame gcGameSKinOfGame = data.get(i);
                                // Only the first game is flagged true, which matches the getData
                                // call for index 0 below.
                                if (i == 0) {
                                    games.add(new GameAdapter.Item(gcGameSKinOfGame, true));
                                } else {
                                    games.add(new GameAdapter.Item(gcGameSKinOfGame, false));
                                }
                            }
                            gameAdapter.notifyDataSetChanged();
                            if (games.size() > 0) {
                                getData(games.get(0).getGame().getName());
                            }
                        }
                    }
                });
    }

    /**
     * Public, so the game adapter's listener and getGames both call it. requestedName is set
     * before the request starts. So if A is tapped and then B, and A's response arrives last, "A"
     * does not equal "B" and A's response is dropped. The check compares names, so two requests
     * for the same name both pass.
     */
    public void getData(String name) {
        requestedName = name;
        Flowable.create(new FlowableOnSubscribe<MyResource<GCGameSkinRedemptionCodeInfo>>() {
            @Override
            public void subscribe(FlowableEmitter<MyResource<GCGameSkinRedemptionCodeInfo>> emitter) throws Throwable {
                emitter.onNext(Api.get().getGCGameSkinRedemptionCodeInfo(name));
            }
        }, io.reactivex.rxjava3.core.BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<GCGameSkinRedemptionCodeInfo>>() {
                    @Override
                    public void accept(MyResource<GCGameSkinRedemptionCodeInfo> myResource) throws Throwable {
                        // A result carrying an exception, or one for a game no longer selected, is
                        // ignored, so the previously shown codes and description stay on screen.
                        if (myResource.getException() == null && TextUtils.equals(name, requestedName)) {
                            GCGameSkinRedemptionCodeInfo info = myResource.getData();

                            List<String> descs = info.getDescs();
                            StringBuilder descSB = new StringBuilder();
                            // Every entry gets a trailing newline, including the last. An empty
                            // descs list gives an empty string.
                            for (String desc : descs) {
                                descSB.append(desc + "\n");
                            }
                            descContent = descSB.toString();

                            // ORDINARY codes go to ordinaryCodes (first tab) and ADVANCED codes to
                            // advancedCodes (second tab). Any other type is dropped.
                            List<GCGameSkinRedemptionCode> datas = info.getDatas();
                            // Both lists are cleared even when the new data has no codes of one
                            // type. This keeps the previous game's codes from lingering in that
                            // tab.
                            ordinaryCodes.clear();
                            advancedCodes.clear();
                            for (GCGameSkinRedemptionCode gcGameSkinRedemptionCode : datas) {
                                if (gcGameSkinRedemptionCode.getType() == GCGameSkinRedemptionCodeType.ADVANCED) {
                                    advancedCodes.add(gcGameSkinRedemptionCode);
                                } else if (gcGameSkinRedemptionCode.getType() == GCGameSkinRedemptionCodeType.ORDINARY) {
                                    ordinaryCodes.add(gcGameSkinRedemptionCode);
                                }
                            }
                            // Both adapters are notified whichever tab is visible, so switching
                            // tabs later shows current data.
                            ordinaryAdapter.notifyDataSetChanged();
                            advancedAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * On success, replaces the marquee strings, gives the same list to the factory again and
     * starts flipping. On failure, the view keeps its previous state.
     */
    private void getMarquee() {
        Flowable.create(new FlowableOnSubscribe<MyResource<List<String>>>() {
            @Override
            public void subscribe(FlowableEmitter<MyResource<List<String>>> emitter) throws Throwable {
                emitter.onNext(Api.get().getMarquee());
            }
        }, io.reactivex.rxjava3.core.BackpressureStrategy.DROP).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<List<String>>>() {
                    @Override
                    public void accept(MyResource<List<String>> myResource) throws Throwable {
                        if (myResource.getException() == null) {
                            List<String> data = myResource.getData();
                            marqueeDatas.clear();
                            marqueeDatas.addAll(data);
                            marqueeFactory.setData(marqueeDatas);
                            _SimpleMarqueeView.startFlipping();
                        }
                    }
                });
    }

    /**
     * On success, replaces the banner strings in the list the banner adapter was built with, then
     * notifies that adapter.
     */
    private void getBanner() {
        Flowable.create(new FlowableOnSubscribe<MyResource<List<String>>>() {
            @Override
            public void subscribe(FlowableEmitter<MyResource<List<String>>> emitter) throws Throwable {
                emitter.onNext(Api.get().getBanner());
            }
        }, io.reactivex.rxjava3.core.BackpressureStrategy.DROP).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<List<String>>>() {
                    @Override
                    public void accept(MyResource<List<String>> myResource) throws Throwable {
                        if (myResource.getException() == null) {
                            List<String> data = myResource.getData();
                            bannerDatas.clear();
                            bannerDatas.addAll(data);
                            myBannerAdapter.notifyDataSetChanged();

                            marqueeDatas.clear();
                        }
                    }
                });
    }
}
