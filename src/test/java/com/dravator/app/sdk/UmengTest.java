/*
 * Checks that Umeng.onEvent hands an event map to Umeng analytics, using its category value as the
 * event id, once tracking is switched on through the client config in CommonData.
 */
package com.dravator.app.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.common.data.CommonData;
import com.dravator.common.utils.GsonUtils;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Tracked events as Umeng's analytics receives them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UmengTest.Analytics.class, instrumentedPackages = "com.umeng.analytics")
public class UmengTest {

    /** Records the events handed to Umeng's analytics. */
    @Implements(MobclickAgent.class)
    public static class Analytics {
        /**
         * The list is static, so it collects the ids of every onEvent call in this process; the
         * single test expects exactly one entry.
         */
        static final List<String> EVENT_IDS = new ArrayList<>();

        @Implementation
        public static void onEvent(Context context, String eventId, Map<String, String> params) {
            EVENT_IDS.add(eventId);
        }
    }

    @Test
    public void anEventIsCountedUnderItsCategory() {
        // Tracking is switched on by parsing a minimal client config. The event carries a category
        // and one extra field, and only the category is expected to arrive as the id.
        CommonData.get().setGCAuthClientConfig(GsonUtils.get().gson().fromJson(
                "{\"umengTrackConfig\":{\"enabledTrack\":true}}", GCAuthClientConfig.class));
        Map<String, Object> event = new HashMap<>();
        event.put("category", "copy_redemption_code");
        event.put("game_name", "星河战记");
        Umeng.get().onEvent(event);
        assertEquals(List.of("copy_redemption_code"), Analytics.EVENT_IDS);
    }
}
