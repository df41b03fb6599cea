/*
 * Shows a single cancelable dialog with four options, each of which closes the dialog and reports
 * one fixed code (aqq, awx, iqq or iwx) to the caller's Listener. A static field remembers the
 * last dialog, so a second show call made while it is still visible returns without doing
 * anything.
 */
package com.dravator.app.ui.fragment.wz_level;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.base.BaseDialog;

public class GroupSelectDialog {
    /**
     * Last dialog created by show; it is not cleared on dismiss, so the guard below tests
     * isShowing and not just null.
     */
    public static Dialog dialog;

    public static void show(Context context, final Listener listener) {
        if (dialog != null
                && dialog.isShowing()) {
            return;
        }
        View view = View.inflate(context, R.layout.dialog_group_select, null);
        // This local shadows the static field; the click handlers dismiss this instance, which is
        // also the one stored.
        final Dialog dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        GroupSelectDialog.dialog = dialog;
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        // The window width is set to MATCH_PARENT after setContentView, so the dialog spans the
        // screen width while its height follows the content.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        TextView _TextViewAndroidQQ = view.findViewById(R.id._TextViewAndroidQQ);
        TextView _TextViewAndroidWX = view.findViewById(R.id._TextViewAndroidWX);
        TextView _TextViewIOSQQ = view.findViewById(R.id._TextViewIOSQQ);
        TextView _TextViewIOSWX = view.findViewById(R.id._TextViewIOSWX);

        _TextViewAndroidQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the dialog is already closing if the
                // listener starts an activity; with a null listener the tap just closes it.
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelect("aqq");
                }
            }
        });
        _TextViewAndroidWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelect("awx");
                }
            }
        });
        _TextViewIOSQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelect("iqq");
                }
            }
        });
        _TextViewIOSWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelect("iwx");
                }
            }
        });
    }

    public interface Listener {
        void onSelect(String type);
    }
}
