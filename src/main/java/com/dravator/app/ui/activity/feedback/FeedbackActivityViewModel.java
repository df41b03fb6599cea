package com.dravator.app.ui.activity.feedback;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dravator.app.graphql.gen.types.GCFeedbackType;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.common.resource.MyResource;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

/**
 * Sends the feedback form. Each value posted to createGCFeedback (title, content, contact,
 * category, images) becomes one Api.createGCFeedback call on an io thread; its result arrives
 * through feedback, which only runs the calls while it is observed.
 */
@SuppressLint("CheckResult")
public class FeedbackActivityViewModel extends ViewModel {
    public final MutableLiveData<Map<String, Object>> createGCFeedback = new MutableLiveData<>();

    public final LiveData<MyResource<Boolean>> feedback = Transformations.switchMap(createGCFeedback, data -> {
        MutableLiveData<MyResource<Boolean>> result = new MutableLiveData<>();
        Flowable.create(new FlowableOnSubscribe<MyResource<Boolean>>() {
            @Override
            public void subscribe(FlowableEmitter<MyResource<Boolean>> emitter) throws Throwable {
                emitter.onNext(Api.get().createGCFeedback((String) data.get("title"), (String) data.get("content"),
                        (String) data.get("contact"), (String) data.get("images"), (GCFeedbackType) data.get("category")));
            }
        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).subscribe(result::postValue);
        return result;
    });
}
