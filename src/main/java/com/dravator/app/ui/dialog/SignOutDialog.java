/*
 * Shows a sign-out confirmation from dialog_sign_out and reports the choice. Confirm calls
 * onConfirm, while cancel and the close icon both call onCancel, each after dismissing. Unlike the
 * other dialogs here, no static field holds it, so every call builds a new dialog even if one is
 * already open.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.base.BaseDialog;

public class SignOutDialog {
    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    public static void show(Context context, Listener listener) {
        View view = View.inflate(context, R.layout.dialog_sign_out, null);

        Dialog dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // Set after setCanceledOnTouchOutside(true), this keeps the back key from closing the
        // dialog, so back never dismisses it without a callback.
        dialog.setCancelable(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        TextView cancelText = view.findViewById(R.id._TextViewCancel);
        cancelText.setOnClickListener(v->{
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });

        TextView confirmText = view.findViewById(R.id._TextViewConfirm);
        confirmText.setOnClickListener(v->{
            dialog.dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });

        ImageView _ImageViewClose = view.findViewById(R.id._ImageViewClose);
        // The close icon is a second cancel path and reports onCancel just as the cancel text
        // does.
        _ImageViewClose.setOnClickListener(v->{
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
    }
}
