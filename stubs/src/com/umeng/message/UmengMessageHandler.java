/*
 * Stand-in for Umeng push's UmengMessageHandler (com.umeng.message; the push stand-in replaces the
 * served push AAR as a whole): here only the dismiss intent the app sets on its own notifications, a
 * broadcast within the app carrying the message id.
 */
package com.umeng.message;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public static final String ACTION_DISMISS = "com.umeng.message.action.DISMISS";

    public PendingIntent getDismissPendingIntent(Context context, UMessage message) {
        Intent intent = new Intent(ACTION_DISMISS);
        intent.setPackage(context.getPackageName());
        intent.putExtra("msg_id", message.msg_id);
        int requestCode = message.msg_id != null ? message.msg_id.hashCode() : (int) System.currentTimeMillis();
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
