/*
 * Shows an error dialog from dialog_exception with the exception's message and exit and retry
 * buttons. Back and outside touch cannot cancel it, so one of those buttons has to close it; when
 * showRetry is false the retry button is gone, leaving exit. The static dialog field makes a
 * second show while one is visible a no-op. For an unauthorized error, retry first re-runs client
 * auth on a background thread and then calls onRetry.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.base.utils.EventListener;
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

public class RuntimeExceptionDialog {
    private static Dialog dialog;

    public static void show(Context context, WXFGException exception, ExceptionDialog.Listener listener, boolean showRetry) {
        // Returns at once while an error dialog is showing, so a second error's message and
        // listener are discarded.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        View dialogView = View.inflate(context, R.layout.dialog_exception, null);

        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        TextView _TextViewContent = dialogView.findViewById(R.id._TextViewContent);
        _TextViewContent.setText(exception.getMessage());

        TextView _TextViewExit = dialogView.findViewById(R.id._TextViewExit);
        // Exit dismisses the dialog if it is still showing and then reports onExit to the
        // listener, if there is one.
        _TextViewExit.setOnClickListener(new EventListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onExit();
                }
            }
        }));

        TextView _TextViewRetry = dialogView.findViewById(R.id._TextViewRetry);

        // Retry dismisses the dialog and calls onRetry: at once, or for a 401 after the token
        // refresh below.
        _TextViewRetry.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The code is compared with the one that ErrorInfo.UNAUTHORIZED produces; any other
            // code counts as a plain retry.
            boolean unauthorized = exception.getCode() == ErrorInfo.UNAUTHORIZED.getException().getCode();
            if (listener != null && !unauthorized) {
                listener.onRetry();
            }

            // 如果当前是 401 则进行 clientAuth
            if (unauthorized) {
                // clientAuth runs on the io scheduler; the toast and onRetry run on the main thread.
                // If authData carries an exception, no toast appears and onRetry still runs.
                Flowable.create(e -> {
                    // On success the returned token is stored in CommonData before GCCoreApi is
                    // told to refresh its token; on failure neither is touched.
                    MyResource<String> authData = Api.get().clientAuth();
                    if (authData.getException() == null) {
                        String token = authData.getData();
                        CommonData.get().setUserToken(token);
                        GCCoreApi.get().refreshToken();
                    }
                    // Exactly one Boolean is emitted and the emitter is never completed; true
                    // means auth succeeded.
                    e.onNext(authData.getException() == null);
                }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if ((Boolean) data) {
                        APPToast.show("授权成功");
                    }
                    if (listener != null) {
                        listener.onRetry();
                    }
                });
            }
        });
        // Visibility is set after the click handler is attached; a hidden retry button receives no
        // clicks.
        _TextViewRetry.setVisibility(showRetry ? View.VISIBLE : View.GONE);
    }
}
