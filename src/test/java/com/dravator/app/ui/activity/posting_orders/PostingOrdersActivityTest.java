/*
 * Checks the posting-orders feed against the backend from the MyTabBackend rule. The first load
 * shows a page. Scrolling to the end fetches the next page until the seed's orders are all listed.
 * The two header links open dialogs that their close buttons dismiss. A second case stops the
 * server after page one to see that a failed load-more and a failed pull-to-refresh keep that page
 * and show a failure footer. Both cases read the activity's refresh flag and offset fields
 * directly.
 */
package com.dravator.app.ui.activity.posting_orders;

import static com.dravator.app.TestViews.find;
import static com.dravator.app.TestViews.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravator.app.R;
import com.dravator.app.ui.MyTabBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PostingOrdersActivityTest {
    @Rule
    public MyTabBackend backend = new MyTabBackend();

    @Test
    public void feedPagesThroughTheServersOrders() {
        PostingOrdersActivity activity = Robolectric.setupActivity(PostingOrdersActivity.class);
        RecyclerView list = activity.findViewById(R.id._RecyclerView);
        // 11 items are the first 10 orders plus one trailing load-state row.
        MyTabBackend.waitUntil(() -> list.getAdapter().getItemCount() == 11);
        // scrolling to the end loads the next page (the seed holds 15 orders)
        list.scrollToPosition(10);
        // The second page adds the remaining 5 of 15 orders: 15 + 1 footer = 16.
        MyTabBackend.waitUntil(() -> list.getAdapter().getItemCount() == 16);
        list.scrollToPosition(15);
        // Scrolling to the last row asks for a third page. Once refresh clears with the count
        // still 16, no further rows arrived.
        MyTabBackend.waitUntil(() -> !activity.refresh);
        assertEquals(16, list.getAdapter().getItemCount());

        // "我要晒单" and "活动说明" open their dialogs, whose buttons close them
        for (int id : new int[]{R.id._TextViewNow, R.id._TextViewDesc}) {
            activity.findViewById(id).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id._TextViewClose).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void aFailedLoadLeavesTheListUsableAndShowsTheFailure() {
        PostingOrdersActivity activity = Robolectric.setupActivity(PostingOrdersActivity.class);
        RecyclerView list = activity.findViewById(R.id._RecyclerView);
        MyTabBackend.waitUntil(() -> list.getAdapter().getItemCount() == 11);
        // Every request after this point fails, because the server is gone.
        backend.server.stop();
        // load-more fails: the footer says so instead of loading on
        list.scrollToPosition(10);
        // offset stays at 10, the size of page one, because the failed page added nothing.
        MyTabBackend.waitUntil(() -> activity.offset == 10 && !activity.refresh);
        // Scrolls again so the footer row is laid out and its text can be found and shown.
        list.scrollToPosition(10);
        runUntil(() -> find(list, "加载失败") != null && find(list, "加载失败").isShown());
        // The failure text replaces the loading text in the footer, so "加载中" must not be visible.
        assertFalse(find(list, "加载中").isShown());

        SwipeRefreshLayout swipe = activity.findViewById(R.id._SwipeRefreshLayout);
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // onRefresh sets the flag at once, before the failing request returns.
        assertTrue(activity.refresh);
        MyTabBackend.waitUntil(() -> !activity.refresh);
        assertFalse(swipe.isRefreshing());
        // the first page stays, with the failure in the footer
        assertEquals(11, list.getAdapter().getItemCount());
    }
}
