/*
 * Runs work on the Android main thread: inline when the caller is already there, otherwise posted
 * to a Handler bound to the main Looper.
 */
package com.dravator.common.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadPoolUtils {
    private static final ThreadPoolUtils instance = new ThreadPoolUtils();

    /**
     * Created once with the instance; because it is bound to the main Looper, posted runnables
     * always run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ThreadPoolUtils getInstance() {
        return instance;
    }

    /**
     * 在主线程执行 (已在主线程则直接执行)
     */
    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Runs synchronously, so the caller sees the effects before the method returns.
            runnable.run();
        } else {
            // Queued and run later; this method returns before the runnable executes.
            mainHandler.post(runnable);
        }
    }
}
