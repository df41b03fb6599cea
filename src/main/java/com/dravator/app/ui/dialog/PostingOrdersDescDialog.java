/*
 * Shows the rules dialog one at a time. show returns while the held dialog is still showing;
 * otherwise it inflates the layout into a new full-width BaseDialog with no owner. A tap outside
 * the dialog or the Back key closes it, as do its two close views.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dravator.app.R;
import com.dravator.app.ui.base.BaseDialog;

/**
 * 晒单活动说明: the rules of the posting-orders page, opened by its "活动说明".
 * The close icon and the button dismiss it through PostingOrdersDescDismissListener, which reads
 * the static dialog.
 */
public class PostingOrdersDescDialog {
    /**
     * Package-visible so that PostingOrdersDescDismissListener can reach the dialog that show
     * built last.
     */
    static Dialog dialog;

    public static void show(Context context) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View dialogView = View.inflate(context, R.layout.dialog_posting_orders_desc, null);

        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        // With both cancel flags set, the dialog can close without the two close views.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        // A single listener instance serves both the close icon and the button.
        View.OnClickListener dismissListener = new PostingOrdersDescDismissListener();
        dialogView.findViewById(R.id._ImageViewClose).setOnClickListener(dismissListener);
        dialogView.findViewById(R.id._TextViewClose).setOnClickListener(dismissListener);
    }
}
