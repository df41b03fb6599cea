/*
 * Shows a cancelable exit prompt that reports two outcomes through ExitDialog.Listener. The exec
 * views dismiss it and call onReceive, and the exit views dismiss it and call onExit. The close
 * icon, a tap outside or Back only dismiss it, with no listener callback from this code. The
 * static dialog field stops a second prompt from opening while one is showing.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravator.app.R;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.ui.base.OnFastClickListener;
import com.dravator.app.ui.view.StrokeTextView;

public class ExitS2Dialog {
    /**
     * Kept between calls so show() can tell whether the previous prompt is still up; it is
     * replaced on each new show.
     */
    private static Dialog dialog;

    public static void show(Context context, ExitDialog.Listener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View dialogView = View.inflate(context, R.layout.dialog_exit_s2, null);
        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        // 点外部时消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        // 点返回消失
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
        // Shared by the exec layout and its text so a tap on either gives the same result. The
        // dialog is dismissed before the callback runs, so the listener sees it closed.
        View.OnClickListener execClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onReceive();
                }
            }
        };
        RelativeLayout _RelativeLayoutExec = dialogView.findViewById(R.id._RelativeLayoutExec);
        StrokeTextView _StrokeTextViewExec = dialogView.findViewById(R.id._StrokeTextViewExec);
        _RelativeLayoutExec.setOnClickListener(execClickListener);
        _StrokeTextViewExec.setOnClickListener(execClickListener);
        // 退出
        OnFastClickListener exitClickListener = new OnFastClickListener() {
            @Override
            public void onViewClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onExit();
                }
            }
        };
        ImageView _ImageViewClose = dialogView.findViewById(R.id._ImageViewClose);
        // Closing here skips the listener entirely, like a Back press.
        _ImageViewClose.setOnClickListener(v -> dialog.dismiss());
        RelativeLayout _RelativeLayoutExit = dialogView.findViewById(R.id._RelativeLayoutExit);
        ImageView _ImageViewBgExit = dialogView.findViewById(R.id._ImageViewBgExit);
        StrokeTextView _StrokeTextViewExit = dialogView.findViewById(R.id._StrokeTextViewExit);
        _RelativeLayoutExit.setOnClickListener(exitClickListener);
        _ImageViewBgExit.setOnClickListener(exitClickListener);
        _StrokeTextViewExit.setOnClickListener(exitClickListener);
    }
}
