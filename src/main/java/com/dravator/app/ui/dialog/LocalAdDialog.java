/*
 * Unlike the other dialogs, no instance is kept, so each call creates and shows a new dialog, even
 * if one is already open. Passing the class as owner makes BaseDialog log the show under this
 * class's simple name.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dravator.app.R;
import com.dravator.app.ui.base.BaseDialog;

/**
 * 本地广告: 全屏展示, 只能点关闭; 关闭时回调 onClose
 */
public class LocalAdDialog {

    public interface Listener {
        void onClose();
    }

    public static void show(Context context, Listener listener) {
        View dialogView = View.inflate(context, R.layout.dialog_local_ad, null);
        Dialog dialog = new BaseDialog(LocalAdDialog.class, context, R.style.AppDiaLogTheme);
        // With touch-outside and back both disabled, the close text is the only way out, so
        // onClose runs only from that tap.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
        dialogView.findViewById(R.id._TextViewClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs; a null listener is allowed and
                // simply gets no callback.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }
}
