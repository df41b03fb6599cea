package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dravator.app.R;
import com.dravator.app.ui.base.BaseDialog;

/**
 * The loading view shown while an ad loads. One at a time: show while it is showing does nothing,
 * and dismiss closes whichever is showing.
 */
public class LoadingUtils {
    private static LoadingUtils instance;
    private Dialog dialog;

    public static LoadingUtils get() {
        if (instance == null) {
            instance = new LoadingUtils();
        }
        return instance;
    }

    public void show(Context context) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View view = View.inflate(context, R.layout.view_app_loading, null);
        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
