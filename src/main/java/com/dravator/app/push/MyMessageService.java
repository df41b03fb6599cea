/*
 * Handles push messages delivered through the Umeng push service. The JSON in the intent's "body"
 * extra is parsed into a UMessage, and messages whose display_type is "notification" are posted as
 * a system notification built here rather than by the SDK. Tapping the notification sends the raw
 * message JSON to MyNotificationClickActivity. Dismissing it fires a PendingIntent taken from
 * Umeng's own handler. After posting, the display is reported through UTrack.
 */
package com.dravator.app.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengMessageService;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;
import com.dravator.app.R;
import com.dravator.app.utils.APPLOG;

import org.json.JSONObject;

public class MyMessageService extends UmengMessageService {
    private static final String TAG = "MyMessageService";

    @Override
    public void onMessage(Context context, Intent intent) {
        // Any failure, such as a missing "body" extra or malformed JSON, is caught and printed, so
        // a bad payload is dropped and no notification is shown.
        try {
            String message = intent.getStringExtra("body");
            UMessage msg = new UMessage(new JSONObject(message));
            // Any display_type other than "notification" or "custom" falls through both branches
            // and is ignored.
            if ("notification".equals(msg.display_type)) {
                handleNotificationMessage(msg);
            } else if ("custom".equals(msg.display_type)) {
                handleCustomMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleNotificationMessage(UMessage msg) {
        APPLOG.log(TAG,msg.getRaw().toString());
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android 8.0 a notification must belong to a channel, so the builder takes the id of
        // Umeng's default channel. Older releases use the channel-less constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = UPushNotificationChannel.getDefaultMode(this);
            builder = new Notification.Builder(this, mChannel.getId());
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
        ;
        // Auto-cancel removes the notification when it is tapped. The id it is posted under comes
        // from elapsed realtime truncated to int, so notifications posted at different
        // milliseconds do not replace each other.
        Notification notification = builder.getNotification();
        // 清除和点击跳转逻辑
        PendingIntent clickIntent = getClickPendingIntent(this, msg);
        PendingIntent deleteIntent = getDismissPendingIntent(this, msg);
        notification.deleteIntent = deleteIntent;
        // The delete intent lets the push SDK learn of a swipe-away, and the content intent opens
        // the click activity.
        notification.contentIntent = clickIntent;
        // 显示通知
        manager.notify((int) SystemClock.elapsedRealtime(), notification);
        // 上报展示事件
        UTrack.getInstance().trackMsgShow(msg, notification);

    }

    public PendingIntent getClickPendingIntent(Context context, UMessage message) {
        Intent intent = new Intent(context, MyNotificationClickActivity.class);
        intent.setPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("body", message.getRaw().toString());
        // On API 23 and later the intent is immutable and updates any matching PendingIntent.
        // Earlier releases cancel the matching one and create a new one instead.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
        // PendingIntents with equal intents are matched by request code, and extras are ignored in
        // that match. A time-based code therefore keeps two messages' "body" extras from
        // overwriting each other.
        int requestCode = (int)System.currentTimeMillis();
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    // 获得通知关闭事件intent
    public PendingIntent getDismissPendingIntent(Context context, UMessage message) {
        // A new handler is created only to reuse its dismiss-intent builder for this message.
        UmengMessageHandler umengMessageHandler = new UmengMessageHandler();
        return umengMessageHandler.getDismissPendingIntent(context, message);
    }

    private void handleCustomMessage(UMessage msg) {

    }
}
