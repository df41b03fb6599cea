/*
 * Asks the user to accept the user agreement and privacy policy, then binds a QQ account. Confirm
 * is refused with a toast until the protocol checkbox is ticked. After that, QQActivity runs QQ
 * authorization, and its result map goes to GCCoreApi.qqBind on an I/O thread, with the outcome
 * handled on the main thread. A server exception opens ExceptionDialog, whose retry repeats the
 * bind with the same map. A true result dismisses the dialog and calls onRefresh, while false
 * shows a failure toast.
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
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.utils.APPToast;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.sdk.qq.QQActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

/**
 * 绑定QQ对话框
 */
public class BindQQDialog {

    /**
     * Public and static. The asynchronous bind callback reads it after show has returned, so it
     * dismisses whichever dialog was shown most recently.
     */
    public static Dialog dialog;

    public static void show(Context context, Listener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View view = View.inflate(context, R.layout.dialog_bind_qq, null);
        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // On a non-cancelable platform Dialog, back presses and outside taps do not cancel it,
        // despite the earlier outside-touch flag. Cancel or a successful bind closes it.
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

        // Span offsets are character indexes into this literal. 8 to 14 covers 《用户协议》 and 15 to 21
        // covers 《隐私政策》, brackets included, with the end index exclusive. Editing the text means
        // recomputing both ranges.
        SpannableString spannableStringPrivate = new SpannableString("我已阅读并且同意《用户协议》和《隐私政策》");
        spannableStringPrivate.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityManager.start(context, "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the link text with main_2 and removes the default link underline.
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
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        _TextViewProtoc.setMovementMethod(LinkMovementMethod.getInstance());

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons and branches on the tapped view's id.
                int id = v.getId();
                if (id == R.id._TextViewCancel) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else if (id == R.id._TextViewConfirm) {
                    // The checkbox is read at click time, so ticking it after a refused tap lets
                    // the next confirm proceed.
                    if (!_CheckBoxProtocol.isChecked()) {
                        APPToast.show("请阅读用户协议与隐私政策并勾选");
                        return;
                    }
                    QQActivity.start(context, new QQActivity.Listener() {
                        @Override
                        public void onSuccess(Map<String, String> result) {
                            // The authorization result map is passed unchanged to the bind request
                            // and reused on every retry.
                            bindQQ(result, context, listener);
                        }

                        @Override
                        public void onFailure(WXFGException x) {
                            // Authorization failures only show a toast, and the dialog stays open
                            // for another attempt.
                            APPToast.show(ExceptionUtils.getMessage(x));
                        }
                    });
                }
            }
        };
        _TextViewCancel.setOnClickListener(clickListener);
        _TextViewConfirm.setOnClickListener(clickListener);
    }

    /**
     * Each call, including each retry from ExceptionDialog, builds a new Flowable and sends a
     * fresh request with the same map.
     */
    private static void bindQQ(Map<String, String> result, Context context, Listener listener) {
        Flowable.create(new FlowableOnSubscribe<MyResource<Boolean>>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<MyResource<Boolean>> emitter) throws Throwable {
                // Blocking call running on Schedulers.io(). One resource is emitted, and its
                // exception is checked before its data.
                MyResource<Boolean> resource = GCCoreApi.get().qqBind(result);
                emitter.onNext(resource);
            }
        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyResource<Boolean>>() {
            @Override
            public void accept(MyResource<Boolean> myResource) throws Throwable {
                // An exception takes precedence: when it is set, the Boolean data is never read.
                WXFGException x = myResource.getException();
                if (x != null) {
                    ExceptionDialog.get().show(context, x, new ExceptionDialog.Listener() {
                        @Override
                        public void onRetry() {
                            bindQQ(result, context, listener);
                        }

                        @Override
                        public void onExit() {
                        }
                    });
                    return;
                }
                if (myResource.getData()) {
                    APPToast.show("绑定成功");
                    // Rechecked because the user may have closed the dialog while the request ran.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onRefresh();
                    }
                    return;
                }
                APPToast.show("绑定失败");
            }
        });
    }

    public interface Listener {
        /**
         * Called once after a successful bind, after the dialog has been dismissed.
         */
        void onRefresh();
    }

}
