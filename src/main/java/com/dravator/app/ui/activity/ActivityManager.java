/*
 * Maps a menu label string to one navigation action. Most labels open a fixed activity, two open
 * H5Activity with a title and a page address, and one shows the customer service dialog. The
 * update-check label runs a server query on an RxJava io thread, then switches to the main thread
 * to show a toast or pass the result to UpdateActivity. A label that matches no branch does
 * nothing.
 */
package com.dravator.app.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.dravator.app.WApplication;
import com.dravator.app.graphql.gen.types.GCClientUpdate;
import com.dravator.app.graphql.gen.types.GCUpdateCategory;
import com.dravator.app.sdk.ExceptionUtils;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.about.AboutActivity;
import com.dravator.app.ui.activity.common_problem.CommonProblemActivity;
import com.dravator.app.ui.activity.exchange_record.ExchangeRecordActivity;
import com.dravator.app.ui.activity.feedback.FeedbackActivity;
import com.dravator.app.ui.activity.h5.H5Activity;
import com.dravator.app.ui.activity.logout.LogOutActivity;
import com.dravator.app.ui.activity.posting_orders.PostingOrdersActivity;
import com.dravator.app.ui.activity.search.SearchActivity;
import com.dravator.app.ui.activity.settings.SettingsActivity;
import com.dravator.app.ui.activity.task.TaskActivity;
import com.dravator.app.ui.activity.update.UpdateActivity;
import com.dravator.app.ui.activity.user_info.MyInfoActivity;
import com.dravator.app.ui.dialog.CSDialog;
import com.dravator.app.utils.APPToast;
import com.dravator.common.data.CommonData;
import com.dravator.common.resource.MyResource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ActivityManager {
    /**
     * Each literal is on the left of equalsIgnoreCase, so a null enterName matches no branch
     * instead of throwing, and the call ends without any action.
     */
    public static void start(Context context, String enterName) {
        if ("问题反馈".equalsIgnoreCase(enterName)) {
            context.startActivity(new Intent(context, FeedbackActivity.class));
        } else if ("注销".equalsIgnoreCase(enterName)) {
            context.startActivity(new Intent(context, LogOutActivity.class));
        } else if ("用户信息".equalsIgnoreCase(enterName)) {
            context.startActivity(new Intent(context, MyInfoActivity.class));
        } else if ("搜索".equalsIgnoreCase(enterName)) {
            context.startActivity(new Intent(context, SearchActivity.class));
        } else if ("隐私政策".equalsIgnoreCase(enterName)) {
            // H5Activity receives the page title under TITLE and its address under URL; the
            // address comes from CommonData at click time.
            final Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra(H5Activity.TITLE, "隐私政策");
            intent.putExtra(H5Activity.URL, CommonData.get().getPrivacyPolicy());
            context.startActivity(intent);
        } else if ("用户协议".equalsIgnoreCase(enterName)) {
            final Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra(H5Activity.TITLE, "用户协议");
            intent.putExtra(H5Activity.URL, CommonData.get().getUserAgreement());
            context.startActivity(intent);
        } else if ("常见问题".equalsIgnoreCase(enterName)) {
            context.startActivity(new Intent(context, CommonProblemActivity.class));
        } else if ("设置".equalsIgnoreCase(enterName)) {
            context.startActivity(new Intent(context, SettingsActivity.class));
        } else if ("关于".equalsIgnoreCase(enterName)) {
            context.startActivity(new Intent(context, AboutActivity.class));
        } else if ("任务中心".equalsIgnoreCase(enterName)) {
            context.startActivity(new Intent(context, TaskActivity.class));
        } else if ("晒单有礼".equalsIgnoreCase(enterName)) {
            context.startActivity(new Intent(context, PostingOrdersActivity.class));
        } else if ("客服".equalsIgnoreCase(enterName)) {
            // Customer service is shown as a dialog on the given context rather than started as an
            // activity.
            CSDialog.show(context);
        } else if ("兑换记录".equalsIgnoreCase(enterName)) {
            context.startActivity(new Intent(context, ExchangeRecordActivity.class));
        } else if ("免费兑换码".equalsIgnoreCase(enterName)) {
        } else if ("检查更新".equalsIgnoreCase(enterName)) {
            // The emitter sends exactly one item and never signals completion, so the consumer
            // below runs once per check; DROP backpressure never comes into play for a single
            // item.
            Flowable.create(new FlowableOnSubscribe<MyResource<GCClientUpdate>>() {
                @Override
                public void subscribe(FlowableEmitter<MyResource<GCClientUpdate>> emitter) throws Throwable {
                    // The update query is called synchronously inside subscribe, and
                    // subscribeOn(Schedulers.io()) moves this work off the main thread, so the
                    // network wait does not freeze the UI.
                    emitter.onNext(Api.get().getGCClientUpdate());
                }
            }, BackpressureStrategy.DROP)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<MyResource<GCClientUpdate>>() {
                        @Override
                        public void accept(MyResource<GCClientUpdate> resource) throws Throwable {
                            // observeOn(AndroidSchedulers.mainThread()) makes this run on the main
                            // thread, where toasts and starting UpdateActivity are allowed. An
                            // exception carried inside the resource is shown as a toast, and
                            // handling stops there.
                            if (resource.getException() != null) {
                                APPToast.show(ExceptionUtils.getMessage(resource.getException()));
                                return;
                            }
                            final GCClientUpdate data = resource.getData();
                            // Three cases count as already up to date: no data, a null category,
                            // or NO_UPDATE. Each shows the same toast, so only a non-null category
                            // other than NO_UPDATE reaches UpdateActivity.
                            if (data == null || data.getUpdateCategory() == null
                                    || data.getUpdateCategory() == GCUpdateCategory.NO_UPDATE) {
                                APPToast.show("已经是最新版");
                                return;
                            }
                            // UpdateActivity gets the update data plus a listener. Declining the
                            // update does nothing here, while onExit shuts down the whole app
                            // through WApplication.
                            UpdateActivity.start(context, data, new UpdateActivity.Listener() {
                                @Override
                                public void onNotUpdate() {
                                }

                                @Override
                                public void onExit() {
                                    WApplication.get().close();
                                }
                            });
                        }
                    });
        }
    }
}
