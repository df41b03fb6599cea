/*
 * Builds and shows the coin reward result dialog from dialog_reward_result_s1, full width and
 * content height, with the reward amount in the hint text. The dialog lives in the static dialog
 * field, which both click handlers read. A second show while it is visible returns at once, and
 * that call's listener is ignored. Receive through the exec layout or its text reports onReceive;
 * the close icon reports onCancel.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.ui.base.OnFastClickListener;
import com.dravator.app.ui.view.StrokeTextView;

public class RewardCoinResultS1Dialog {
    public static Dialog dialog;

    public static void show(Context context, int matchLevel, int rewardValue, RewardCoinResultDialog.Listener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        View dialogView = View.inflate(context, R.layout.dialog_reward_result_s1, null);

        dialog = new BaseDialog(RewardCoinResultDialog.class, context, R.style.AppDiaLogTheme);
        // Outside touches and the back key close the dialog too; no cancel listener is set here,
        // so those paths report neither callback.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width fills the screen and height wraps the content; the edited params take effect
        // through this setAttributes call.
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        TextView _TextViewHint = dialogView.findViewById(R.id._TextViewHint);
        _TextViewHint.setText(rewardValue + "游戏币");
        // Receive closes the dialog, so the result of the video it starts can be shown, and
        // reports onReceive.
        View.OnClickListener receiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onReceive(rewardValue);
                }
            }
        };
        RelativeLayout _RelativeLayoutExec = dialogView.findViewById(R.id._RelativeLayoutExec);
        StrokeTextView _StrokeTextViewExec = dialogView.findViewById(R.id._StrokeTextViewExec);
        _RelativeLayoutExec.setOnClickListener(receiveListener);
        _StrokeTextViewExec.setOnClickListener(receiveListener);
        ImageView _ImageViewClose = dialogView.findViewById(R.id._ImageViewClose);
        _ImageViewClose.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onViewClick(View v) {
                // The isShowing check stops a second tap after dismissal from reporting onCancel
                // again.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            }
        });
    }
}
