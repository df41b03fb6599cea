/*
 * Tests MainActivity's Home tab against the backend server held by MyTabBackend. It covers banner
 * and marquee contents, skin-grid paging, pull-to-refresh, switching games, collecting a skin and
 * exchanging one for coins. start clears the stored orders, fetches the game list straight from
 * Api for expected values, builds MainActivity and waits for the first grid page of 10. The grid's
 * ConcatAdapter holds the skins adapter first and the trailing load-state footer second. skins and
 * trailing read those two parts, and the paging waits poll until the footer is NotLoading.
 */
package com.dravator.app.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCGameSKinOfGame;
import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.MyTabBackend;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.app.ui.fragment.my.MyFragment;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.view.marquee.SimpleMarqueeView;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** The Home tab of MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public MyTabBackend backend = new MyTabBackend();

    private MainActivity activity;
    private RecyclerView grid;
    private List<GCGameSKinOfGame> games;

    @Before
    public void start() {
        CommonData.get().setDefaultChannelId("official");
        // the stored orders outlive AppData's list between tests
        CommonData.get().putString("skin_orders", "[]");
        // Expected games come straight from Api, so the asserts follow whatever data the backend
        // serves.
        games = Api.get().getGCGameSKinOfGame().getData();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id._RecyclerViewSkin);
        // Every test starts from a loaded first page of 10 skins.
        MyTabBackend.waitUntil(() -> skins().size() == 10);
    }

    @After
    public void closeDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    private List<?> skins() {
        // Index 0 of the ConcatAdapter is the skins adapter; the casts fail if that order changes.
        return ((BaseQuickAdapter<?, ?>) ((ConcatAdapter) grid.getAdapter()).getAdapters().get(0)).getItems();
    }

    private LoadState trailing() {
        // Index 1 is the footer, whose load state tells whether a load is running and whether
        // paging has ended.
        return ((TrailingLoadStateAdapter<?>) ((ConcatAdapter) grid.getAdapter()).getAdapters().get(1)).getLoadState();
    }

    /** Scrolls the grid to its footer, which asks for the next page. */
    private void scrollToEnd() {
        // The last item is the footer; bringing it on screen and idling lets the next-page request
        // start.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void idleUntilDone() {
        // Any state other than NotLoading keeps the wait going.
        MyTabBackend.waitUntil(() -> trailing() instanceof LoadState.NotLoading);
    }

    @Test
    public void bannerAndMarqueeShowTheServersLists() {
        Banner<?, ?> banner = activity.findViewById(R.id._Banner);
        List<String> images = Api.get().getBanner().getData();
        List<String> lines = Api.get().getMarquee().getData();
        SimpleMarqueeView marquee = activity.findViewById(R.id._SimpleMarqueeView);
        // Banner images and marquee lines arrive asynchronously, so both counts must match the
        // server's lists before the first image and second line are compared.
        MyTabBackend.waitUntil(() -> banner.getRealCount() == images.size() && marquee.getChildCount() == lines.size());
        assertEquals(images.get(0), banner.getAdapter().getData(0));
        assertEquals(lines.get(1), ((TextView) marquee.getChildAt(1)).getText().toString());
    }

    @Test
    public void gamesListTheirSkinsPagedToTheEndAndRefreshed() throws Exception {
        RecyclerView gameList = activity.findViewById(R.id._RecyclerViewGames);
        // The game list has one entry per game, and the first game is selected at start.
        assertEquals(games.size(), gameList.getAdapter().getItemCount());
        TextView gameName = activity.findViewById(R.id._TextViewGameName);
        assertEquals(games.get(0).getName(), gameName.getText().toString());
        // the first game has 12 skins: a page of 10, one of 2, then an empty page ends the paging
        scrollToEnd();
        idleUntilDone();
        assertEquals(12, skins().size());
        // After 10 + 2 = 12 skins, paging has not ended; the next, empty page sets end of
        // pagination with the count still 12.
        assertFalse(((LoadState.NotLoading) trailing()).getEndOfPaginationReached());
        scrollToEnd();
        idleUntilDone();
        assertEquals(12, skins().size());
        assertTrue(((LoadState.NotLoading) trailing()).getEndOfPaginationReached());

        // pulling down at the top reloads the first page in place of the list
        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        SwipeRefreshLayout swipe = activity.findViewById(R.id._SwipeRefreshLayout);
        // The refresh listener is private, so it is read by reflection and called directly, with
        // refreshing set first as a real pull would set it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The refresh ends when the spinner stops, and the grid holds just the first page of 10
        // again.
        MyTabBackend.waitUntil(() -> !swipe.isRefreshing());
        assertEquals(10, skins().size());

        // another game replaces the grid with its skins
        gameList.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The grid must match Api's answer for the second game's name with arguments 10 and 0,
        // both in count and in first skin name.
        MyTabBackend.waitUntil(() -> games.get(1).getName().contentEquals(gameName.getText())
                && skins().size() == Api.get().getGCGameSkinOfSkinV1(games.get(1).getName(), 10, 0).getData().size()
                && ((GCGameSkinOfSkinV1) skins().get(0)).getName().equals(
                        Api.get().getGCGameSkinOfSkinV1(games.get(1).getName(), 10, 0).getData().get(0).getName()));
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgainByTheNextScroll() throws Exception {
        // With the server down, the next-page request fails, and the grid keeps its 10 skins.
        backend.server.stop();
        scrollToEnd();
        idleUntilDone();
        assertEquals(10, skins().size());

        // Restarting on the same port lets the next scroll ask for that page again, bringing the
        // count to 12.
        backend.server.start(backend.port);
        scrollToEnd();
        idleUntilDone();
        assertEquals(12, skins().size());
    }

    @Test
    public void theStarCollectsAndUncollectsASkin() {
        GCGameSkinOfSkinV1 skin = (GCGameSkinOfSkinV1) skins().get(0);
        View star = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id._ImageViewCollect);
        // Each tap toggles the selected state, the toast, the collect flag and the collect-map
        // entry together.
        star.performClick();
        assertTrue(star.isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppData.get().getCollect(skin.getId()));
        assertTrue(AppData.get().getSkinCollectData().containsKey(skin.getId()));
        star.performClick();
        assertFalse(star.isSelected());
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(AppData.get().getCollect(skin.getId()));
        assertFalse(AppData.get().getSkinCollectData().containsKey(skin.getId()));
    }

    /** Taps the first skin card and its exchange button; returns the exchange dialog once its result shows. */
    private Dialog exchange(int resultButton) {
        // Tapping the card opens its dialog, whose exec button starts the exchange.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id._RelativeLayoutExec).performClick();
        // Success and failure each show their own button, and the caller names which one to wait
        // for.
        MyTabBackend.waitUntil(() -> dialog.findViewById(resultButton).getVisibility() == View.VISIBLE);
        return dialog;
    }

    @Test
    public void enoughCoinsExchangeTheSkinAndShowItOnTheMyTab() {
        GCGameSkinOfSkinV1 skin = (GCGameSkinOfSkinV1) skins().get(0);
        // Price plus 7 leaves exactly 7 afterwards; for example, a 300-coin skin bought with 307
        // coins.
        AppData.get().setCoin(skin.getCoinAmount() + 7);
        Dialog dialog = exchange(R.id._RelativeLayoutShow);
        assertEquals("兑换成功", ((TextView) dialog.findViewById(R.id._TextViewResult)).getText().toString());
        assertEquals(7, AppData.get().getCoin());
        // A single order is stored, with this skin and the selected game's name.
        assertEquals(1, AppData.get().getSkinOrders().size());
        assertEquals(skin.getId(), AppData.get().getSkinOrders().get(0).getSkin().getId());
        assertEquals(games.get(0).getName(), AppData.get().getSkinOrders().get(0).getGame());

        // The show button closes the dialog and switches the main page to the My tab.
        dialog.findViewById(R.id._StrokeTextViewShow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.getSupportFragmentManager().findFragmentById(R.id._FrameLayout) == null);
        // Among the fragments in the frame, only MyFragment may be visible.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id._FrameLayout) {
                assertEquals(fragment instanceof MyFragment, !fragment.isHidden());
            }
        }
        assertTrue(activity.findViewById(R.id._ImageView3).isSelected());
    }

    @Test
    public void tooFewCoinsFailAndOfferCoins() {
        GCGameSkinOfSkinV1 skin = (GCGameSkinOfSkinV1) skins().get(0);
        // One coin short: the exchange fails, the balance is untouched and no order is stored.
        AppData.get().setCoin(skin.getCoinAmount() - 1);
        Dialog dialog = exchange(R.id._RelativeLayoutGet);
        assertEquals("兑换失败,金币不足", ((TextView) dialog.findViewById(R.id._TextViewResult)).getText().toString());
        assertEquals(skin.getCoinAmount() - 1, AppData.get().getCoin());
        assertTrue(AppData.get().getSkinOrders().isEmpty());

        // The get-coins button closes the result and opens a separate coin dialog.
        dialog.findViewById(R.id._StrokeTextViewGet).performClick();
        assertFalse(dialog.isShowing());
        Dialog addCoin = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, addCoin);
        assertTrue(addCoin.isShowing());
        // The new dialog has no progress view, and its exec button is on screen.
        assertNull(addCoin.findViewById(R.id._DHProgressView));
        assertTrue(addCoin.findViewById(R.id._StrokeTextViewExec).isShown());
    }
}
