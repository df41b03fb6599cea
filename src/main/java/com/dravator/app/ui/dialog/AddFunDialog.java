/*
 * Bottom sheet menu offering two rewards: watching a video for coins and opening a surprise box.
 * The coin entry starts the add-coin flow through AddCoinDialog.show and then dismisses this
 * sheet. The box entry opens FreeOpenDialog and leaves the sheet up. Each entry binds one
 * fast-click listener to its container, icon and label so any of the three responds. Both usage
 * counters are read from AppData once, when the sheet is shown, and do not update while it stays
 * open.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.ui.base.OnFastClickListener;
import com.dravator.app.ui.view.StrokeTextView;

/**
 * 加币对话框
 */
public class AddFunDialog {

    /**
     * Guards against a second visible sheet and is replaced on each new show. The coin listener
     * dismisses it through this field.
     */
    private static Dialog dialog;

    public static void show(Context context) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View view = View.inflate(context, R.layout.dialog_add_fun, null);
        // A BottomSheetDialog, unlike the BaseDialog used elsewhere here. It is cancelable by back
        // and by an outside tap.
        dialog = new BottomSheetDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height wraps content, so the sheet takes only the space its layout needs.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        {
            RelativeLayout _RelativeLayoutCoinExec = view.findViewById(R.id._RelativeLayoutCoinExec);
            ImageView _ImageViewCoinExec = view.findViewById(R.id._ImageViewCoinExec);
            StrokeTextView _StrokeTextViewCoinExec = view.findViewById(R.id._StrokeTextViewCoinExec);
            OnFastClickListener coinExecListener = new OnFastClickListener() {
                @Override
                public void onViewClick(View view) {
                    // Opens the next dialog first, then dismisses this sheet.
                    AddCoinDialog.show(context);
                    dialog.dismiss();
                }
            };
            _RelativeLayoutCoinExec.setOnClickListener(coinExecListener);
            _ImageViewCoinExec.setOnClickListener(coinExecListener);
            _StrokeTextViewCoinExec.setOnClickListener(coinExecListener);
        }
        {
            RelativeLayout _RelativeLayoutBXExec1 = view.findViewById(R.id._RelativeLayoutBXExec1);
            ImageView _ImageViewBXExec1 = view.findViewById(R.id._ImageViewBXExec1);
            StrokeTextView _StrokeTextViewBXExec = view.findViewById(R.id._StrokeTextViewBXExec);
            OnFastClickListener boxExecListener = new OnFastClickListener() {
                @Override
                public void onViewClick(View view) {
                    // The sheet stays open behind FreeOpenDialog.
                    FreeOpenDialog.show(context);
                }
            };
            _RelativeLayoutBXExec1.setOnClickListener(boxExecListener);
            _ImageViewBXExec1.setOnClickListener(boxExecListener);
            _StrokeTextViewBXExec.setOnClickListener(boxExecListener);
        }
        TextView _TextViewCoinInfo = view.findViewById(R.id._TextViewCoinInfo);
        TextView _TextViewBX = view.findViewById(R.id._TextViewBX);
        // For example, 2 used of a maximum of 5 yields 看视频可获得游戏币(2/5).
        _TextViewCoinInfo.setText("看视频可获得游戏币(" + AppData.get().getAddCoinTimes() + "/" + AppData.get().getMaxAddCoinTimes() + ")");
        // Uses the same used/max pattern with the box-opening counters.
        _TextViewBX.setText("开惊喜宝箱(" + AppData.get().getOpenBxTimes() + "/" + AppData.get().getMaxOpenBxTimes() + ")");
    }

}
