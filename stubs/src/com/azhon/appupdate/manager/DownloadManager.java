/*
 * Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate, not served by any registry): downloads
 * the apk URL with okhttp into the app's files folder, reports start/progress/done/error/cancel to the
 * listener on the main thread, checks the MD5 when one is given (an existing file with that MD5 is not
 * downloaded again), and after the download opens the installer through the FileProvider
 * "<package>.fileProvider" when jumpInstallPage is on. It shows no notification and no toast of its own.
 */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.util.ApkUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final String apkName;
    private final String apkUrl;
    private final String apkMD5;
    private final boolean jumpInstallPage;
    private final OnDownloadListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private volatile boolean cancelled;
    private volatile Call call;

    private DownloadManager(Builder builder) {
        this.context = builder.activity.getApplicationContext();
        this.apkName = TextUtils.isEmpty(builder.apkName) ? "update.apk" : builder.apkName;
        this.apkUrl = builder.apkUrl;
        this.apkMD5 = builder.apkMD5;
        this.jumpInstallPage = builder.jumpInstallPage;
        this.listener = builder.listener;
    }

    public void download() {
        cancelled = false;
        Thread thread = new Thread(this::run, "appupdate-download");
        thread.start();
    }

    public void cancel() {
        cancelled = true;
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    private void run() {
        File apk = new File(context.getFilesDir(), apkName);
        post(() -> listener.start());
        try {
            if (!TextUtils.isEmpty(apkMD5) && apk.exists() && apkMD5.equalsIgnoreCase(md5(apk))) {
                finish(apk);
                return;
            }
            File part = new File(apk.getPath() + ".part");
            call = CLIENT.newCall(new Request.Builder().url(apkUrl).build());
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + apkUrl);
                }
                ResponseBody body = response.body();
                long length = body.contentLength();
                int max = length > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) length;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int total = 0;
                    int lastPercent = -1;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (cancelled) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        total += n;
                        int percent = max > 0 ? (int) (total * 100L / max) : total / 8192;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            int progress = total;
                            post(() -> listener.downloading(max, progress));
                        }
                    }
                }
            }
            if (cancelled) {
                part.delete();
                post(() -> listener.cancel());
                return;
            }
            if (!TextUtils.isEmpty(apkMD5) && !apkMD5.equalsIgnoreCase(md5(part))) {
                part.delete();
                throw new IOException("MD5 of the downloaded apk does not match " + apkMD5);
            }
            if (apk.exists()) {
                apk.delete();
            }
            if (!part.renameTo(apk)) {
                throw new IOException("cannot move the download to " + apk);
            }
            finish(apk);
        } catch (Exception e) {
            new File(apk.getPath() + ".part").delete();
            if (cancelled) {
                post(() -> listener.cancel());
            } else {
                post(() -> listener.error(e));
            }
        }
    }

    private void finish(File apk) {
        post(() -> {
            listener.done(apk);
            if (jumpInstallPage) {
                ApkUtil.Companion.installApk(context, context.getPackageName() + ".fileProvider", apk);
            }
        });
    }

    private void post(Runnable runnable) {
        if (listener != null) {
            main.post(runnable);
        }
    }

    private static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static final class Builder {
        private final Activity activity;
        private String apkName;
        private String apkUrl;
        private String apkMD5;
        private boolean jumpInstallPage = true;
        private OnDownloadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** For the library's notification, which this stand-in does not show. */
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkMD5(String apkMD5) {
            this.apkMD5 = apkMD5;
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            this.jumpInstallPage = jumpInstallPage;
            return this;
        }

        /** The app turns the download notification off; this stand-in shows none. */
        public Builder showNotification(boolean showNotification) {
            return this;
        }

        /** The app turns the background-download toast off; this stand-in shows none. */
        public Builder showBgdToast(boolean showBgdToast) {
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
