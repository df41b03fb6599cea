/*
 * Lists the user's collected skins in a three-column grid, read from local app data rather than
 * fetched over the network. initView wires the skin adapter into a QuickAdapterHelper with a
 * trailing load-more footer and a pull-to-refresh layout. getData runs from onCreate and on each
 * refresh; it rebuilds the list from the stored map and sets the footer to the end state. All data
 * arrives in one pass, so the load-more path fetches nothing.
 */
package com.dravator.app.ui.activity.my_collect;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;
import com.dravator.app.ui.adapter.MyLoadMoreAdapter;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.ui.base.MyGridLayoutManager;
import com.dravator.app.ui.fragment.home.SkinAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyCollectActivity extends AppBaseActivity implements View.OnClickListener {
    private RecyclerView _RecyclerView;
    private SwipeRefreshLayout refresh_layout;

    private MyLoadMoreAdapter myLoadMoreAdapter;
    private QuickAdapterHelper helper;
    private SkinAdapter skinAdapter;
    private List<GCGameSkinOfSkinV1> datas = new ArrayList<>();
    private View mViewSkeleton;
    private ImageView _ImageViewBack;
    private ImageView _ImageViewStatusEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initView() {
        _ImageViewStatusEmpty = findViewById(R.id._ImageViewStatusEmpty);
        _ImageViewBack = findViewById(R.id._ImageViewBack);
        _ImageViewBack.setOnClickListener(this);
        _RecyclerView = findViewById(R.id._RecyclerView);
        refresh_layout = findViewById(R.id.refresh_layout);
        skinAdapter = new SkinAdapter();
        myLoadMoreAdapter = new MyLoadMoreAdapter();
        // Load more fetches nothing here and only switches the footer to loading; getData sets the
        // end-reached state, NotLoading(true), which keeps further load attempts from starting.
        myLoadMoreAdapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
                helper.setTrailingLoadState(LoadState.Loading.INSTANCE);
            }

            @Override
            public boolean isAllowLoading() {
                // Load more is blocked while a pull-to-refresh is running.
                return !refresh_layout.isRefreshing();
            }

            @Override
            public void onFailRetry() {

            }
        });
        helper = new QuickAdapterHelper.Builder(skinAdapter)
                .setTrailingLoadStateAdapter(myLoadMoreAdapter).build();
        _RecyclerView.setAdapter(helper.getAdapter());
        helper.setTrailingLoadState(LoadState.None.INSTANCE);

        ((SimpleItemAnimator) _RecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        _RecyclerView.setLayoutManager(new MyGridLayoutManager(this, 3));

        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The footer is reset before the reload, and getData then sets it back to the end
                // state.
                helper.setTrailingLoadState(LoadState.None.INSTANCE);
                getData();
            }
        });


        // Swallow touches on the list while a refresh is running
        _RecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // until refresh_layout stops refreshing.
                if (refresh_layout.isRefreshing()) return true;
                else return false;
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getData uses the views, the adapter and the helper, so it depends on initView having set
        // them up before this call.
        getData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id._ImageViewBack:
            finish();
            break;
        }
    }

    private void getData() {
        Map<String, GCGameSkinOfSkinV1> data = AppData.get().getSkinCollectData();
        datas.clear();
        // The list order follows the iteration order of the map returned by AppData.
        for (String key : data.keySet()) {
            GCGameSkinOfSkinV1 bean = data.get(key);
            datas.add(bean);
        }
        skinAdapter.submitList(datas);
        // An empty collection shows the empty-state image; INVISIBLE hides it but keeps its space
        // in the layout.
        if (datas.size() == 0) {
            _ImageViewStatusEmpty.setVisibility(View.VISIBLE);
        } else {
            _ImageViewStatusEmpty.setVisibility(View.INVISIBLE);
        }
        helper.setTrailingLoadState(new LoadState.NotLoading(true));
        // Stopping the spinner also lifts the touch block on the list.
        refresh_layout.setRefreshing(false);
    }
}
