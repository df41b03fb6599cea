/*
 * Drives the market-praise flow end to end against the backend that the MyTabBackend rule serves.
 * MainActivity's checkMarketPraise starts MarketPraiseActivity. The copy button puts the praise
 * text on the clipboard and opens the store listing. Returning after a long enough stay finishes
 * the page and shows a coin-reward dialog. The test then calls checkMarketPraise again and expects
 * no second launch, with the flag AppData reports now set.
 */
package com.dravator.app.ui.activity.market_praise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.MyTabBackend;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.common.data.CommonData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MarketPraiseActivityTest {
    @Rule
    public MyTabBackend backend = new MyTabBackend();

    @Test
    public void praisingTheAppInTheMarketShowsTheCoinRewardOnce() {
        // Stores the server's common client config in CommonData before MainActivity is created,
        // so the activity starts with it in place.
        CommonData.get().setGCCommonClientConfig(Api.get().getGCCommonClientConfig().getData());
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Drops the activities started during MainActivity's own setup, so the next started intent
        // read below is the one checkMarketPraise produces.
        shadowOf(main).clearNextStartedActivities();
        main.checkMarketPraise();
        // The launch happens asynchronously, so the test polls with peek. Peek does not consume
        // the intent, which getNextStartedActivity then takes.
        MyTabBackend.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MarketPraiseActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<MarketPraiseActivity> controller = Robolectric.buildActivity(MarketPraiseActivity.class, open).setup();
        MarketPraiseActivity page = controller.get();
        page.findViewById(R.id._ImageViewCopy).performClick();
        assertEquals("前往应用市场给我们五星好评", page.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // The same click also starts a view intent at the market details URI for this app's own
        // package.
        assertEquals("market://details?id=" + page.getPackageName(), shadowOf(page).getNextStartedActivity().getDataString());

        // back from the market half a minute later (the page times the stay with the wall clock)
        controller.pause().stop();
        // Rewrites the private start field to 30,000 ms before now, so the restart sees half a
        // minute gone without the test waiting.
        ReflectionHelpers.setField(page, "start", System.currentTimeMillis() - 30_000);
        controller.restart();
        assertTrue(page.isFinishing());
        // The reward may need a backend round trip, so the test waits until the latest dialog is
        // showing and holds the reward value view.
        MyTabBackend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id._TextViewRewardValue) != null);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("+500游戏币", ((TextView) reward.findViewById(R.id._TextViewRewardValue)).getText().toString());
        // Takes the reward through the dialog's action view before the second offer is checked.
        reward.findViewById(R.id._TextViewExec).performClick();

        // offered once only
        assertTrue(AppData.get().getShowMarketPraise());
        main.checkMarketPraise();
        // Runs one second of virtual time on the main looper, long enough for a posted launch to
        // happen; none may.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
