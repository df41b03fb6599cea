/*
 * Stand-in for RangersAppLog's AppLog (com.bytedance.applog, not served by any registry). Analytics are
 * not rebuilt: each instance keeps the events it is given in memory (with the header fields set on it),
 * gives the device a did/iid/ssid made once and kept in the app's preferences (one set per app id), and
 * tells its data observers on start. There is no OAID provider or attribution server here, so the OAID
 * observer and the ALink listener are kept but never told.
 */
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLog {

    private AppLog() {
    }

    public static IAppLogInstance newInstance() {
        return new Instance();
    }

    private static final class Instance implements IAppLogInstance {
        private static final String TAG = "AppLog";
        private static final int MAX_EVENTS = 500;
        private static final SecureRandom RANDOM = new SecureRandom();

        private final List<IDataObserver> dataObservers = new CopyOnWriteArrayList<>();
        private final Map<String, Object> header = new ConcurrentHashMap<>();
        private final List<JSONObject> events = new ArrayList<>();
        private IOaidObserver oaidObserver;
        private IALinkListener aLinkListener;
        private Context context;
        private InitConfig config;
        private boolean started;

        @Override
        public void init(Context context, InitConfig config, Activity activity) {
            this.context = context.getApplicationContext();
            this.config = config;
            if (config.autoStart) {
                start();
            }
        }

        @Override
        public synchronized void start() {
            if (context == null || started) {
                return;
            }
            started = true;
            SharedPreferences prefs = context.getSharedPreferences("applog_" + config.aid, Context.MODE_PRIVATE);
            String did = prefs.getString("did", null);
            boolean fresh = did == null;
            if (fresh) {
                prefs.edit().putString("did", newId()).putString("iid", newId()).putString("ssid", newId()).apply();
            }
            did = prefs.getString("did", null);
            String iid = prefs.getString("iid", null);
            String ssid = prefs.getString("ssid", null);
            for (IDataObserver observer : dataObservers) {
                observer.onIdLoaded(did, iid, ssid);
                if (fresh) {
                    observer.onRemoteIdGet(true, null, did, null, iid, null, ssid);
                }
            }
        }

        private static String newId() {
            return String.valueOf(1_000_000_000_000_000L + (RANDOM.nextLong() & Long.MAX_VALUE) % 8_000_000_000_000_000L);
        }

        @Override
        public void onEventV3(String event) {
            onEventV3(event, null);
        }

        @Override
        public void onEventV3(String event, JSONObject params) {
            JSONObject record = new JSONObject();
            try {
                record.put("event", event);
                record.put("params", params == null ? new JSONObject() : new JSONObject(params.toString()));
                record.put("header", new JSONObject(header));
                record.put("time", System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
            synchronized (events) {
                if (events.size() >= MAX_EVENTS) {
                    events.remove(0);
                }
                events.add(record);
            }
            if (config != null && config.logEnable) {
                Log.d(TAG, record.toString());
            }
        }

        @Override
        public void addDataObserver(IDataObserver observer) {
            dataObservers.add(observer);
        }

        @Override
        public void setOaidObserver(IOaidObserver observer) {
            this.oaidObserver = observer;
        }

        @Override
        public void setALinkListener(IALinkListener listener) {
            this.aLinkListener = listener;
        }

        /** Events are not sent anywhere, so there is nothing to encrypt or compress. */
        @Override
        public void setEncryptAndCompress(boolean enabled) {
        }

        @Override
        public void setHeaderInfo(String key, Object value) {
            if (value == null) {
                header.remove(key);
            } else {
                header.put(key, value);
            }
        }
    }
}
