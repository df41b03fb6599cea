/*
 * Keeps at most one issuing-code dialog through the static field, and a call while it is showing
 * is ignored.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dravator.app.R;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.ui.base.OnFastClickListener;

/**
 * Shown to a member who picks a member code: the code is being issued; a tap closes it.
 */
public class RedemptionCodeImgDialog {
    private static Dialog dialog;

    public static void show(Context context) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View dialogView = View.inflate(context, R.layout.dialog_redemption_code_ing, null);
        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setContentView(dialogView);
        dialog.show();

        // The tap target is the whole query layout; OnFastClickListener drops a second tap within
        // 500 ms.
        dialogView.findViewById(R.id._RelativeLayoutQueryIng).setOnClickListener(new OnFastClickListener() {
            @Override
            public void onViewClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
