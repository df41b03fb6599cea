package com.dravator.app.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread or on a shared pool of background threads.
 */
public class AppThreadPoolUtils {
    private static volatile AppThreadPoolUtils instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static AppThreadPoolUtils getInstance() {
        if (instance == null) {
            synchronized (AppThreadPoolUtils.class) {
                if (instance == null) {
                    instance = new AppThreadPoolUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Runs at once when already on the main thread, otherwise posts it there.
     */
    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public void runSubThread(Runnable runnable) {
        executor.execute(runnable);
    }
}
