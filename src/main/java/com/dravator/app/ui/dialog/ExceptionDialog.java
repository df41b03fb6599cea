/*
 * Shows one non-cancelable error dialog at a time through a lazily created shared instance. It
 * displays the exception's message and offers Exit and Retry buttons that report back through
 * Listener. Exit dismisses the dialog and calls onExit. Retry dismisses it and calls onRetry at
 * once, except for an unauthorized error. In that case a client auth request runs on an IO thread
 * first, its token is stored in CommonData and pushed to GCCoreApi, and onRetry follows on the
 * main thread.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.base.utils.EventListener;
import com.dravator.app.sdk.ExceptionUtils;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.utils.APPToast;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.sdk.gc.api.GCCoreApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ExceptionDialog {
    /**
     * Created on the first get() call and shared afterwards; get() is synchronized, so two threads
     * cannot both create it.
     */
    private static volatile ExceptionDialog instance;
    /**
     * The last dialog built by show(); it is checked so that a second show() while this one is
     * still up does nothing.
     */
    Dialog dialog;

    public static synchronized ExceptionDialog get() {
        if (instance == null) {
            synchronized (ExceptionDialog.class) {
                instance = new ExceptionDialog();
            }
        }
        return instance;
    }

    public void show(Context context, WXFGException e, Listener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View dialogView = View.inflate(context, R.layout.dialog_exception, null);
        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        // 点外部时不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        // 点返回不消失
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
        TextView contentText = dialogView.findViewById(R.id._TextViewContent);
        contentText.setText(ExceptionUtils.getMessage(e));
        TextView _TextViewExit = dialogView.findViewById(R.id._TextViewExit);
        _TextViewExit.setOnClickListener(new EventListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            if (listener != null) {
                listener.onExit();
            }
        }));
        TextView _TextViewRetry = dialogView.findViewById(R.id._TextViewRetry);
        _TextViewRetry.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            // Unauthorized is detected by comparing error codes with the exception that
            // ErrorInfo.UNAUTHORIZED produces, not by exception type. For any other code onRetry
            // runs immediately and no auth request is made.
            boolean unauthorized = e.getCode() == ErrorInfo.UNAUTHORIZED.getException().getCode();
            if (listener != null && !unauthorized) {
                listener.onRetry();
            }
            // For an unauthorized error, Retry first requests a new client token on the IO thread;
            // onRetry runs after it, so it uses the new token.
            if (unauthorized) {
                Flowable.create(emitter -> {
                    MyResource<String> stringMyResource = Api.get().clientAuth();
                    // When auth fails, no toast appears and onRetry still runs.
                    if (stringMyResource.getException() == null) {
                        String token = stringMyResource.getData();
                        CommonData.get().setUserToken(token);
                        GCCoreApi.get().refreshToken();
                    }
                    // Emits true only when the auth result has no exception, which the main-thread
                    // subscriber turns into the success toast.
                    emitter.onNext(stringMyResource.getException() == null);
                }, BackpressureStrategy.DROP)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(a -> {
                            if ((Boolean) a) {
                                APPToast.show("授权成功");
                            }
                            if (listener != null) {
                                listener.onRetry();
                            }
                        });
            }
        });
        // Retry is set visible on every show, so it appears regardless of how the layout declares
        // it.
        _TextViewRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Callbacks for the two buttons; each one fires after the dialog has been dismissed.
     */
    public interface Listener {
        void onExit();

        void onRetry();
    }
}
