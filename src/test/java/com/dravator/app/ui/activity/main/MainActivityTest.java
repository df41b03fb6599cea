/*
 * Runs MainActivity against the local backend that MyTabBackend signs in to. Each test goes
 * through start, which sets the default channel and idles the main looper. The helper shown then
 * returns the single visible tab fragment in the main container. The tests cover tab switching,
 * recreation, the two exit flows chosen by channel, and the ad info fetched at start.
 */
package com.dravator.app.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dravator.app.R;
import com.dravator.app.ui.MyTabBackend;
import com.dravator.app.ui.fragment.djtf.DJTFFragment;
import com.dravator.app.ui.fragment.home.HomeFragment;
import com.dravator.app.ui.fragment.my.MyFragment;
import com.dravator.app.ui.fragment.redemption_code.RedemptionCodeFragment;
import com.dravator.common.data.CommonData;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity against the backend stand-in: the bottom tabs, Back, and the ad info fetched on start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public MyTabBackend backend = new MyTabBackend();

    private ActivityController<MainActivity> controller;

    private MainActivity start(String channel) {
        CommonData.get().setDefaultChannelId(channel);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling runs what setup posted to the main looper, so fragments and start-up calls are in
        // place before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @After
    public void closeDialogs() {
        // Several tests end with an exit or add-coin dialog still open, and dismissing every shown
        // dialog here keeps them from being left showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    private static Fragment shown(MainActivity activity) {
        Fragment visible = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments in the main container count, and a second visible one fails the test,
            // so the result is the one tab on screen or null.
            if (fragment.getId() == R.id._FrameLayout && !fragment.isHidden()) {
                assertNull("two tabs shown", visible);
                visible = fragment;
            }
        }
        return visible;
    }

    @Test
    public void eachTabShowsItsFragmentAlone() {
        MainActivity activity = start("official");
        assertTrue(shown(activity) instanceof HomeFragment);
        int[] tabs = {R.id._RelativeLayout1, R.id._ImageView2, R.id._RelativeLayout3, R.id._ImageView0};
        Class<?>[] pages = {RedemptionCodeFragment.class, DJTFFragment.class, MyFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], shown(activity).getClass());
            // For the two RelativeLayout tabs, the selected state is checked on _ImageView1 and
            // _ImageView3; the image tabs are checked on themselves.
            assertTrue(activity.findViewById(tabs[i] == R.id._RelativeLayout1 ? R.id._ImageView1
                    : tabs[i] == R.id._RelativeLayout3 ? R.id._ImageView3 : tabs[i]).isSelected());
        }
    }

    @Test
    public void aRecreatedActivityShowsOneTab() {
        start("official");
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        assertTrue(shown(activity) instanceof HomeFragment);
        // After recreate, exactly four tab fragments sit in the container, so none were added
        // twice, while Home alone is visible.
        assertEquals(4, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id._FrameLayout).count());
    }

    @Test
    public void backAsksBeforeLeavingAndReceiveOffersCoins() {
        MainActivity activity = start("official");
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The exit dialog's exec button does not leave the app: it swaps in the add-coin dialog,
        // which has no exit row, and the activity stays open.
        exit.findViewById(R.id._StrokeTextViewExec).performClick();
        assertFalse(exit.isShowing());
        Dialog addCoin = ShadowDialog.getLatestDialog();
        assertNotSame(exit, addCoin);
        assertTrue(addCoin.isShowing());
        assertNull(addCoin.findViewById(R.id._RelativeLayoutExit));
        assertFalse(activity.isFinishing());
        addCoin.findViewById(R.id._ImageViewClose).performClick();

        activity.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id._ImageViewClose).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Only the exit row on the third dialog finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id._RelativeLayoutExit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void channel30001LeavesOnASecondBackPress() {
        MainActivity activity = start("30001");
        activity.onBackPressed();
        // On channel 30001, Back shows no dialog; the first press shows a toast and the second
        // finishes the activity.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startFetchesTheUsersAdLimits() {
        // Clearing the ad info first means the wait can only end once the start-up request fills
        // it in again; the freshly signed-in user's rewarded video count is 0.
        CommonData.get().getGcViewer().setGetGCUserAdInfoV1(null);
        start("official");
        MyTabBackend.waitUntil(() -> CommonData.get().getGcViewer().getGetGCUserAdInfoV1() != null);
        assertEquals(0, (int) CommonData.get().getGcViewer().getGetGCUserAdInfoV1().get(0).getRewardedVideoTimes());
    }
}
