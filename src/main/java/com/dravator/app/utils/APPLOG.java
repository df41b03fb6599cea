package com.dravator.app.utils;

import android.util.Log;

/**
 * The app's debug log, written to logcat under the caller's tag.
 */
public class APPLOG {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
