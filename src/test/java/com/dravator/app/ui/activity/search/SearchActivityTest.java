/*
 * Exercises SearchActivity as opened from Home's search box. Each test rewrites the seed in a
 * temporary folder and starts a local BackendServer on it. Setup then signs in by giving
 * CommonData the keys and ids, fetching a client token, refreshing it and loading the viewer. Only
 * after that does MainActivity launch the search screen. Helpers read the grid's ConcatAdapter,
 * whose first child holds the skins and whose second holds the trailing load state. Another helper
 * fires a pull-to-refresh through the private listener.
 */
package com.dravator.app.ui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.dravator.app.AppConfig;
import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.MyTabBackend;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.WXFGConfig;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.stubs.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Search from the Home tab against the backend stand-in, whose seed gets eleven more skins named 测试皮肤. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;
    private SearchActivity activity;
    private RecyclerView grid;

    @Before
    public void start() throws Exception {
        // A fresh folder per test keeps the rewritten seed away from the files under
        // stubs/backend.
        File dir = folder.newFolder();
        for (String name : new String[]{"schema.graphqls", "image.png"}) {
            Files.copy(new File("stubs/backend", name).toPath(), new File(dir, name).toPath());
        }
        StringBuilder extra = new StringBuilder();
        // Builds eleven JSON objects with ids "91" through "99", "910" and "911" and names ending
        // 1 to 11. Each ends in a comma, so they can sit in front of the seed's existing skins.
        for (int i = 1; i <= 11; i++) {
            extra.append("{\"id\": \"9").append(i).append("\", \"name\": \"测试皮肤").append(i)
                    .append("\", \"image\": \"/img/x.png\", \"buyPrice\": 1, \"coinAmount\": 100},");
        }
        String seed = new String(Files.readAllBytes(new File("stubs/backend/seed.json").toPath()), StandardCharsets.UTF_8);
        // replaceFirst takes a regex, hence the escaped bracket, and only the first "skins" array
        // gets the new entries.
        Files.write(new File(dir, "seed.json").toPath(),
                seed.replaceFirst("\"skins\": \\[", "\"skins\": [" + extra).getBytes(StandardCharsets.UTF_8));
        server = new BackendServer(dir);
        // The port that start(0) returns becomes the core HTTP address, so the client talks to
        // this server.
        WXFGConfig.get().addCoreHttp("http://127.0.0.1:" + server.start(0));
        CommonData.get().setCLIENT_PUBLIC_KEY(AppConfig.CLIENT_PUBLIC_KEY);
        CommonData.get().setCLIENT_PRIVATE_KEY(AppConfig.CLIENT_PRIVATE_KEY);
        CommonData.get().setSERVER_PUBLIC_KEY(AppConfig.SERVER_PUBLIC_KEY);
        CommonData.get().setSERVER_PRIVATE_KEY(AppConfig.SERVER_PRIVATE_KEY);
        CommonData.get().setClientId(AppConfig.CLIENT_ID);
        CommonData.get().setDid("did-search");
        // The client token from clientAuth is stored before refreshToken and the viewer fetch,
        // which run in that order.
        CommonData.get().setUserToken(Api.get().clientAuth().getData());
        GCCoreApi.get().refreshToken();
        CommonData.get().setGCViewer(Api.get().getGCViewer().getData());
        CommonData.get().setDefaultChannelId("official");

        // Home's search box opens the search screen
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id._RelativeLayoutSearch).performClick();
        // The search screen is built from the very intent Home started, so it receives whatever
        // extras Home passes.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        grid = activity.findViewById(R.id._RecyclerViewSkin);
    }

    @After
    public void stop() {
        // Dismisses every shown dialog so none carries into the next test, then shuts the server
        // down.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        server.stop();
    }

    private List<?> skins() {
        // Child 0 of the ConcatAdapter is the skin adapter. Its items are the loaded search
        // results.
        return ((BaseQuickAdapter<?, ?>) ((ConcatAdapter) grid.getAdapter()).getAdapters().get(0)).getItems();
    }

    private LoadState trailing() {
        // Child 1 is the trailing adapter. Its load state tells whether paging has reached the
        // end.
        return ((TrailingLoadStateAdapter<?>) ((ConcatAdapter) grid.getAdapter()).getAdapters().get(1)).getLoadState();
    }

    private void search(String text) {
        ((EditText) activity.findViewById(R.id._EditTextSearch)).setText(text);
        activity.findViewById(R.id._TextViewSearch).performClick();
    }

    private SwipeRefreshLayout pullToRefresh() throws Exception {
        SwipeRefreshLayout swipe = activity.findViewById(R.id._SwipeRefreshLayout);
        // Reflection reaches the private listener. setRefreshing(true) comes first so the spinner
        // is on, as after a real pull.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        return swipe;
    }

    @Test
    public void findsSkinsByNamePagedToTheEndAndReloadedByAPull() throws Exception {
        search("测试");
        // A page holds 10 skins, so the first answer shows 10 of the 11 matches.
        MyTabBackend.waitUntil(() -> skins().size() == 10);
        // Scrolling to the last adapter item, the trailing row, asks for page two. That page adds
        // the 11th skin and marks the end of pagination.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        MyTabBackend.waitUntil(() -> trailing() instanceof LoadState.NotLoading
                && ((LoadState.NotLoading) trailing()).getEndOfPaginationReached());
        // 10 from page one plus 1 from page two.
        assertEquals(11, skins().size());

        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        SwipeRefreshLayout swipe = pullToRefresh();
        MyTabBackend.waitUntil(() -> !swipe.isRefreshing());
        // The pull goes back to page one: 10 skins again, headed by the first entry put into the
        // seed.
        assertEquals(10, skins().size());
        assertEquals("测试皮肤1", ((GCGameSkinOfSkinV1) skins().get(0)).getName());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id._ImageViewStatusEmpty).getVisibility());

        // a card opens the exchange dialog of its skin
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("测试皮肤1", ((TextView) dialog.findViewById(R.id._TextViewName)).getText().toString());
    }

    @Test
    public void anEmptyQueryAsksForTextAndAPullStops() throws Exception {
        // Two spaces count as an empty query, so the screen toasts "请输入搜索内容" (please enter search
        // text).
        search("  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        SwipeRefreshLayout swipe = pullToRefresh();
        // With no query the pull ends straight away: the spinner is already off when onRefresh
        // returns, and no skins are listed.
        assertFalse(swipe.isRefreshing());
        assertTrue(skins().isEmpty());
    }

    @Test
    public void aNameNothingHoldsShowsTheEmptyState() {
        search("不存在的皮肤");
        View empty = activity.findViewById(R.id._ImageViewStatusEmpty);
        // The empty image appears only after the search answer arrives, so the test waits for it.
        MyTabBackend.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertTrue(skins().isEmpty());
        assertNotNull(activity.findViewById(R.id._ImageViewCleanText));
        // The clear icon empties the search box.
        activity.findViewById(R.id._ImageViewCleanText).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id._EditTextSearch)).getText().toString());
    }
}
