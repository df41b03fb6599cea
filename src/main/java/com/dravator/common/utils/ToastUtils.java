/*
 * Shows a short toast with the CommonData Context, routing the call through the main-thread helper
 * so it can be called from any thread.
 */
package com.dravator.common.utils;

import android.widget.Toast;

import com.dravator.common.data.CommonData;

public class ToastUtils {
    /**
     * 短提示 (在主线程显示)
     */
    public static void show(String message) {
        ThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Reads the Context when the runnable runs, which may be later than show was
                // called.
                Toast.makeText(CommonData.get().getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
