/*
 * Walks FeedbackActivity's submit button through its checks in order: offline, empty title, empty
 * content, then a filled form that the local backend stores. The backend's stored feedback list is
 * read by reflection, so the test can see that refused taps send nothing. It also checks that the
 * accepted tap reaches the server with each field and category BUG.
 */
package com.dravator.app.ui.activity.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.dravator.app.AppHost;
import com.dravator.app.R;
import com.dravator.app.ui.MyTabBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Rule
    public MyTabBackend backend = new MyTabBackend();

    /** A tap on submit, half a second after the last (the button lets one tap through per 500 ms). */
    private static void submit(FeedbackActivity feedback) {
        // Advancing the main looper by 500 ms before every tap moves each tap past the button's
        // limit; without it the later taps would be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        feedback.findViewById(R.id._TextViewSubmit).performClick();
    }

    @Test
    public void anEmptyFormIsRefusedAndAFilledOneIsStoredByTheServer() {
        List<Map<String, Object>> stored = ReflectionHelpers.getField(backend.server.getStore(), "feedbacks");
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        submit(feedback);
        assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());
        // Only once the app is online does the form check run; the first tap was refused for the
        // network alone.
        AppHost.goOnline();
        submit(feedback);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id._EditTextTitle)).setText("兑换页闪退");
        submit(feedback);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertEquals(0, stored.size());

        ((EditText) feedback.findViewById(R.id._EditTextContent)).setText("点兑换后应用关闭");
        ((EditText) feedback.findViewById(R.id._EditTextContact)).setText("qq 10001");
        submit(feedback);
        MyTabBackend.waitUntil(() -> stored.size() == 1);
        Map<String, Object> sent = stored.get(0);
        assertEquals("兑换页闪退", sent.get("title"));
        assertEquals("点兑换后应用关闭", sent.get("content"));
        assertEquals("qq 10001", sent.get("contact"));
        assertEquals("BUG", String.valueOf(sent.get("category")));
        // The activity closes itself after the server answers, so the test runs the looper until
        // it is finishing before reading the success toast.
        MyTabBackend.waitUntil(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }
}
