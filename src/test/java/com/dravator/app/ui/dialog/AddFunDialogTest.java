/*
 * Tests the coin sheet opened from MainActivity's coin badge. It covers earning coins from a
 * rewarded video, chaining a second video from the result dialog, and the surprise box whose hit
 * pays when its countdown ends. start sets the channel, the ad platform app id and the
 * rewarded-video unit, and zeroes the balance. It then builds MainActivity, initialises AD and
 * opens the sheet, so every test begins at 0 coins with the sheet showing. watchVideo advances the
 * main looper's fake clock so the video loads, plays and is closed. closeDialogs dismisses
 * whatever is left so dialogs don't carry into the next test.
 */
package com.dravator.app.ui.dialog;

import static com.dravator.app.TestViews.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravator.app.AppConfig;
import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.sdk.AD;
import com.dravator.app.ui.MyTabBackend;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The sheet behind Home's coin badge: coins for a rewarded video, and the surprise box (stand-in ad network). */
@RunWith(RobolectricTestRunner.class)
public class AddFunDialogTest {
    @Rule
    public MyTabBackend backend = new MyTabBackend();

    private MainActivity activity;
    private Dialog sheet;

    @Before
    public void start() {
        CommonData.get().setDefaultChannelId("official");
        CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.GROMORE_APPID, AppConfig.GROMORE_APPID);
        CommonData.get().setDefaultAdUnitId(AdPlatform.GROMORE, AdType.REWARDED_VIDEO, AppConfig.GROMORE_ADUNITID_REWARDED_VIDEO);
        AppData.get().setCoin(0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // AD.init takes the built activity, so it comes after setup and before the badge tap.
        AD.get().init(activity);
        activity.findViewById(R.id._RelativeLayoutCoin).performClick();
        // Right after the tap, the sheet is the latest dialog.
        sheet = ShadowDialog.getLatestDialog();
    }

    @After
    public void closeDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Lets the stand-in video load, play to its end and be closed; returns the dialog shown after it. */
    private static Dialog watchVideo() {
        // One second of fake time lets the video load and its dialog appear; the following fifteen
        // let it play to its end, when a close control shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog video = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // The close control is found by its label within the video window.
        View close = find(video.getWindow().getDecorView(), "关闭");
        assertNotNull(close);
        close.performClick();
        // Idling runs the work posted on close, so the latest dialog is then the result.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void videoRowPaysCoinsAndReceiveChainsAnotherVideo() {
        // counts of today out of the maxima in the server's app config
        int times = AppData.get().getAddCoinTimes();
        assertEquals("看视频可获得游戏币(" + times + "/10)", text(sheet, R.id._TextViewCoinInfo));
        assertEquals("开惊喜宝箱(" + AppData.get().getOpenBxTimes() + "/3)", text(sheet, R.id._TextViewBX));
        sheet.findViewById(R.id._StrokeTextViewCoinExec).performClick();
        // The video row closes the sheet and opens a separate coin dialog, whose button starts the
        // video.
        assertFalse(sheet.isShowing());
        Dialog addCoin = ShadowDialog.getLatestDialog();
        addCoin.findViewById(R.id._RelativeLayoutExec).performClick();

        Dialog result = watchVideo();
        // One video pays 500: the balance goes from 0 to 500, today's count rises by one, and
        // MainActivity's badge shows the new balance.
        assertEquals("500游戏币", text(result, R.id._TextViewHint));
        assertEquals(500, AppData.get().getCoin());
        assertEquals(times + 1, AppData.get().getAddCoinTimes());
        assertEquals("500", ((TextView) activity.findViewById(R.id._TextViewCoin)).getText().toString());

        // receive: another video, whose result adds to the first
        result.findViewById(R.id._StrokeTextViewExec).performClick();
        assertFalse(result.isShowing());
        Dialog second = watchVideo();
        // The second result is a new dialog, and its hint shows the running total, 500 + 500 =
        // 1000.
        assertNotSame(result, second);
        assertTrue(second.isShowing());
        assertEquals("1000游戏币", text(second, R.id._TextViewHint));
        assertEquals(1000, AppData.get().getCoin());
        assertEquals(times + 2, AppData.get().getAddCoinTimes());
    }

    @Test
    public void boxRowOpensTheBoxWhoseHitPaysOnceWhenTheCountdownEnds() {
        int opened = AppData.get().getOpenBxTimes();
        // The box row leaves the sheet open and opens the box dialog over it.
        sheet.findViewById(R.id._RelativeLayoutBXExec1).performClick();
        assertTrue(sheet.isShowing());
        Dialog box = ShadowDialog.getLatestDialog();
        assertNotSame(sheet, box);
        // The free open first plays a video; only after it does the pause control show.
        box.findViewById(R.id.imageViewFreeOpen).performClick();
        watchVideo();
        View pause = box.findViewById(R.id._RelativeLayoutPause);
        assertEquals(View.VISIBLE, pause.getVisibility());

        // the marker stands still while the clock does not move: put the target under it
        View tag0 = box.findViewById(R.id.imageViewTag0);
        View tag1 = box.findViewById(R.id.imageViewTag1);
        // Waits until layout has moved a tag, since both sit at x 0 before that.
        MyTabBackend.waitUntil(() -> tag0.getX() != 0 || tag1.getX() != 0);
        // Copying x makes the overlap exact, whatever positions layout chose.
        tag0.setX(tag1.getX());
        // The countdown reaching 0 settles the hit: coins go from 0 to 600, and the box count
        // rises exactly once.
        MyTabBackend.waitUntil(() -> "0".contentEquals(((TextView) box.findViewById(R.id.textViewTime)).getText()));
        assertEquals(600, AppData.get().getCoin());
        assertEquals(opened + 1, AppData.get().getOpenBxTimes());
        // The box then closes itself, and the following dialog names the 600 coins.
        MyTabBackend.waitUntil(() -> !box.isShowing());
        assertEquals("600游戏币", text(ShadowDialog.getLatestDialog(), R.id._TextViewHint));
    }
}
