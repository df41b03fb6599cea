/*
 * Runs the same accept-then-bind flow as the QQ dialog, but for WeChat. After the protocol
 * checkbox is ticked, WXEntryActivity.login runs with the WeChat app id from CommonData and
 * returns a code on success. The code goes to Api.wechatBind on an I/O thread while a loading
 * indicator shows. The result returns on the main thread and hides the indicator. Then the code
 * either toasts the error, closes the dialog and calls onRefresh on success, or toasts a failure.
 * Errors here offer no retry, only a message.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.app.R;
import com.dravator.app.sdk.ExceptionUtils;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.utils.APPToast;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.sdk.wechat.LoginListener;
import com.dravator.sdk.wechat.WXEntryActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 绑定微信对话框
 */
public class BindWeChatDialog {

    /**
     * Static, so the bind callback dismisses whichever dialog is current when the result arrives.
     */
    public static Dialog dialog;

    public static void show(Context context, Listener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View view = View.inflate(context, R.layout.dialog_bind_wechat, null);
        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // Being non-cancelable, it ignores back presses and outside taps on the platform Dialog.
        // Cancel or a successful bind closes it.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        TextView _TextViewCancel = view.findViewById(R.id._TextViewCancel);
        TextView _TextViewConfirm = view.findViewById(R.id._TextViewConfirm);
        CheckBox _CheckBoxProtocol = view.findViewById(R.id._CheckBoxProtocol);
        TextView _TextViewProtoc = view.findViewById(R.id._TextViewProtoc);

        // Offsets 8 to 14 cover 《用户协议》 and 15 to 21 cover 《隐私政策》, end exclusive. Changing this
        // text means recomputing both ranges.
        SpannableString spannableStringPrivate = new SpannableString("我已阅读并且同意《用户协议》和《隐私政策》");
        spannableStringPrivate.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityManager.start(context, "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.main_2));
                ds.setUnderlineText(false);
            }
        }, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringPrivate.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityManager.start(context, "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.main_2));
                ds.setUnderlineText(false);
            }
        }, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        _TextViewProtoc.setText(spannableStringPrivate);
        // Without this movement method the spans would not react to taps.
        _TextViewProtoc.setMovementMethod(LinkMovementMethod.getInstance());

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons, distinguished by view id.
                int id = v.getId();
                if (id == R.id._TextViewCancel) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else if (id == R.id._TextViewConfirm) {
                    // Checked at click time, so ticking the box after a refused tap lets the next
                    // confirm proceed.
                    if (!_CheckBoxProtocol.isChecked()) {
                        APPToast.show("请阅读用户协议与隐私政策并勾选");
                        return;
                    }
                    // The app id is looked up at click time from the platform settings in
                    // CommonData.
                    String appId = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.WECHAT_APPID);
                    WXEntryActivity.login(context, appId, new LoginListener() {
                        @Override
                        public void onSuccess(String code) {
                            // Shown before the request starts and hidden first thing in accept.
                            LoadingUtils.get().show(context);
                            Flowable.create(new FlowableOnSubscribe<MyResource<Boolean>>() {
                                @Override
                                public void subscribe(@NonNull FlowableEmitter<MyResource<Boolean>> emitter) throws Throwable {
                                    // Runs on the io scheduler. The login code is sent exactly as
                                    // the login callback delivered it.
                                    MyResource<Boolean> resource = Api.get().wechatBind(code);
                                    resource.getException();
                                    emitter.onNext(resource);
                                }
                            }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyResource<Boolean>>() {
                                @Override
                                public void accept(MyResource<Boolean> myResource) throws Throwable {
                                    // Hidden before any branch, so every outcome clears the
                                    // loading indicator.
                                    LoadingUtils.get().dismiss();
                                    WXFGException x = myResource.getException();
                                    // A set exception is shown through ExceptionUtils and stops
                                    // here without reading the data.
                                    if (x != null) {
                                        APPToast.show(ExceptionUtils.getMessage(x));
                                        return;
                                    }
                                    // True means bound. False falls through to the failure toast
                                    // and leaves the dialog open.
                                    if (myResource.getData()) {
                                        APPToast.show("绑定成功");
                                        // Dismisses the current static dialog directly, then
                                        // notifies the listener.
                                        dialog.dismiss();
                                        if (listener != null) {
                                            listener.onRefresh();
                                        }
                                        return;
                                    }
                                    APPToast.show("绑定失败");
                                }
                            });
                        }

                        @Override
                        public void onFailure(WXFGException x) {
                            // Login failures show the exception's toString, not the ExceptionUtils
                            // message used for bind errors.
                            APPToast.show(x.toString());
                        }
                    });
                }
            }
        };

        _TextViewCancel.setOnClickListener(clickListener);
        _TextViewConfirm.setOnClickListener(clickListener);
    }

    public interface Listener {
        /**
         * Called once after a successful bind, right after the dialog is dismissed.
         */
        void onRefresh();
    }

}
