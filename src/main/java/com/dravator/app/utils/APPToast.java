package com.dravator.app.utils;

import com.hjq.toast.Toaster;

/**
 * Short toasts; callable from any thread.
 */
public class APPToast {
    public static void show(String msg) {
        Toaster.show(msg);
    }
}
