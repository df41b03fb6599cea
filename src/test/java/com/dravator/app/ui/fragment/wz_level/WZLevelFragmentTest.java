/*
 * Points AppConfig.HERO_LIST_URL at a local BackendServer and hosts WZLevelFragment in a bare
 * FragmentActivity. One test loads a real hero list and follows a click through the platform
 * picker dialog into the details screen. The other test serves JSON without a hero list and
 * collects RxJava's global errors to show that none went unhandled. stop() puts the URL back and
 * stops the server that the test created.
 */
package com.dravator.app.ui.fragment.wz_level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.AppConfig;
import com.dravator.app.R;
import com.dravator.app.ui.activity.wz_levle_details.WZLevleDetailsActivity;
import com.dravator.stubs.backend.BackendServer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WZLevelFragmentTest {
    private BackendServer server;
    /**
     * JUnit makes a new instance for each test, so this captures the URL before that test replaces
     * it.
     */
    private String heroListUrl = AppConfig.HERO_LIST_URL;

    @After
    public void stop() {
        AppConfig.HERO_LIST_URL = heroListUrl;
        server.stop();
    }

    @Test
    public void heroListFromTheStandInOpensTheHeroInThePickedArea() throws Exception {
        server = new BackendServer(new File("stubs/backend"));
        AppConfig.HERO_LIST_URL = "http://127.0.0.1:" + server.start(0) + "/hero/getHeroList.php";
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WZLevelFragment.newInstance()).commitNow();
        RecyclerView list = activity.findViewById(R.id._RecyclerView);
        // Polls up to 100 times at 50 ms, about 5 s, until the background load fills the adapter.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(list.getAdapter().getItemCount() > 1);
        // Raw ints passed as MeasureSpecs carry mode UNSPECIFIED with those sizes. layout then
        // fixes the bounds so holders exist for the top positions.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out.
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id._TextViewName);
        assertEquals("风行者", name.getText().toString());

        name.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Picking this option in the dialog starts the details activity with type "awx".
        picker.findViewById(R.id._TextViewAndroidWX).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(WZLevleDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("awx", details.getStringExtra("type"));
        // Builds the details screen from the captured intent to check that the hero name reaches
        // its title.
        WZLevleDetailsActivity screen = Robolectric.buildActivity(WZLevleDetailsActivity.class, details).setup().get();
        assertEquals("风行者", ((TextView) screen.findViewById(R.id._TextViewTitle)).getText().toString());
    }

    @Test
    public void anAnswerWithoutAHeroListLeavesTheListEmptyWithoutAnUnhandledError() throws Exception {
        List<Throwable> unhandled = new ArrayList<>();
        // Routes errors that RxJava could not deliver into this list instead of the default
        // handler. The finally block resets the handler to null so later tests use the default
        // again.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            server = new BackendServer(new File("stubs/backend"));
            // 200 with {"data":"pong"}: JSON, but no data array
            AppConfig.HERO_LIST_URL = "http://127.0.0.1:" + server.start(0) + "/ping";
            FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, WZLevelFragment.newInstance()).commitNow();
            // There is no non-empty state to wait for, so the test waits a fixed 40 x 50 ms, about
            // 2 s, for the load to settle.
            for (int i = 0; i < 40; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id._RecyclerView)).getAdapter().getItemCount());
            assertEquals(new ArrayList<>(), unhandled);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
