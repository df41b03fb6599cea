/*
 * Shows one exchange-success dialog at a time, kept in the static field. It has full screen width
 * and is cancelable by back and by an outside tap as well as by the close icon. A call while it is
 * showing returns without creating a second one.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dravator.app.R;
import com.dravator.app.ui.base.BaseDialog;

/**
 * 兑换成功的弹框. The close icon dismisses it.
 */
public class ExchangeSuccessDialog {
    private static Dialog dialog;

    public static void show(Context context) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View view = View.inflate(context, R.layout.dialog_exchange_success, null);
        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        // The window attributes are changed after setContentView and written back before show, so
        // the width applies when the dialog first appears.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        ImageView _ImageViewClose = view.findViewById(R.id._ImageViewClose);
        _ImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog held in the static field.
                dialog.dismiss();
            }
        });
    }
}
