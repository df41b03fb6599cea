/*
 * Stand-in for Umeng push's UTrack (com.umeng.message; the served push AAR 6.0.1 has only
 * getInstance(Context)): the push statistics. Nothing is reported to a server here; the ids of the
 * messages shown are kept in memory.
 */
package com.umeng.message;

import android.app.Notification;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

public class UTrack {

    private static final UTrack INSTANCE = new UTrack();

    private final List<String> shown = new ArrayList<>();

    private UTrack() {
    }

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public synchronized void trackMsgShow(UMessage message, Notification notification) {
        if (message != null && message.msg_id != null) {
            shown.add(message.msg_id);
        }
    }
}
