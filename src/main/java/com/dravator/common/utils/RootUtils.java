/*
 * Probes for a root-capable su binary in fixed directories and can run a chmod through su to open
 * up permissions on a given path.
 */
package com.dravator.common.utils;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.File;

public class RootUtils {

    private static final String TAG = "Root";

    public static boolean isSuEnable() {
        try {
            String[] suPaths = new String[]{
                    "/system/bin/",
                    "/system/xbin/",
                    "/system/sbin/",
                    "/sbin/",
                    "/vendor/bin/",
                    "/su/bin/"};
            for (String suPath : suPaths) {
                File file = new File(suPath + "su");
                // Existence alone is not enough; the file must also be executable, and the first
                // matching directory ends the search.
                if (file.exists() && file.canExecute()) {
                    Log.i(TAG, "find su in : " + suPath);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean upgradeRootPermission(String pkgCodePath) {
        Process process = null;
        DataOutputStream os = null;
        try {
            String cmd = "chmod -Rf 777 " + pkgCodePath;
            process = Runtime.getRuntime().exec("su"); //切换到root帐号
            os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(cmd + "\n");
            // Sending exit makes the su shell terminate after the chmod, letting waitFor return.
            os.writeBytes("exit\n");
            os.flush();
            process.waitFor();
        } catch (Exception e) {
            return false;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                process.destroy();
            } catch (Exception e) {
            }
        }
        // True means the command ran to completion; the shell's exit status is not checked, so a
        // denied su or a failed chmod still returns true.
        return true;
    }

}
