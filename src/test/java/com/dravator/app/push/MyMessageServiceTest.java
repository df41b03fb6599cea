/*
 * Drives one pushed notification message through Umeng's push agent into MyMessageService and out
 * through the notification tap. The JSON message goes to the agent, and the test replays the
 * service start that the agent asks for. It waits for the posted notification and fires its
 * content intent. It then builds the tap activity and checks that it opens the splash screen and
 * finishes itself.
 */
package com.dravator.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyMessageServiceTest {

    @Test
    public void pushedMessageIsPostedAndItsTapOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What Umeng.initSdk does once the push registration succeeds.
        PushAgent.getInstance(app).setPushIntentServiceClass(MyMessageService.class);
        assertTrue(PushAgent.getInstance(app).deliver(
                "{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"title\":\"新皮肤\",\"text\":\"快来领取\",\"ticker\":\"t\"}}"));
        Intent start = shadowOf(app).getNextStartedService();
        // Robolectric does not run a started service by itself, so the captured intent is replayed
        // into a built service, and startCommand runs its handling.
        Robolectric.buildService(MyMessageService.class, start).create().startCommand(0, 1);

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The notification can be posted from another thread, so this polls up to 100 times at 20
        // ms, about two seconds, before the count is asserted.
        for (int i = 0; i < 100 && notifications.size() == 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("新皮肤", shadowOf(notification).getContentTitle().toString());

        notification.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(MyNotificationClickActivity.class.getName(), tap.getComponent().getClassName());
        // The tap intent carries the pushed message as its body extra, so the message id m1 shows
        // up in it in quotes.
        assertTrue(tap.getStringExtra("body").contains("\"m1\""));
        MyNotificationClickActivity click = Robolectric.buildActivity(MyNotificationClickActivity.class, tap).create().get();
        assertEquals("com.dravator.app.ui.activity.splash.SplashActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(click.isFinishing());
    }
}
