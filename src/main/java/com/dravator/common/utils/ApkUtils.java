/*
 * Reads this app's version code, version name and label through the Context held by CommonData.
 * Every getter swallows failures, including a missing context, and returns a fallback instead.
 */
package com.dravator.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.dravator.common.data.CommonData;

/**
 * 本应用的版本与名称 (CommonData 的 context)
 */
public class ApkUtils {
    private static final ApkUtils instance = new ApkUtils();

    public static ApkUtils getInstance() {
        return instance;
    }

    /**
     * Looks up the package info fresh on each call, using the app's own package name and no extra
     * flags.
     */
    private PackageInfo packageInfo() throws Exception {
        Context context = CommonData.get().getContext();
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /**
     * 取不到为 0
     */
    @SuppressWarnings("deprecation")
    public int getVersionCode() {
        try {
            // Any failure yields 0, so callers cannot tell a real 0 apart from an error.
            return packageInfo().versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public String getVersionName() {
        try {
            // Null on failure.
            return packageInfo().versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public String getAppName() {
        try {
            // Uses the label the package manager resolves for the application, converted to a
            // String; null on any failure.
            Context context = CommonData.get().getContext();
            return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Exception e) {
            return null;
        }
    }
}
