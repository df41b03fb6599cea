/*
 * Entry point for the add-coin flow. Both show overloads end in AddCoinS1Dialog.show, and the
 * one-argument form passes no close listener. A private refresh helper fills a used/max counter
 * label and binds an exec button to a rewarded-ad request. That handler dismisses the shared
 * static dialog after calling APP_AD.rewardCoin.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.sdk.APP_AD;
import com.dravator.app.utils.APPToast;

/**
 * 加币对话框
 */
public class AddCoinDialog {

    /**
     * Shared with DismissDialogClickListener. The refresh click handler calls dismiss on it, so it
     * must be non-null before that button is tapped.
     */
    static Dialog dialog;

    public static void show(Context context) {
        show(context, null);
    }

    public static void show(Context context, Listener listener) {
        AddCoinS1Dialog.show(context, listener);
    }

    private static void refresh(Context context, View view) {
        final TextView _TextViewTimes = view.findViewById(R.id._TextViewTimes);
        // Read once when refresh runs. The click handler's limit check uses this captured value,
        // not the count at click time.
        final int times = AppData.get().getAddCoinTimes();
        // For example, 3 used of a maximum of 10 shows 3/10次.
        _TextViewTimes.setText(times + "/" + AppData.get().getMaxAddCoinTimes() + "次");
        TextView _TextViewExec = view.findViewById(R.id._TextViewExec);
        _TextViewExec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (times >= 60) {
                    APPToast.show("今日奖励次数已达上限");
                    return;
                }
                APP_AD.rewardCoin(context, "game_skin_add_coin", new APP_AD.Listener() {
                    @Override
                    public void onRefresh() {
                        // Any exception while updating the label is swallowed, so a failed update
                        // leaves the old text.
                        try {
                            _TextViewTimes.setText(AppData.get().getAddCoinTimes() + "/" + AppData.get().getMaxAddCoinTimes() + "次");
                        } catch (Exception x) {
                        }
                    }
                });
                // Runs right after rewardCoin is called, without waiting for onRefresh.
                dialog.dismiss();
            }
        });
    }

    /**
     * Callback fired by the close button of AddCoinS1Dialog.
     */
    public interface Listener {

        void onClose();

    }

}
