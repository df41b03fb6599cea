/*
 * Builds a new customer-service dialog on each show call, unless the one held in the static field
 * is still on screen. The dialog is shown first and its three lines are filled afterwards from the
 * cached app config. A missing config hides all three lines, since each then gets a null value.
 * The close icon dismisses through a fast-click guard, and a tap outside or Back also closes the
 * dialog.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCGameSKinAppConfig;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.ui.base.OnFastClickListener;
import com.dravator.app.utils.APPToast;
import com.dravator.common.utils.ClipBoardUtils;
import com.dravator.common.utils.StringUtils;

/**
 * 客服对话框: shows the customer-service QQ, QQ group and email of the app config. A tap on a line
 * copies its value; a line whose value the config lacks is hidden.
 */
public class CSDialog {
    /**
     * Holds the last dialog built, so a second show while it is showing returns early instead of
     * stacking another.
     */
    static Dialog dialog;

    public static void show(Context context) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View dialogView = View.inflate(context, R.layout.dialog_cs, null);

        // Built without an owner, so its log line carries an empty name.
        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        // The values are read when the dialog opens, from the config cached at start-up.
        GCGameSKinAppConfig config = AppData.get().getGCGameSKinAppConfig();
        // Each line is filled or hidden on its own, so a config with only an email shows just that
        // one line.
        setLine(dialogView.findViewById(R.id._TextViewHint0), "客服QQ", config == null ? null : config.getQq());
        setLine(dialogView.findViewById(R.id._TextViewHint1), "QQ群", config == null ? null : config.getQqGroup());
        setLine(dialogView.findViewById(R.id._TextViewHint2), "邮箱", config == null ? null : config.getEmail());

        dialogView.findViewById(R.id._ImageViewClose).setOnClickListener(new OnFastClickListener() {
            @Override
            public void onViewClick(View v) {
                // Reads the static field, which points at whichever dialog show built last.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    private static void setLine(TextView textView, String name, String value) {
        // A null config reaches here as a null value, which hides the line.
        if (StringUtils.isNull(value)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(name + ": " + value);
        // The lambda captures this value, so a tap copies exactly the text that was shown, even if
        // the cached config changes later.
        textView.setOnClickListener(v -> {
            ClipBoardUtils.set(value);
            APPToast.show("复制成功");
        });
    }
}
