/*
 * Configures and starts Bugly crash reporting through a lazily created singleton. Channel,
 * version, package name, device id, a 10-second report delay and ANR stack capture are set on a
 * UserStrategy before initCrashReport runs. Uploads are allowed only when the current process
 * name, read from /proc, matches the package name or cannot be read.
 */
package com.dravator.app.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.dravator.app.utils.AppConfigUtils;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.utils.ApkUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class Bugly {
    private static volatile Bugly instance;
    /**
     * The whole method is synchronized, so concurrent first callers cannot create two instances.
     */
    public static synchronized Bugly get() {
        if (instance == null) {
            synchronized (Bugly.class) {
                instance = new Bugly();
            }
        }
        return instance;
    }

    public void init(Context appContext) {
        // A null context leaves Bugly uninitialized and does nothing else.
        if (appContext == null) {
            return;
        }
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(appContext);
        //设置渠道信息
        strategy.setAppChannel(AppConfigUtils.getChannelId());
        //设置app版本；
        strategy.setAppVersion(ApkUtils.getInstance().getVersionName());
        //设置app打包包名
        strategy.setAppPackageName(appContext.getPackageName());

        //设置设备Id；
        strategy.setDeviceID(CommonData.get().getAndroidId());

        //设置延迟数据上报时间
        strategy.setAppReportDelay(10000);

        // 打开Trace堆栈信息
        strategy.setEnableCatchAnrTrace(true);
        // 打开Anr主线程堆栈
        strategy.setEnableRecordAnrMainStack(true);
        // 打开线上Trace堆栈
        CrashReport.setAllThreadStackEnable(appContext, true, true);

        // 只有主进程（或无法读取进程名时）上报异常
        String packageName = appContext.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        // Example: in a process named "<package>:push" the names differ, so that process does not
        // upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化 Bugly
        CrashReport.initCrashReport(appContext, CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.BUGLY_APPID), SDKLOG.isLog(), strategy);
    }

    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // The cmdline file holds the process name padded with NUL characters. trim() strips
            // them, which lets the name compare equal to the package name.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // The reader is closed on every path. A failure to close is only printed.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

}
