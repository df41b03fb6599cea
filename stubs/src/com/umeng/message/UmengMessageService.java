/*
 * Stand-in for Umeng push's UmengMessageService (com.umeng.message; the push stand-in replaces the
 * served push AAR as a whole): the app's push service. Each start intent (a pushed message, its JSON in
 * the "body" extra, as PushAgent delivers it) is handed to onMessage on a worker thread, one at a time.
 */
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class UmengMessageService extends Service {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public abstract void onMessage(Context context, Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        WORKER.execute(() -> {
            try {
                if (intent != null) {
                    onMessage(this, intent);
                }
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
