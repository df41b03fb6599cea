/*
 * Shows a paged, pull-to-refresh list of posting orders fetched through Api, plus buttons that
 * open two dialogs and close the page. Paging state lives in first, the page size, and offset. A
 * refresh resets offset to 0 and replaces the list, while a load-more advances offset by one page
 * and appends. getData runs the request on an io thread and handles the result on the main thread.
 * There, a request counter discards results that a newer request has replaced, and the refresh
 * flag locks touches on the list until the latest result is handled.
 */
package com.dravator.app.ui.activity.posting_orders;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCGameSKinPostingOrders;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.adapter.MyLoadMoreAdapter;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.ui.base.MyGridLayoutManager;
import com.dravator.app.ui.dialog.PostingOrdersDescDialog;
import com.dravator.app.ui.dialog.PostingOrdersHintDialog;
import com.dravator.common.resource.MyResource;
import com.dravator.sdk.statusbar.utils.StatusBarUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

@SuppressLint("CheckResult")
public class PostingOrdersActivity extends AppBaseActivity implements View.OnClickListener {

    private TextView _TextViewNow;
    private TextView _TextViewDesc;
    private LinearLayout _LinearLayoutBack;
    private ImageView _ImageViewBack;
    private RecyclerView _RecyclerView;
    private SwipeRefreshLayout _SwipeRefreshLayout;

    private Adapter adapter;
    private MyLoadMoreAdapter myLoadMoreAdapter;
    private QuickAdapterHelper helper;
    /**
     * Page size, sent as the request's first argument; offset is the start position and grows by
     * this size for each load-more.
     */
    int first = 10;
    int offset = 0;
    /**
     * Set before a refresh or load-more request and cleared when its result arrives. While true,
     * touches on the list are swallowed.
     */
    boolean refresh;
    /** Counts getData() requests; a result from one that is no longer the latest is dropped. */
    private int loadId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_posting_orders;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base status-bar setup, so these two calls are applied last.
        StatusBarUtils.setTranslucent(this, 0);
        StatusBarUtils.setLightMode(this);
    }

    @Override
    protected void initView() {
        _TextViewNow = findViewById(R.id._TextViewNow);
        _TextViewNow.setOnClickListener(this);
        _TextViewDesc = findViewById(R.id._TextViewDesc);
        _TextViewDesc.setOnClickListener(this);
        _LinearLayoutBack = findViewById(R.id._LinearLayoutBack);
        _ImageViewBack = findViewById(R.id._ImageViewBack);
        _LinearLayoutBack.setOnClickListener(this);
        _ImageViewBack.setOnClickListener(this);
        _RecyclerView = findViewById(R.id._RecyclerView);
        _SwipeRefreshLayout = findViewById(R.id._SwipeRefreshLayout);
        adapter = new Adapter();
        myLoadMoreAdapter = new MyLoadMoreAdapter();
        myLoadMoreAdapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {

                // Advances to the next page before requesting it: after the first page, offset 0
                // becomes 10, so the request asks for 10 items from position 10.
                offset += first;
                refresh = true;
                getData();
                helper.setTrailingLoadState(LoadState.Loading.INSTANCE);
            }

            @Override
            public boolean isAllowLoading() {
                // Load more is refused while the pull-to-refresh spinner is showing.
                return !_SwipeRefreshLayout.isRefreshing();
            }

            @Override
            public void onFailRetry() {

            }
        });
        helper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(myLoadMoreAdapter).build();
        _RecyclerView.setAdapter(helper.getAdapter());
        helper.setTrailingLoadState(LoadState.None.INSTANCE);

        ((SimpleItemAnimator) _RecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        _RecyclerView.setLayoutManager(new MyGridLayoutManager(this, 1));

        _SwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh = true;
                helper.setTrailingLoadState(LoadState.None.INSTANCE);
                // A refresh starts from the first page; because offset is 0 when the result is
                // handled, the result replaces the list instead of being appended.
                offset = 0;
                getData();
            }
        });


        // Swallow touches on the list while a load is running
        _RecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (refresh) return true;
                else return false;
            }
        });

        // Initial load with offset 0 and refresh still false, so touches stay allowed during this
        // first request.
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAd(PostingOrdersActivity.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id._TextViewNow:
            PostingOrdersHintDialog.show(this);
            break;
        case R.id._TextViewDesc:
            PostingOrdersDescDialog.show(this);
            break;
        case R.id._LinearLayoutBack:
        case R.id._ImageViewBack:
            finish();
            break;
        }
    }


    private void getData() {
        // Each call takes a new id, and the result handler compares it with loadId so only the
        // latest request updates the list. For example, if a load-more gets id 3 and a refresh
        // then gets id 4, the result for id 3 is ignored when it arrives.
        final int id = ++loadId;
        Flowable.create(new FlowableOnSubscribe<MyResource<List<GCGameSKinPostingOrders>>>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<MyResource<List<GCGameSKinPostingOrders>>> emitter) throws Throwable {
                // first and offset are read here on the io thread when the request runs, not at
                // the moment getData was called.
                emitter.onNext(Api.get().getGCGameSKinPostingOrders(first, offset));
            }
        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyResource<List<GCGameSKinPostingOrders>>>() {
            @Override
            public void accept(MyResource<List<GCGameSKinPostingOrders>> listMyResource) throws Throwable {
                if (id != loadId) return;
                // When the result carries an exception, the list stays as it was and the footer
                // shows the failure; the spinner and the touch lock are released either way.
                if (listMyResource.getException() == null) {
                    List<GCGameSKinPostingOrders> datas = listMyResource.getData();
                    // An empty page marks the end of paging. A non-empty page, even one shorter
                    // than first, leaves load-more open, so the next attempt gets an empty page
                    // and only then ends.
                    if (datas.size() == 0) {
                        helper.setTrailingLoadState(new LoadState.NotLoading(true));
                    } else {
                        helper.setTrailingLoadState(new LoadState.NotLoading(false));
                    }
                    // offset is read again here: 0 means a first page or a refresh, which replaces
                    // the list, and any other value appends the page.
                    if (offset == 0) adapter.submitList(datas);
                    else adapter.addAll(datas);
                } else {
                    helper.setTrailingLoadState(new LoadState.Error(listMyResource.getException()));
                }
                _SwipeRefreshLayout.setRefreshing(false);
                // Cleared only for the latest request, so a dropped stale result leaves the touch
                // lock in place until the newest result arrives.
                refresh = false;
            }
        });
    }
}
