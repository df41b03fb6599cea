/*
 * Stand-in for AppUpdate's OnDownloadListener (com.azhon.appupdate, not served by any registry): the
 * download's progress, told on the main thread.
 */
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {

    void start();

    /**
     * @param max      the apk's size in bytes (-1 when the server does not say)
     * @param progress the bytes received so far
     */
    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Throwable e);
}
