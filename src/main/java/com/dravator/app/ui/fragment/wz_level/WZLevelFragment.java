/*
 * Fetches a hero list over HTTP and shows it as a five-column grid. getDatas runs the request on
 * an RxJava io thread, hands the raw body to the main thread, parses its data array into the list
 * that Adapter also holds, and notifies the adapter. initView must have created the adapter before
 * a response arrives, because the success handler calls it directly.
 */
package com.dravator.app.ui.fragment.wz_level;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class WZLevelFragment extends AppBaseFragment {
    private RecyclerView _RecyclerView;

    private Adapter adapter;
    /**
     * Shared with Adapter by reference; only the main-thread success handler below replaces its
     * contents.
     */
    private List<JSONObject> datas = new ArrayList<>();

    public static WZLevelFragment newInstance() {
        Bundle args = new Bundle();
        WZLevelFragment fragment = new WZLevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wz_level;
    }

    @Override
    protected void initView() {
        super.initView();
        _RecyclerView = findViewById(R.id._RecyclerView);
        adapter = new Adapter(getActivity(), datas);
        _RecyclerView.setAdapter(adapter);
        // Five spans with one column per hero, so 12 heroes fill two rows of five and a third row
        // of two.
        _RecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // onViewStateRestored runs each time the view is created, so every new view triggers a
        // fresh request.
        getDatas();
    }

    protected void getDatas() {
        // The emitter sends at most one item and never completes or signals an error: network and
        // read exceptions are caught and printed here, so a failed request leaves the list
        // unchanged.
        Flowable.create(new FlowableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@NonNull FlowableEmitter<Object> emitter) throws Throwable {
                        try {
                            OkHttpClient okHttpClient = new OkHttpClient();
                            Request request = new Request.Builder()
                                    .url(com.dravator.app.AppConfig.HERO_LIST_URL)
                                    .get()
                                    .build();
                            Response response = okHttpClient.newCall(request).execute();
                            // Only a 200 response emits its body; any other code closes the
                            // response and the subscriber receives nothing.
                            if (response.code() == 200) {
                                emitter.onNext(response.body().string());
                            }
                            response.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        String json = o.toString();
                        JSONObject jo = new JSONObject(json);
                        JSONArray data = jo.getJSONArray("data");
                        // Clearing first makes a repeated load replace the entries instead of
                        // appending them; two loads of 12 heroes leave 12, not 24.
                        datas.clear();
                        for (int i = 0; i < data.length(); i++) {
                            datas.add(data.getJSONObject(i));
                        }
                        // The whole list changed, so a full refresh is used rather than range
                        // notifications.
                        adapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    // A body that is not the expected JSON leaves the current list on screen.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                    }
                });
    }
}
