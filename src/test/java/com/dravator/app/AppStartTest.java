package com.dravator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.app.ui.activity.splash.SplashActivity;
import com.dravator.app.ui.activity.update.UpdateActivity;
import com.dravator.app.ui.fragment.home.HomeFragment;
import com.dravator.common.data.CommonData;
import com.dravator.common.data.RKV;
import com.dravator.sdk.WXFGConfig;
import com.dravator.stubs.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;

/**
 * The app's start as a new user has it, through AppHost against the backend stand-in: the cold
 * start from the consent dialog to MainActivity's Home tab, refusing consent, and a failed start-up
 * step whose retry repeats it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Kept because AppConfig.CORE_SERVER is a static field that every test overwrites; tear-down
     * puts this value back.
     */
    private final String configuredServer = AppConfig.CORE_SERVER;
    private BackendServer backend;
    private int port;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // CommonData holds one state for the whole process, so each test clears it to start as a
        // user who has never run the app.
        CommonData.get().clearAll();
        // a device whose OAID and advertising id are already known, so sign-in does not wait for them
        CommonData.get().setUmegOaid("oaid-of-this-device");
        CommonData.get().setAdvertisingId("advertising-id-of-this-device");
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        AppConfig.CORE_SERVER = "http://127.0.0.1:" + port;
        backend = new BackendServer(new File("stubs/backend"));
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // the loads a test leaves running end here, not in the next test's set-up
        host.settle(500, 10000);
        // A failure while stopping is ignored, so the server address and dialogs below are still
        // restored.
        try { backend.stop(); } catch (Exception e) { }
        AppConfig.CORE_SERVER = configuredServer;
        // Dismisses dialogs left on screen, such as the consent dialog in a test that failed
        // before tapping it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    @Test
    public void coldStartSignsInAndOpensTheHomeTab() throws Exception {
        backend.start(port);
        host.launch();
        host.settle(500, 20000);
        assertTrue(host.activity() instanceof SplashActivity);
        assertTrue(host.texts().contains("同意"));

        assertTrue(host.tap("同意"));
        // Tapping agree runs the remaining start-up steps over the network, so the wait is longer
        // than for the first screen.
        assertTrue(host.runUntil(() -> host.activity() instanceof MainActivity, 30000));
        host.settle(500, 10000);

        assertTrue(WXFGConfig.get().isAuthorizePrivacy());
        assertNotNull("signed in at the backend", backend.getStore().userOfToken(CommonData.get().getUserToken()));
        MainActivity main = (MainActivity) host.activity();
        Fragment home = null;
        // HomeFragment must be visible, and every other fragment placed in R.id._FrameLayout must
        // be hidden.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = fragment;
            } else if (fragment.getId() == R.id._FrameLayout) {
                assertTrue(fragment.isHidden());
            }
        }
        assertNotNull(home);
        assertFalse(home.isHidden());
        assertTrue(host.texts().contains("首页"));
    }

    @Test
    public void aStartWithTheAuthConfigCachedGoesOnToTheHomeTab() throws Exception {
        // the auth config kept under the key the start reads it back from
        CommonData.get().setRKV(new RKV("getGCV2AuthClientConfig", "{}"));
        // The finally block writes a null value under the same key even when an assertion fails.
        try {
            backend.start(port);
            host.launch();
            host.settle(500, 20000);
            assertTrue(host.tap("同意"));
            assertTrue(host.runUntil(() -> host.activity() instanceof MainActivity, 30000));
        } finally {
            CommonData.get().setRKV(new RKV("getGCV2AuthClientConfig", null));
        }
    }

    @Test
    public void closingAnOfferedUpdateGoesOnToTheHomeTab() throws Exception {
        // the stand-in's seed with an update above the app's version
        backend = backendWith("\"versionCode\":\\s*1", "\"versionCode\": 2");
        backend.start(port);
        host.launch();
        host.settle(500, 20000);
        assertTrue(host.tap("同意"));
        // Waits for the 立即更新 text as well as the activity, so the layout, including the close
        // button, is in place.
        assertTrue(host.runUntil(() -> host.activity() instanceof UpdateActivity && host.texts().contains("立即更新"), 20000));

        // Clicked through the view id because tap finds views only by their text.
        host.activity().findViewById(R.id._ImageViewClose).performClick();
        assertTrue(host.runUntil(() -> host.activity() instanceof MainActivity, 30000));
    }

    @Test
    public void configsWithoutTheReviewFlagOrAnyAuthConfigStillReachTheHomeTab() throws Exception {
        // Two pairs: the first removes `"appStoreReview": false,` outright; the second turns
        // `"authConfig": {...}` into `"authConfig": null, "authConfigLeftOut": {...}`, so the
        // first config has no auth value.
        backend = backendWith("\"appStoreReview\": false,", "", "\"authConfig\":", "\"authConfig\": null, \"authConfigLeftOut\":");
        backend.start(port);
        host.launch();
        host.settle(500, 20000);
        assertTrue(host.tap("同意"));
        assertTrue(host.runUntil(() -> host.activity() instanceof MainActivity, 30000));
    }

    /** A backend stand-in over a copy of the seed, with each regex's first match replaced by the string after it. */
    private static BackendServer backendWith(String... regexAndReplacement) throws Exception {
        // The seed is edited in a temporary copy, so the files under stubs/backend stay unchanged
        // for the other tests.
        File dir = java.nio.file.Files.createTempDirectory("backend").toFile();
        for (String name : new String[]{"schema.graphqls", "image.png", "seed.json"}) {
            java.nio.file.Files.copy(new File("stubs/backend", name).toPath(), new File(dir, name).toPath());
        }
        File seed = new File(dir, "seed.json");
        String json = new String(java.nio.file.Files.readAllBytes(seed.toPath()), "UTF-8");
        // Steps by two over regex and replacement pairs; an odd count throws
        // ArrayIndexOutOfBoundsException, and a regex that matches nothing leaves the seed as it
        // was.
        for (int i = 0; i < regexAndReplacement.length; i += 2) {
            json = json.replaceFirst(regexAndReplacement[i], regexAndReplacement[i + 1]);
        }
        java.nio.file.Files.write(seed.toPath(), json.getBytes("UTF-8"));
        return new BackendServer(dir);
    }

    @Test
    public void returningFromTheBackgroundIsAWarmStart() throws Exception {
        backend.start(port);
        host.launch();
        host.settle(500, 20000);
        assertTrue(host.tap("同意"));
        assertTrue(host.runUntil(() -> host.activity() instanceof MainActivity, 30000));
        host.settle(500, 10000);

        host.pressHome();
        host.returnToApp();
        // Counted after returning, so only the starts the app makes itself from here on are
        // considered.
        int before = host.started().size();
        assertTrue(host.runUntil(() -> host.started().size() > before, 5000));
        Intent warm = host.started().get(before);
        assertEquals(SplashActivity.class.getName(), warm.getComponent().getClassName());
        // The extra marks this SplashActivity as the return from the background, not a cold start.
        assertTrue(warm.getBooleanExtra("back_to_front", false));
        // the warm start (no hot ad configured) closes at once, over the running MainActivity
        assertTrue(host.runUntil(() -> host.activity() instanceof MainActivity, 20000));
        // Exactly one new start: the warm splash does not start another MainActivity.
        assertEquals(before + 1, host.started().size());
    }

    @Test
    public void refusingConsentClosesTheApp() throws Exception {
        backend.start(port);
        host.launch();
        host.settle(500, 20000);

        assertTrue(host.tap("不同意"));
        // No activity left on the host's stack means the app finished every screen.
        assertTrue(host.runUntil(() -> host.activity() == null, 10000));
        assertFalse(WXFGConfig.get().isAuthorizePrivacy());
        // No token is stored, so no sign-in happened.
        assertNull(CommonData.get().getUserToken());
    }

    @Test
    public void aFailedStepShowsTheErrorAndRetryRepeatsIt() throws Exception {
        host.launch();
        host.settle(500, 20000);
        assertTrue(host.tap("同意"));
        // no backend yet: the update check, the first network step, fails
        assertTrue(host.runUntil(() -> host.texts().contains("重试"), 20000));
        assertTrue(host.activity() instanceof SplashActivity);

        // Started on the same port the app already uses, so the retry reaches it.
        backend.start(port);
        assertTrue(host.tap("重试"));
        assertTrue(host.runUntil(() -> host.activity() instanceof MainActivity, 30000));
        assertFalse(host.texts().contains("重试"));
    }
}
