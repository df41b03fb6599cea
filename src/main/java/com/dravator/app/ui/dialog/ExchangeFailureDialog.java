/*
 * Shows one insufficient-coins dialog at a time, kept in the static field. It is cancelable by
 * back and by an outside tap as well as by the close icon. A repeat call while it is showing
 * returns before any text is set, so a second skin's message is not shown.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;
import com.dravator.app.ui.base.BaseDialog;

/**
 * 兑换失败的弹框: names the skin and the coins it costs. The close icon dismisses it.
 */
public class ExchangeFailureDialog {
    private static Dialog dialog;

    /**
     * skin must not be null; its name and coin amount are read unguarded.
     */
    public static void show(Context context, GCGameSkinOfSkinV1 skin) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View view = View.inflate(context, R.layout.dialog_exchange_failure, null);
        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        // The width is stretched to the screen and the height follows the content; this must run
        // after setContentView.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        TextView _TextViewContent = view.findViewById(R.id._TextViewContent);
        // For example, a skin named A costing 120 coins reads 游戏币不足，兑换A需要120游戏币.
        _TextViewContent.setText("游戏币不足，兑换" + skin.getName() + "需要" + skin.getCoinAmount() + "游戏币");
        ImageView _ImageViewClose = view.findViewById(R.id._ImageViewClose);
        _ImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the static field, which holds this dialog while it shows.
                dialog.dismiss();
            }
        });
    }
}
