/*
 * Decides whether the device passes the safety checks a GCCommonClientConfig switches on,
 * returning false at the first enabled check that detects an emulator, a su binary, a USB setting,
 * debug mode or an accessibility service.
 */
package com.dravator.common.utils;

import com.dravator.app.graphql.gen.types.GCCommonClientConfig;
import com.dravator.common.data.CommonData;

public class RuntimeUtils {

    //安全环境
    public static boolean isSafety(GCCommonClientConfig commonClientConfig) {
        // A missing config, or a master switch that is null or false, counts as safe, so checks
        // run only when explicitly enabled.
        if (commonClientConfig == null) {
            return true;
        }
        Boolean enabledSafetyCheck = commonClientConfig.getEnabledSafetyCheck();
        if (enabledSafetyCheck == null) {
            return true;
        }
        if (!enabledSafetyCheck) {
            return true;
        }

        // The emulator and root probes run before their flags are read, so they execute even when
        // those checks are off; the later three are short-circuited and probed only when their
        // flags are true.
        boolean isEmulator = SystemUtils.get().isEmulator();
        Boolean safetyCheckEmulator = commonClientConfig.getSafetyCheckEmulator();
        if (safetyCheckEmulator != null && safetyCheckEmulator && isEmulator) {
            return false;
        }

        boolean isRoot = RootUtils.isSuEnable();
        Boolean safetyCheckRoot = commonClientConfig.getSafetyCheckRoot();
        if (safetyCheckRoot != null && safetyCheckRoot && isRoot) {
            return false;
        }

        Boolean safetyCheckUsbEnabled = commonClientConfig.getSafetyCheckUsbEnabled();
        if (safetyCheckUsbEnabled != null && safetyCheckUsbEnabled && USBUtils.enable()) {
            return false;
        }

        Boolean safetyCheckDebugMode = commonClientConfig.getSafetyCheckDebugMode();
        if (safetyCheckDebugMode != null && safetyCheckDebugMode && SystemUtils.get().isDebugMode(CommonData.get().getContext())) {
            return false;
        }

        Boolean safetyCheckAccessibilityEnabled = commonClientConfig.getSafetyCheckAccessibilityEnabled();
        if (safetyCheckAccessibilityEnabled != null && safetyCheckAccessibilityEnabled && SystemUtils.get().isAccessibilityEnabled(CommonData.get().getContext())) {
            return false;
        }
        return true;
    }
}
