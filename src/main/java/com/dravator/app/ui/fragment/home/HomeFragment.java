/*
 * Shows the home screen: a coin counter, a banner, a marquee, a list of games and a paged
 * two-column grid of skins for the chosen game. Each remote call runs on an RxJava IO thread, and
 * its MyResource result is applied on the main thread. On an error the marquee, banner and game
 * list keep their views unchanged, while the skin grid shows the message. Choosing a game sets
 * currentGame and offset and calls getSkin; that happens for the first game loaded by initGames
 * and for a tap in the game list. Swipe-to-refresh and load-more also move offset and call
 * getSkin. The refresh flag marks a refresh or load-more request that is still waiting, and the
 * skin result clears it.
 */
package com.dravator.app.ui.fragment.home;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCGameSKinOfGame;
import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.adapter.MyLoadMoreAdapter;
import com.dravator.app.ui.base.AppBaseFragment;
import com.dravator.app.ui.base.MyGridLayoutManager;
import com.dravator.app.ui.dialog.AddFunDialog;
import com.dravator.app.utils.APPToast;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.sdk.view.marquee.SimpleMF;
import com.dravator.sdk.view.marquee.SimpleMarqueeView;
import com.youth.banner.Banner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends AppBaseFragment implements View.OnClickListener {
    private static final String TAG = HomeFragment.class.getSimpleName();

    public HomeFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView _RecyclerViewSkin;
    private SwipeRefreshLayout _SwipeRefreshLayout;
    private RelativeLayout _RelativeLayoutSearch;

    private RelativeLayout _RelativeLayoutCoin;
    private TextView _TextViewCoin;
    private ImageView _ImageViewCoin;
    private TextView _TextViewGameName;
    private Banner _Banner;
    private MyBannerAdapter myBannerAdapter;

    private SimpleMarqueeView _SimpleMarqueeView;
    private SimpleMF<String> marqueeFactory;

    private RecyclerView _RecyclerViewGames;
    private GameAdapter gameAdapter;

    private SkinAdapter skinAdapter;
    private QuickAdapterHelper helper;
    private MyLoadMoreAdapter myLoadMoreAdapter;

    /**
     * Page size sent to the skin query; load-more moves offset by this amount, so with 10 the
     * pages start at 0, 10, 20 and so on.
     */
    private int first = 10;
    /**
     * Start position of the skin page most recently requested; 0 means the next result replaces
     * the grid instead of being appended to it.
     */
    private int offset = 0;
    /**
     * Name of the selected game, used as the skin query key and passed to SkinAdapter; while it is
     * null, getSkin returns without loading.
     */
    private String currentGame;
    /**
     * True while a swipe refresh or load-more request waits for its result; getSkin's callback
     * clears it on both success and error.
     */
    private boolean refresh = false;

    /**
     * These lists are handed to the banner adapter, the marquee factory and the game adapter at
     * setup, and they are refilled in place when data arrives.
     */
    private List<String> bannerDatas = new ArrayList<>();
    private List<String> marqueeDatas = new ArrayList<>();
    private List<GameAdapter.Item> datasGame = new ArrayList<>();


    @Override
    protected void initView() {
        super.initView();
        _SwipeRefreshLayout = findViewById(R.id._SwipeRefreshLayout);
        _RecyclerViewSkin = findViewById(R.id._RecyclerViewSkin);
        _RelativeLayoutSearch = findViewById(R.id._RelativeLayoutSearch);
        _RelativeLayoutSearch.setOnClickListener(this::onClick);
        _TextViewCoin = findViewById(R.id._TextViewCoin);
        // Gives the coin label to AppData and shows the current count once; refresh() repeats the
        // read when the fragment is shown again.
        AppData.get().addCoinTextView(_TextViewCoin);
        _TextViewCoin.setText(String.valueOf(AppData.get().getCoin()));
        _RelativeLayoutCoin = findViewById(R.id._RelativeLayoutCoin);
        _ImageViewCoin = findViewById(R.id._ImageViewCoin);
        _TextViewGameName = findViewById(R.id._TextViewGameName);
        _RelativeLayoutCoin.setOnClickListener(this);
        _ImageViewCoin.setOnClickListener(this);

        // The banner and the marquee start with empty lists; getBanner and getMarquee fill them
        // later.
        myBannerAdapter = new MyBannerAdapter(bannerDatas);
        _Banner = findViewById(R.id._Banner);
        _Banner.setAdapter(myBannerAdapter);
        _Banner.start();

        _SimpleMarqueeView = findViewById(R.id._SimpleMarqueeView);
        marqueeFactory = new SimpleMF<>(getActivity());
        marqueeFactory.setData(marqueeDatas);
        _SimpleMarqueeView.setMarqueeFactory(marqueeFactory);

        _RecyclerViewGames = findViewById(R.id._RecyclerViewGames);
        gameAdapter = new GameAdapter(getActivity(), datasGame);
        // A tap on a game resets offset to 0, so that game's first page replaces the grid rather
        // than being appended.
        gameAdapter.setListener(new GameAdapter.Listener() {
            @Override
            public void onSelect(GCGameSKinOfGame game) {
                offset = 0;
                currentGame = game.getName();
                getSkin();
            }
        });
        _RecyclerViewGames.setAdapter(gameAdapter);
        _RecyclerViewGames.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((DefaultItemAnimator) _RecyclerViewGames.getItemAnimator()).setSupportsChangeAnimations(false);

        // The marquee and banner loads are independent and may finish in either order.
        getMarquee();
        getBanner();
    }

    /**
     * Re-reads the coin count in case it changed while this fragment was hidden.
     */
    private void refresh() {
        _TextViewCoin.setText(String.valueOf(AppData.get().getCoin()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible after being hidden, as in a show/hide
        // fragment transaction.
        if (!hidden) {
            refresh();
        }
    }

    private void getMarquee() {
        Flowable.create(new FlowableOnSubscribe<MyResource<List<String>>>() {
                    @Override
                    public void subscribe(@NonNull FlowableEmitter<MyResource<List<String>>> emitter) throws Throwable {
                        emitter.onNext(Api.get().getMarquee());
                    }
                }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<List<String>>>() {
                    @Override
                    public void accept(MyResource<List<String>> myResource) throws Throwable {
                        // On an error the marquee keeps its previous text; on success the list is
                        // replaced and flipping starts.
                        if (myResource.getException() == null) {
                            List<String> datas = myResource.getData();
                            marqueeDatas.clear();
                            marqueeDatas.addAll(datas);
                            marqueeFactory.setData(marqueeDatas);
                            _SimpleMarqueeView.startFlipping();
                        }
                    }
                });
    }

    private void getBanner() {
        Flowable.create(new FlowableOnSubscribe<MyResource<List<String>>>() {
                    @Override
                    public void subscribe(@NonNull FlowableEmitter<MyResource<List<String>>> emitter) throws Throwable {
                        emitter.onNext(Api.get().getBanner());
                    }
                }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<List<String>>>() {
                    @Override
                    public void accept(MyResource<List<String>> banners) throws Throwable {
                        // On success the banner list is replaced and the adapter is told to
                        // redraw; on an error the old banners stay.
                        if (banners.getException() == null) {
                            List<String> datas = banners.getData();
                            bannerDatas.clear();
                            bannerDatas.addAll(datas);
                            myBannerAdapter.notifyDataSetChanged();
                            marqueeDatas.clear();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The search bar starts a screen through ActivityManager by a string key; the coin row and
        // the coin icon open AddFunDialog.
        int id = v.getId();
        if (id == R.id._RelativeLayoutSearch) {
            ActivityManager.start(getActivity(), "搜索");
        }else if(id==R.id._RelativeLayoutCoin||id==R.id._ImageViewCoin||id==R.id._TextViewCoin){
            AddFunDialog.show(getActivity());
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // initGames starts before helper is built. Its result is posted to the main thread, so it
        // runs after this method returns, when helper and skinAdapter already exist.
        initGames();
        skinAdapter = new SkinAdapter();
        myLoadMoreAdapter = new MyLoadMoreAdapter();
        myLoadMoreAdapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public boolean isAllowLoading() {
                // Load-more is refused while the swipe spinner shows, so a page load does not
                // start during a pull refresh.
                return !_SwipeRefreshLayout.isRefreshing();
            }

            @Override
            public void onLoad() {
                // Moves to the next page before fetching: with first 10, offset 10 becomes 20.
                // getSkin's error path takes it back.
                offset += first;
                refresh = true;
                getSkin();
                // The trailing footer shows loading until getSkin's callback sets a NotLoading
                // state.
                helper.setTrailingLoadState(LoadState.Loading.INSTANCE);
            }

            @Override
            public void onFailRetry() {

            }
        });
        helper = new QuickAdapterHelper.Builder(skinAdapter)
                .setTrailingLoadStateAdapter(myLoadMoreAdapter)
                .build();
        _RecyclerViewSkin.setAdapter(helper.getAdapter());
        // No footer shows until the first result decides whether more pages exist.
        helper.setTrailingLoadState(LoadState.None.INSTANCE);
        ((SimpleItemAnimator) _RecyclerViewSkin.getItemAnimator()).setSupportsChangeAnimations(false);
        // Two columns; SkinAdapter picks a left or right item background from whether the position
        // is even or odd, to match.
        _RecyclerViewSkin.setLayoutManager(new MyGridLayoutManager(getContext(), 2));
        _SwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to offset 0 and hides the footer, so the refreshed first page replaces
                // the grid.
                refresh = true;
                helper.setTrailingLoadState(LoadState.None.INSTANCE);
                offset = 0;
                getSkin();
            }
        });
        // Swallow touches while a refresh or page load is in progress
        _RecyclerViewSkin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (refresh) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void getSkin() {
        // There is nothing to load before a game is chosen, for example on a pull refresh that
        // comes before initGames returns.
        if (currentGame == null) {
            return;
        }
        _TextViewGameName.setText(currentGame);
        Flowable.create(new FlowableOnSubscribe<MyResource<List<GCGameSkinOfSkinV1>>>() {
                    @Override
                    public void subscribe(@NonNull FlowableEmitter<MyResource<List<GCGameSkinOfSkinV1>>> emitter) throws Throwable {
                        // currentGame, first and offset are read on the IO thread when the request
                        // runs, so they carry the values from the moment of subscription.
                        emitter.onNext(Api.get().getGCGameSkinOfSkinV1(currentGame, first, offset));
                    }
                }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<List<GCGameSkinOfSkinV1>>>() {
                    @Override
                    public void accept(MyResource<List<GCGameSkinOfSkinV1>> listdata) throws Throwable {
                        WXFGException exception = listdata.getException();
                        // On error: show the message, stop the spinner, clear refresh, take a
                        // load-more's offset back and leave load-more enabled so a later scroll
                        // asks for the same page again.
                        if (exception != null) {
                            APPToast.show(exception.getMessage());
                            // For example, a failed load-more at offset 20 returns it to 10, while
                            // a failed first page stays at 0.
                            if (offset != 0) offset -= first;
                            _SwipeRefreshLayout.setRefreshing(false);
                            refresh = false;
                            helper.setTrailingLoadState(new LoadState.NotLoading(false));
                            return;
                        }
                        List<GCGameSkinOfSkinV1> data = listdata.getData();
                        // An empty page marks the end of paging, so the footer stops asking for
                        // more; any non-empty page, even a short one, leaves load-more on.
                        if (data.size() == 0) {
                            helper.setTrailingLoadState(new LoadState.NotLoading(true));
                        } else {
                            helper.setTrailingLoadState(new LoadState.NotLoading(false));
                        }

                        // Offset 0 (first load, game change or pull refresh) replaces the list;
                        // any other offset appends the page after the rows already shown.
                        if (offset == 0) {
                            skinAdapter.submitList(data);
                        } else {
                            skinAdapter.addAll(data);
                        }
                        _SwipeRefreshLayout.setRefreshing(false);
                        // SkinAdapter reads the game name when an item is tapped, so it is updated
                        // after each successful result.
                        skinAdapter.setGame(currentGame);
                        refresh = false;
                    }
                });
    }

    private void initGames() {
        Flowable.create(new FlowableOnSubscribe<MyResource<List<GCGameSKinOfGame>>>() {
                    @Override
                    public void subscribe(@NonNull FlowableEmitter<MyResource<List<GCGameSKinOfGame>>> emitter) throws Throwable {
                        emitter.onNext(Api.get().getGCGameSKinOfGame());
                    }
                }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<List<GCGameSKinOfGame>>>() {
                    @Override
                    public void accept(MyResource<List<GCGameSKinOfGame>> listdata) throws Throwable {
                        if (listdata.getException() == null) {
                            List<GCGameSKinOfGame> data = listdata.getData();
                            datasGame.clear();
                            for (int i = 0; i < data.size(); i++) {
                                GCGameSKinOfGame game = data.get(i);
                                // The first game is marked selected, and its skins load right away
                                // from offset 0.
                                if (i == 0) {
                                    datasGame.add(new GameAdapter.Item(game, true));
                                } else {
                                    datasGame.add(new GameAdapter.Item(game, false));
                                }
                            }
                            gameAdapter.notifyDataSetChanged();
                            // With an empty game list nothing is selected and the skin grid stays
                            // as it was.
                            if (datasGame.size() > 0) {
                                offset = 0;
                                currentGame = datasGame.get(0).game.getName();
                                getSkin();
                            }
                        }
                    }
                });

    }

}
