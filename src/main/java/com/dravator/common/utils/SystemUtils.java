/*
 * Gives device checks read from Build constants, app flags and system settings: the device model,
 * an emulator heuristic, debug state and whether accessibility is on.
 */
package com.dravator.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;

public class SystemUtils {
    private static final SystemUtils instance = new SystemUtils();

    public static SystemUtils get() {
        return instance;
    }

    /**
     * 设备型号
     */
    public String getDeviceType() {
        return Build.MODEL;
    }

    /**
     * 按系统构建信息判断是否模拟器
     */
    public boolean isEmulator() {
        // Heuristic: any single match returns true, for example a FINGERPRINT starting with
        // "generic" or HARDWARE containing "ranchu". A real device whose build strings happen to
        // match any test is also reported as an emulator.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }

    /**
     * 应用可调试或已连接调试器
     */
    public boolean isDebugMode(Context context) {
        // True for builds marked debuggable in the manifest, or whenever a debugger is attached at
        // the moment of the call.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable || Debug.isDebuggerConnected();
    }

    /**
     * 系统无障碍服务是否开启
     */
    public boolean isAccessibilityEnabled(Context context) {
        // A missing setting defaults to 0, which reads as disabled.
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1;
    }
}
