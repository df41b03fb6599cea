/*
 * Searches skins for a typed query and shows them page by page in a three-column grid. A query
 * starts from the search button or the keyboard Enter key, pull-to-refresh reloads the first page,
 * and the trailing load-more footer asks for the next page. All three set offset and call
 * search(). search() runs the Api call on an IO thread and handles the result on the main thread,
 * where offset decides whether the page replaces the list or extends it. The refresh flag, set
 * while a refresh or load-more is pending, makes the grid swallow touches until a result arrives.
 */
package com.dravator.app.ui.activity.search;

import android.app.Service;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.adapter.MyLoadMoreAdapter;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.ui.base.MyGridLayoutManager;
import com.dravator.app.ui.fragment.home.SkinAdapter;
import com.dravator.app.utils.APPToast;
import com.dravator.common.resource.MyResource;
import com.dravator.common.utils.StringUtils;
import com.dravator.sdk.statusbar.utils.StatusBarUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppBaseActivity implements View.OnClickListener {
    private static final String TAG = SearchActivity.class.getSimpleName();

    private ImageView _ImageViewBack;
    private LinearLayout _LinearLayoutBack;
    private TextView _TextViewSearch;
    private EditText _EditTextSearch;
    private RecyclerView _RecyclerViewSkin;
    private ImageView _ImageViewCleanText;
    private ImageView _ImageViewStatusEmpty;
    private SwipeRefreshLayout _SwipeRefreshLayout;

    /**
     * Page size sent with each request; offset is the index of the first item to fetch and grows
     * by this amount on each load-more.
     */
    private int first = 10;
    private int offset = 0;
    private SkinAdapter skinAdapter;
    private MyLoadMoreAdapter myLoadMoreAdapter;
    private QuickAdapterHelper helper;
    /**
     * True while a pull-to-refresh or load-more is pending; the grid's touch listener consumes all
     * touches while it is set.
     */
    private boolean refresh = false;
    /**
     * The last submitted query; the Enter path stores the text as typed, while the button path
     * trims it.
     */
    private String inputContent;
    /** Counts search() requests; only the latest one's result is used, and load-more waits for it. */
    private int searchId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setColor(this, Color.parseColor("#61A3FF"), 0);
    }

    @Override
    protected void initView() {
        super.initView();

        _ImageViewBack = findViewById(R.id._ImageViewBack);
        _LinearLayoutBack = findViewById(R.id._LinearLayoutBack);
        _ImageViewBack.setOnClickListener(this);
        _LinearLayoutBack.setOnClickListener(this);

        _TextViewSearch = findViewById(R.id._TextViewSearch);
        _TextViewSearch.setOnClickListener(this);

        _EditTextSearch = findViewById(R.id._EditTextSearch);

        _RecyclerViewSkin = findViewById(R.id._RecyclerViewSkin);
        _ImageViewCleanText = findViewById(R.id._ImageViewCleanText);
        // Emptying the text also fires onTextChanged, which hides this clear icon again.
        _ImageViewCleanText.setOnClickListener(v -> _EditTextSearch.setText(""));
        _ImageViewStatusEmpty = findViewById(R.id._ImageViewStatusEmpty);
        // Hidden until a first page comes back with no items.
        _ImageViewStatusEmpty.setVisibility(View.INVISIBLE);

        _SwipeRefreshLayout = findViewById(R.id._SwipeRefreshLayout);

        _EditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only when the text has non-space characters, so a query of
                // spaces alone does not show it.
                if (s != null) {
                    if (s.toString().trim().length() > 0) {
                        _ImageViewCleanText.setVisibility(View.VISIBLE);
                    } else {
                        _ImageViewCleanText.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        _EditTextSearch.setOnKeyListener(new View.OnKeyListener() {//输入完后按键盘上的搜索键
            //修改回车键功能
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking only ACTION_UP makes one key press start one search, since the same key
                // also delivers a down event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    inputContent = _EditTextSearch.getText().toString();
                    // The old results are cleared and offset is reset before the request, so the
                    // first page replaces the list rather than appending to it.
                    if (!StringUtils.isNull(inputContent)) {
                        skinAdapter.submitList(new ArrayList<>());
                        offset = 0;
                        search();
                    }
                }
                // Returning false leaves the key to the EditText's own handling as well.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id._ImageViewBack || id == R.id._LinearLayoutBack) {
            finish();
        } else if (id == R.id._TextViewSearch) {
            // Unlike the Enter path, the old list stays on screen until the result arrives;
            // submitList then replaces it because offset is 0.
            offset = 0;
            inputContent = _EditTextSearch.getText().toString().trim();
            search();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        skinAdapter = new SkinAdapter();

        myLoadMoreAdapter = new MyLoadMoreAdapter();
        myLoadMoreAdapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onFailRetry() {

            }

            @Override
            public boolean isAllowLoading() {
                // Load-more is held back while the pull-to-refresh spinner is showing, so the two
                // requests do not run together.
                return !_SwipeRefreshLayout.isRefreshing();
            }

            @Override
            public void onLoad() {
                // For example, after a first page at offset 0, this moves offset to 10 and asks
                // for items 10 to 19.
                offset += first;
                refresh = true;
                search();
                // Set after search(), because search() resets the footer to None at its start; the
                // footer then shows Loading until the result replaces it.
                helper.setTrailingLoadState(LoadState.Loading.INSTANCE);
            }
        });


        // The helper wraps skinAdapter with the load-more footer, and its combined adapter is the
        // one the grid uses.
        helper = new QuickAdapterHelper.Builder(skinAdapter).setTrailingLoadStateAdapter(myLoadMoreAdapter).build();

        _RecyclerViewSkin.setAdapter(helper.getAdapter());

        // Starting at None means no footer shows before the first search.
        helper.setTrailingLoadState(LoadState.None.INSTANCE);

        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) _RecyclerViewSkin.getItemAnimator();
        // Turning off change animations makes rows that are updated in place redraw without the
        // change animation; the cast relies on the grid's default item animator.
        simpleItemAnimator.setSupportsChangeAnimations(false);

        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(this, 3);
        _RecyclerViewSkin.setLayoutManager(myGridLayoutManager);

        _SwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh = true;
                // The footer is hidden during a refresh; the result then sets it to NotLoading
                // again.
                helper.setTrailingLoadState(LoadState.None.INSTANCE);
                // Back to the first page, so its results replace the list.
                offset = 0;
                search();
            }
        });

        _RecyclerViewSkin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the grid cannot be scrolled or tapped
                // while a request is pending.
                if (refresh) return true;
                return false;
            }
        });

        showAd(SearchActivity.class);
    }

    private void search() {
        // With no query, nothing is requested: the toast shows and the spinner and the touch lock
        // are released.
        if (StringUtils.isNull(inputContent)) {
            APPToast.show("请输入搜索内容");
            _SwipeRefreshLayout.setRefreshing(false);
            refresh = false;
            return;
        }

        helper.setTrailingLoadState(LoadState.None.INSTANCE);
        // For example, two quick searches get ids 1 and 2; when the result of request 1 arrives,
        // searchId is already 2, so that result is dropped.
        final int id = ++searchId;
        Flowable.create(new FlowableOnSubscribe<MyResource<List<GCGameSkinOfSkinV1>>>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull FlowableEmitter<MyResource<List<GCGameSkinOfSkinV1>>> emitter) throws Throwable {
                        // This runs on the IO thread and reads inputContent, first and offset when
                        // it runs, not when search() was called.
                        MyResource<List<GCGameSkinOfSkinV1>> listMyResource = Api.get().searchGCGameSkinOfSkinV1(inputContent, first, offset);
                        emitter.onNext(listMyResource);
                    }
                }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<List<GCGameSkinOfSkinV1>>>() {
                               @Override
                               public void accept(MyResource<List<GCGameSkinOfSkinV1>> listMyResource) throws Throwable {
                                   if (id != searchId) return;
                                   // A result carrying an exception only stops the spinner,
                                   // unlocks the list and takes a load-more's offset back, so the
                                   // next scroll asks for the same page again.
                                   if (listMyResource.getException() != null) {
                                       // For example, a failed load at offset 20 sets offset back
                                       // to 10, so the next onLoad asks for 20 again; a failed
                                       // first page leaves offset at 0.
                                       if (offset != 0) offset -= first;
                                       _SwipeRefreshLayout.setRefreshing(false);
                                       refresh = false;
                                       // NotLoading(false) keeps load-more available after a
                                       // failure.
                                       helper.setTrailingLoadState(new LoadState.NotLoading(false));
                                   } else {
                                       List<GCGameSkinOfSkinV1> data = listMyResource.getData();

                                       // Only an empty page marks the end. A page shorter than
                                       // first, for example 4 items, still leaves load-more open,
                                       // and the end is reached on the next, empty page.
                                       if (data.size() == 0) {
                                           helper.setTrailingLoadState(new LoadState.NotLoading(true));
                                       } else {
                                           helper.setTrailingLoadState(new LoadState.NotLoading(false));
                                       }

                                       // Offset 0 means a new search or refresh, so the page
                                       // replaces the list; any other offset appends the page.
                                       if (offset == 0) {
                                           skinAdapter.submitList(data);
                                       } else {
                                           skinAdapter.addAll(data);
                                       }

                                       _SwipeRefreshLayout.setRefreshing(false);
                                       refresh = false;

                                       // The empty image is shown only when the first page is
                                       // empty; an empty later page just ends the list.
                                       if (offset == 0 && data.size() == 0) {
                                           _ImageViewStatusEmpty.setVisibility(View.VISIBLE);
                                       } else {
                                           _ImageViewStatusEmpty.setVisibility(View.INVISIBLE);
                                       }
                                   }
                               }
                           }
                );
    }
}
