/*
 * Tests the redemption-code fragment against a BackendServer that serves files from stubs/backend
 * on a local port. start() swaps AppConfig.CORE_SERVER to that port, clears CommonData,
 * authenticates a client token and hosts the fragment in a bare FragmentActivity. It waits until
 * the first code list is filled, so every test starts with data loaded. Views are read through
 * rows() and codes(), which force a layout first, and waitFor polls between background loads and
 * main-looper idles. stop() restores the static server URL and shuts the server down.
 */
package com.dravator.app.ui.fragment.redemption_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.AppConfig;
import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.sdk.AD;
import com.dravator.app.sdk.WSDKInit;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.common.data.CommonData;
import com.dravator.common.resource.MyResource;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.stubs.backend.BackendServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The redemption tab as a new user meets it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RedemptionCodeFragmentTest {
    /**
     * 24 * 3600 is computed as an int (86400) and then multiplied by 1000L as a long, giving
     * 86,400,000 ms.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private BackendServer server;
    private RedemptionCodeFragment fragment;
    private View root;
    /**
     * Holds the CORE_SERVER value from before the test so stop() can put it back.
     */
    private String coreServer;

    @Before
    public void start() throws Exception {
        // The local server's port comes from start's return value and is written into the URL the
        // app's API layer reads.
        server = new BackendServer(new File("stubs/backend"));
        coreServer = AppConfig.CORE_SERVER;
        AppConfig.CORE_SERVER = "http://127.0.0.1:" + server.start(0);
        // Clears stored data before init so that no token or setting from an earlier test carries
        // over.
        CommonData.get().clearAll();
        WSDKInit.init(AppConfig.class);
        MyResource<String> token = Api.get().clientAuth();
        // A failed client auth stops setup here instead of surfacing later as empty lists.
        assertNull(token.getException());
        CommonData.get().setUserToken(token.getData());
        // The token is stored in CommonData before refreshToken is called.
        GCCoreApi.get().refreshToken();

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        fragment = RedemptionCodeFragment.newInstance();
        // commitNow runs the transaction synchronously, so getView() on the next line already
        // returns the inflated view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        waitFor(() -> codes(R.id._RecyclerViewCodes).size() > 0);
    }

    @After
    public void stop() {
        AppConfig.CORE_SERVER = coreServer;
        server.stop();
    }

    @Test
    public void listsTheGamesWithCodesAndPickingOneShowsItsCodes() {
        List<View> games = rows(R.id._RecyclerViewGame);
        assertEquals(2, games.size());
        // These values come from the server's data files: the first game's two ordinary codes and
        // its one member code.
        assertEquals(List.of("G1NEW2024", "G1DAY0518"), codes(R.id._RecyclerViewCodes));
        assertEquals(List.of("G1VIP8888"), codes(R.id._RecyclerViewCodes2));

        games.get(1).findViewById(R.id._ImageViewIcon).performClick();
        // The list is replaced asynchronously; waiting until the first code starts with "G2"
        // confirms the second game's data arrived.
        waitFor(() -> codes(R.id._RecyclerViewCodes).get(0).startsWith("G2"));
        assertEquals(List.of("G2VIP8887"), codes(R.id._RecyclerViewCodes2));
        // Only the picked game's row shows its selection marker; the other row's marker is
        // INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, rows(R.id._RecyclerViewGame).get(0).findViewById(R.id._ImageViewSelect).getVisibility());
        assertEquals(View.VISIBLE, rows(R.id._RecyclerViewGame).get(1).findViewById(R.id._ImageViewSelect).getVisibility());
    }

    @Test
    public void aGameWithNoCodesEmptiesBothLists() {
        // waitFor checks before it sleeps, and the list is not empty yet, so this wait passes only
        // after the reload clears it.
        fragment.getData("迷雾王座");
        waitFor(() -> codes(R.id._RecyclerViewCodes).isEmpty());
        assertTrue(codes(R.id._RecyclerViewCodes2).isEmpty());
    }

    @Test
    public void switchesBetweenOrdinaryAndMemberCodes() {
        root.findViewById(R.id._ImageViewSelectTextVip2).performClick();
        assertEquals(View.INVISIBLE, root.findViewById(R.id._RecyclerViewCodes).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id._RelativeLayoutCodes2).getVisibility());
        root.findViewById(R.id._RelativeLayoutSelectVip1).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id._RecyclerViewCodes).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id._RelativeLayoutCodes2).getVisibility());
    }

    @Test
    public void ordinaryCodeIsCopiedAndMemberCodeNeedsMembership() {
        // Clicking an ordinary row copies its code to the clipboard and shows a toast.
        rows(R.id._RecyclerViewCodes).get(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) root.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("G1NEW2024", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Switches to the member list. Without a membership, the exchange button only toasts and
        // opens no dialog.
        root.findViewById(R.id._ImageViewSelectVip2).performClick();
        View memberCode = rows(R.id._RecyclerViewCodes2).get(0);
        memberCode.findViewById(R.id._ImageViewDH).performClick();
        assertEquals("您还不是会员", ShadowToast.getTextOfLatestToast());
        // Robolectric resets dialogs between tests, so null here means this test opened none.
        assertNull(ShadowDialog.getLatestDialog());

        // Sets the membership end one day ahead. Clicking the whole row then opens a dialog that
        // has the querying layout.
        AppData.get().setVipExpired(System.currentTimeMillis() + DAY);
        memberCode.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id._RelativeLayoutQueryIng) != null);
    }

    @Test
    public void buyingATermWithCoinsSetsTheMembershipEndAndRefusesWithoutEnough() {
        AppData.get().setCoin(10000);
        TextView term = root.findViewById(R.id._StrokeTextViewVipEx);
        assertEquals(View.GONE, term.getVisibility());

        root.findViewById(R.id._ImageViewOpenVip).performClick();
        long end = AppData.get().getVipExpired();
        // The default term is 30 days from now, allowing 60 s for the time between the click and
        // this line. Coins drop from 10000 to 1112, so that term cost 8888.
        assertEquals(System.currentTimeMillis() + 30 * DAY, end, 60_000);
        assertEquals(1112, AppData.get().getCoin());
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, term.getVisibility());
        // The term text must not contain 永久, so the default term shows as a timed end.
        assertFalse(term.getText().toString(), term.getText().toString().contains("永久"));

        ((View) root.findViewById(R.id._ImageViewSelect2).getParent()).performClick();
        root.findViewById(R.id._RelativeLayoutOpenVip).performClick();
        // With 1112 coins left, the test expects the second option to be refused, and neither the
        // end time nor the coin count to change.
        assertEquals("当前金币不足", ShadowToast.getTextOfLatestToast());
        assertEquals(end, AppData.get().getVipExpired());
        assertEquals(1112, AppData.get().getCoin());
    }

    @Test
    public void guideShowsTheGamesDescriptionLines() {
        root.findViewById(R.id._ImageViewDHGL).performClick();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id._TextViewDescContent);
        // Three description lines, each ending with a newline, including the last one.
        assertEquals("兑换码在游戏内「设置-兑换码」处输入\n每个兑换码每个账号限用一次\n高级兑换码需观看视频后领取\n",
                content.getText().toString());
    }

    @Test
    public void watchAdControlPlaysARewardedVideoThatPaysCoins() {
        // The ad SDK is initialised with the hosting activity before the control is clicked.
        AD.get().init(fragment.getActivity());
        root.findViewById(R.id._TextViewExec).performClick();
        // Advances the paused main looper's clock by 17 seconds so the video's timed steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        View ad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> close = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given string; get(0) throws
        // if the close control is missing.
        ad.findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        // Idling runs the reward callbacks posted after closing, so the coin count can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppData.get().getCoin() > 0);
    }

    /**
     * RecyclerView creates child rows only during layout. Measuring exactly 1080 x 1920 and laying
     * out at that size returns the rows that fit in those 1920 px, in on-screen order.
     */
    private List<View> rows(int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Returns each visible row's code text in row order; an empty list means no rows were laid
     * out.
     */
    private List<String> codes(int id) {
        List<String> codes = new ArrayList<>();
        for (View row : rows(id)) {
            codes.add(((TextView) row.findViewById(R.id._TextViewCode)).getText().toString());
        }
        return codes;
    }

    /**
     * Polls up to 200 times with a 25 ms sleep, about 5 s in all. The sleep gives background work
     * time to finish, and each idle runs the callbacks it posted to the main looper. The final
     * assertion fails the test if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
