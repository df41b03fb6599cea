/*
 * Reports whether the global ADB_ENABLED setting is 1, read through the CommonData Context; an
 * unset value counts as off.
 */
package com.dravator.common.utils;

import android.provider.Settings;

import com.dravator.common.data.CommonData;

public class USBUtils {
    /**
     * USB 调试 (adb) 是否开启
     */
    public static boolean enable() {
        return Settings.Global.getInt(CommonData.get().getContext().getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }
}
