/*
 * Shows a full-screen redemption-success notice that ignores Back and outside taps, so it closes
 * only through the exec button views. A static field keeps one notice at a time: show() returns
 * early while the previous one is still showing.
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

//  兑换码兑换成功
public class RedemptionCodeResultDialog {
    /**
     * Holds the last notice shown; it is read only to block stacking and is never cleared.
     */
    private static Dialog dialog;

    public static void show(Context context) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View dialogView = View.inflate(context, R.layout.dialog_redemption_code_result, null);
        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        // 点外部时不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        // 点返回不消失
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();

        RelativeLayout _RelativeLayoutExec = dialogView.findViewById(R.id._RelativeLayoutExec);
        ImageView _ImageViewBgExec = dialogView.findViewById(R.id._ImageViewBgExec);
        StrokeTextView _StrokeTextViewExec = dialogView.findViewById(R.id._StrokeTextViewExec);
        // The layout, its background image and its text all share this one listener, so a tap
        // anywhere on the button closes the notice. The isShowing check means a second tap after
        // dismissal does nothing.
        OnFastClickListener dismissListener = new OnFastClickListener() {
            @Override
            public void onViewClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };
        _RelativeLayoutExec.setOnClickListener(dismissListener);
        _ImageViewBgExec.setOnClickListener(dismissListener);
        _StrokeTextViewExec.setOnClickListener(dismissListener);
    }
}
