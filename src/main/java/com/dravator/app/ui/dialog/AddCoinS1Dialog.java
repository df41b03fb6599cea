/*
 * Shows a full-screen add-coin dialog. Its exec area and exec label both request a rewarded coin
 * ad while the used count is below the maximum. Its close button dismisses it and notifies the
 * optional listener. The static dialog field keeps one visible instance, so a second show while it
 * is showing returns at once. Counts come from AppData on each click, not when the dialog opens.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.sdk.APP_AD;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.ui.base.OnFastClickListener;
import com.dravator.app.ui.view.StrokeTextView;
import com.dravator.app.utils.APPToast;

/**
 * 加币对话框
 */
public class AddCoinS1Dialog {

    /**
     * Holds the most recently created dialog. Both show's guard and the close handler check it.
     */
    private static Dialog dialog;

    public static void show(Context context, AddCoinDialog.Listener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View view = View.inflate(context, R.layout.dialog_add_coin_s1, null);
        dialog = new BaseDialog(AddCoinDialog.class, context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        // With both flags off, neither back nor an outside tap closes it. In this code only the
        // close button dismisses it, since the exec handler leaves it open.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Both dimensions MATCH_PARENT make the dialog window fill the screen.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        final View.OnClickListener execListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, 10 used of a maximum of 10 shows the limit toast and skips the ad.
                if (AppData.get().getAddCoinTimes() >= AppData.get().getMaxAddCoinTimes()) {
                    APPToast.show("今日奖励次数已达上限");
                    return;
                }
                // The onRefresh body is empty, so nothing in this dialog changes after the reward
                // arrives.
                APP_AD.rewardCoin(context, "add_coin", new APP_AD.Listener() {
                    @Override
                    public void onRefresh() {
                    }
                });
            }
        };

        RelativeLayout _RelativeLayoutExec = view.findViewById(R.id._RelativeLayoutExec);
        StrokeTextView _StrokeTextViewExec = view.findViewById(R.id._StrokeTextViewExec);
        // The same listener is on the container and the text, so a tap on either starts the ad.
        _RelativeLayoutExec.setOnClickListener(execListener);
        _StrokeTextViewExec.setOnClickListener(execListener);

        ImageView _ImageViewClose = view.findViewById(R.id._ImageViewClose);
        _ImageViewClose.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onViewClick(View view) {
                // Because of the isShowing check, the listener fires only when a visible dialog
                // was actually dismissed.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            }
        });
    }

}
