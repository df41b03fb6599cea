/*
 * Tests the "my" tab of MainActivity (fragment index 3) under Robolectric, with the MyTabBackend
 * rule around every test. Each test opens the tab through openMyTab and checks text read through
 * text(). It then clicks views and reads the activity each click started through started(). The
 * first test seeds AppData before the tab is opened, so the header, coin, collection and order
 * views show that data on their first bind. The last test changes data from inside a dialog and
 * shows the tab again to see the new count.
 */
package com.dravator.app.ui.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.common.types.SkinOrder;
import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.MyTabBackend;
import com.dravator.app.ui.activity.exchange_record.ExchangeRecordActivity;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.app.ui.activity.my_collect.MyCollectActivity;
import com.dravator.app.ui.activity.posting_orders.PostingOrdersActivity;
import com.dravator.app.ui.activity.settings.SettingsActivity;
import com.dravator.app.ui.activity.task.TaskActivity;
import com.dravator.app.ui.activity.user_info.MyInfoActivity;
import com.dravator.common.data.CommonData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    @Rule
    public MyTabBackend backend = new MyTabBackend();

    /**
     * Robolectric.setupActivity runs the activity through create, start, resume and visible.
     * Idling the paused main looper afterwards runs the work posted by showFragment(3), so the
     * tab's views exist and are bound before any assertion.
     */
    private static MainActivity openMyTab() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.showFragment(3);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Casts without checking, so an id that is missing or not a TextView fails the test with an
     * exception instead of an assertion message.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns. Each call therefore reports only the
     * activity started since the previous call, and returns null when nothing was started.
     */
    private static String started(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void headerCoinsCollectionAndExchangedSkins() {
        // All of this seeding happens before openMyTab, because the assertions below read what the
        // tab binds on first display.
        AppData.get().setCoin(1200);
        GCGameSkinOfSkinV1 skin = new GCGameSkinOfSkinV1("s1", "星河战甲", "http://127.0.0.1/s1.png", 6, 800);
        SkinOrder order = new SkinOrder();
        order.setCreateTime(1717196400000L);
        order.setOrderId("NO202406011717196400000");
        order.setSkin(skin);
        order.setGame("星河战场");
        // The order goes straight into the list, and refreshSkinOrder is called before the tab
        // reads it.
        AppData.get().getSkinOrders().add(order);
        AppData.get().refreshSkinOrder();
        AppData.get().getSkinCollectData().put("s1", skin);

        MainActivity main = openMyTab();
        String userId = CommonData.get().getGcViewer().getUserId();
        // The nickname is the fixed prefix plus the first 8 characters of the viewer's user id.
        // substring(0, 8) throws if that id is shorter than 8.
        assertEquals("游客用户" + userId.substring(0, 8), text(main.getWindow().getDecorView(), R.id._TextViewNickname));
        assertEquals("ID:" + userId, text(main.getWindow().getDecorView(), R.id._TextViewUID));
        View my = main.findViewById(R.id._ScrollViewContent);
        assertEquals("1200", text(my, R.id._TextViewCoin));
        // "1" matches the single entry put into the skin-collect map above.
        assertEquals("1", text(my, R.id._StrokeTextViewWDXYDNum));
        RecyclerView orders = my.findViewById(R.id._RecyclerViewContent);
        assertEquals(1, orders.getAdapter().getItemCount());
        // getChildAt(0) works only because setupActivity already laid the list out; an unlaid list
        // has no children.
        View row = orders.getChildAt(0);
        assertEquals("星河战甲", text(row, R.id._TextViewName));
        assertEquals("订单号:NO202406011717196400000", text(row, R.id._TextViewOrderId));
        // With one order present, the latest-hint view is expected to be GONE.
        assertEquals(View.GONE, my.findViewById(R.id._TextViewHintLatest).getVisibility());

        // Each click is checked at once with started(), so the two assertions see one intent each.
        my.findViewById(R.id._RelativeLayoutUserInfo).performClick();
        assertEquals(MyInfoActivity.class.getName(), started(main));
        my.findViewById(R.id._RelativeLayoutWDXYD).performClick();
        assertEquals(MyCollectActivity.class.getName(), started(main));
    }

    @Test
    public void menuEntriesGoToTheirScreens() {
        MainActivity main = openMyTab();
        RecyclerView menu = main.findViewById(R.id._RecyclerViewFun);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View entry = menu.getChildAt(i);
            String name = text(entry, R.id._TextViewName);
            names.add(name);
            entry.performClick();
            // Idling after the click lets dialogs and posted starts happen before started() and
            // getLatestDialog are read.
            shadowOf(Looper.getMainLooper()).idle();
            String target = started(main);
            switch (name) {
                case "客服":
                    assertNull(target);
                    Dialog cs = ShadowDialog.getLatestDialog();
                    assertTrue(cs.isShowing());
                    assertEquals("客服QQ: 800000001", text(cs.getWindow().getDecorView(), R.id._TextViewHint0));
                    cs.findViewById(R.id._TextViewHint1).performClick();
                    assertEquals("600000001", main.getSystemService(android.content.ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
                    // Dismissing keeps this dialog from being the one later checks find showing.
                    cs.dismiss();
                    break;
                case "免费兑换码":
                    assertNull(target);
                    break;
                default:
                    // A name missing from the second list gives indexOf -1, and get(-1) throws, so
                    // an unexpected row fails here.
                    assertEquals(name, Arrays.asList(MyInfoActivity.class, TaskActivity.class, PostingOrdersActivity.class,
                            ExchangeRecordActivity.class, SettingsActivity.class).get(
                            Arrays.asList("用户信息", "任务中心", "晒单有礼", "兑换记录", "设置").indexOf(name)).getName(), target);
            }
        }
        // Also proves that all seven rows were laid out and visited, in this order.
        assertEquals(Arrays.asList("用户信息", "任务中心", "晒单有礼", "客服", "兑换记录", "免费兑换码", "设置"), names);
    }

    @Test
    public void bindingAGameUidStoresIt() {
        MainActivity main = openMyTab();
        main.findViewById(R.id._RelativeLayoutWDSHDZ).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView games = dialog.findViewById(R.id._RecyclerViewGame);
        // The game list loads in the background, so the bind button is clicked only after the
        // adapter has items.
        MyTabBackend.waitUntil(() -> games.getAdapter().getItemCount() > 0);
        View bind = dialog.findViewById(R.id._RelativeLayoutBindRole);
        bind.performClick();
        assertEquals("请输入UID", ShadowToast.getTextOfLatestToast());

        // Advances the main looper's clock by one second so that delayed tasks posted by the first
        // click run before the second click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) dialog.findViewById(R.id._EditTextUID)).setText("12345678");
        bind.performClick();
        // the first game is preselected
        String game = Api.get().getGCGameSKinOfGame().getData().get(0).getName();
        assertEquals("12345678", AppData.get().getBindInfo(game));
        assertEquals("UID:12345678", text(dialog.getWindow().getDecorView(), R.id._TextViewUID));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id._RelativeLayoutBind0).getVisibility());
        dialog.findViewById(R.id._ImageViewClose).performClick();
        // the tab counts the binds when it is shown again
        main.showFragment(3);
        shadowOf(Looper.getMainLooper()).idle();
        // "1" counts the single game that was bound above.
        assertEquals("1", text(main.findViewById(R.id._ScrollViewContent), R.id._StrokeTextViewWDSHDZNum));
    }
}
