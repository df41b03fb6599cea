package com.dravator.app.ui.dialog;

import android.content.Context;

/**
 * 退出对话框: shown by ExitS2Dialog, as AddCoinDialog hands over to AddCoinS1Dialog.
 */
public class ExitDialog {

    public static void show(Context context, Listener listener) {
        ExitS2Dialog.show(context, listener);
    }

    public interface Listener {

        void onReceive();

        void onExit();
    }
}
