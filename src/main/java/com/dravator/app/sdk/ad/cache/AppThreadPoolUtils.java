/*
 * Eagerly created singleton whose one method hands the runnable to ThreadPoolUtils, which decides
 * how it reaches the main thread.
 */
package com.dravator.app.sdk.ad.cache;

import com.dravator.common.utils.ThreadPoolUtils;

/**
 * 广告回调切回主线程
 */
public class AppThreadPoolUtils {
    private static final AppThreadPoolUtils instance = new AppThreadPoolUtils();

    public static AppThreadPoolUtils getInstance() {
        return instance;
    }

    /**
     * 在主线程执行 (已在主线程则直接执行)
     */
    public void runOnMainThread(Runnable runnable) {
        ThreadPoolUtils.getInstance().runOnMainThread(runnable);
    }
}
