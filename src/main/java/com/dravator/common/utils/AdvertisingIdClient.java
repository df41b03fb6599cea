/*
 * Reads the advertising ID by binding to the Google Play services identifier service and making
 * one raw Binder call. The caller's thread blocks until the connection callback delivers the
 * binder through a one-slot queue, or until ten seconds pass. The service is unbound on every path
 * once binding succeeded, so callers may retry freely. The method must run off the main thread.
 */
package com.dravator.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 从 Google Play 服务的广告 ID 服务读取广告 ID (阻塞, 不能在主线程调用)
 */
public class AdvertisingIdClient {

    public static final class AdInfo {
        private final String id;

        AdInfo(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static AdInfo getAdvertisingIdInfo(Context context) throws Exception {
        // ServiceConnection callbacks arrive on the main thread, so waiting on the queue there
        // would block the very callback that fills it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        Connection connection = new Connection();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // A false result means no matching service could be bound, for example when Play services
        // is absent; nothing is bound, so no unbind is needed.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Google Play services not available");
        }
        try {
            // Waits at most 10 seconds; null means onServiceConnected never ran in that time.
            IBinder binder = connection.queue.poll(10, TimeUnit.SECONDS);
            if (binder == null) {
                throw new IOException("Google Play services connection timed out");
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The interface token must equal the descriptor the remote service checks, or the
                // transaction is rejected.
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply before the string is
                // read.
                reply.readException();
                return new AdInfo(reply.readString());
            } finally {
                reply.recycle();
                data.recycle();
            }
        } finally {
            // Runs after success, timeout or remote failure alike, so the binding never leaks.
            context.unbindService(connection);
        }
    }

    private static final class Connection implements ServiceConnection {
        /**
         * Capacity 1: if the service reconnects and calls back again, offer simply drops the extra
         * binder instead of blocking the callback.
         */
        final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<>(1);

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            queue.offer(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
