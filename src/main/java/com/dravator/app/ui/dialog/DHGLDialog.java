/*
 * Keeps at most one guide dialog open through the static field. A call made while it is showing
 * returns at once, so the new content string is dropped and the text already shown stays.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.ui.base.OnFastClickListener;

/**
 * The redemption guide: the server's description lines of the current game.
 */
public class DHGLDialog {
    /**
     * The last dialog created; it is replaced only when the previous one is no longer showing.
     */
    private static Dialog dialog;

    public static void show(Context context, String content) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View dialogView = View.inflate(context, R.layout.dialog_dhgl, null);
        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setContentView(dialogView);
        dialog.show();

        TextView _TextViewDescContent = dialogView.findViewById(R.id._TextViewDescContent);
        // The whole description is shown as passed, with no formatting.
        _TextViewDescContent.setText(content);
        ImageView _ImageViewClose = dialogView.findViewById(R.id._ImageViewClose);
        _ImageViewClose.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onViewClick(View view) {
                // Reads the static field at click time, which is still this dialog because no new
                // one is created while it shows.
                dialog.dismiss();
            }
        });
    }
}
