/*
 * Stand-in for Umeng push's PushAgent (com.umeng.message; the only served push AAR, 6.0.1, takes
 * another callback type in register). There is no push server here: register answers the device token
 * made once and kept in the app's preferences; deliver(body) plays the push channel, handing a message
 * to the push service class the app set (started with the message JSON in the "body" extra); without
 * one, the message is dropped. onAppStart counts the app's starts in the same preferences.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.umeng.message.api.UPushRegisterCallback;

import java.security.SecureRandom;

public class PushAgent {

    /** Umeng common (9.x) looks for this field to tell a push SDK of 6.2.0 or later; without it, it shows a toast. */
    private static boolean isZyb;

    private static PushAgent instance;

    private final Context context;
    private volatile Class<?> serviceClass;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        SharedPreferences prefs = prefs();
        String token = prefs.getString("device_token", null);
        if (token == null) {
            byte[] bytes = new byte[33];
            new SecureRandom().nextBytes(bytes);
            token = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
            prefs.edit().putString("device_token", token).apply();
        }
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    public void setPushIntentServiceClass(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public void onAppStart() {
        SharedPreferences prefs = prefs();
        prefs.edit().putInt("app_starts", prefs.getInt("app_starts", 0) + 1).apply();
    }

    /**
     * The push channel's part: a message for this device arrives.
     *
     * @param body the message JSON
     * @return false when the app has set no push service, and the message is dropped
     */
    public boolean deliver(String body) {
        Class<?> target = serviceClass;
        if (target == null) {
            return false;
        }
        Intent intent = new Intent(context, target);
        intent.putExtra("body", body);
        context.startService(intent);
        return true;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
    }
}
