/*
 * Tests the cold-start splash ad. Setup copies the backend files to a temporary folder, turns
 * enabledAdSplash on in the seed, starts a BackendServer there and points AppConfig.CORE_SERVER at
 * it. It also presets privacy consent and device ids. Each case launches SplashActivity and runs
 * the looper until the ad shows or an activity starts. Skipping, running out the countdown, an
 * empty ad unit and an empty ad app id must all end with MainActivity started and the splash
 * finishing. Three static AppConfig fields are captured per test instance and restored afterwards.
 */
package com.dravator.app.ui.activity.splash;

import static com.dravator.app.TestViews.find;
import static com.dravator.app.TestViews.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.app.AppConfig;
import com.dravator.app.R;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.WXFGConfig;
import com.dravator.stubs.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The cold-start splash ad (the backend stand-in with the splash ad turned on, the stand-in ad network): whether
 * it is skipped, runs out, fails to load or the ad network is off, the splash ends in MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;
    /**
     * Captured when the test instance is made, before any test edits the static, so stop can put
     * it back.
     */
    private final String splashAdUnit = AppConfig.GROMORE_ADUNITID_SPLASH;
    private final String gromoreAppId = AppConfig.GROMORE_APPID;
    private final String coreServer = AppConfig.CORE_SERVER;
    private SplashActivity splash;

    @Before
    public void start() throws Exception {
        File dir = folder.newFolder("backend");
        for (String name : new String[]{"schema.graphqls", "seed.json", "image.png"}) {
            Files.copy(new File("stubs/backend", name).toPath(), new File(dir, name).toPath());
        }
        File seed = new File(dir, "seed.json");
        String text = Files.readString(seed.toPath());
        // Guards the plain text replace below. If the seed's wording changes, the test fails here
        // instead of running with the ad still off.
        assertTrue(text.contains("\"enabledAdSplash\": false"));
        Files.writeString(seed.toPath(), text.replace("\"enabledAdSplash\": false", "\"enabledAdSplash\": true"));
        backend = new BackendServer(dir);
        AppConfig.CORE_SERVER = "http://127.0.0.1:" + backend.start(0);
        // Privacy is marked authorized up front, so the start-up chain runs with consent already
        // given.
        WXFGConfig.get().setAuthorizePrivacy(true);
        // a device without Google Play services whose ids are known, so sign-in does not wait for them
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        CommonData.get().setUmegOaid("oaid-of-this-device");
        CommonData.get().setAdvertisingId("advertising-id-of-this-device");
    }

    @After
    public void stop() {
        // AppConfig fields are static and outlive the test, so each edited one is put back for
        // later tests.
        AppConfig.GROMORE_ADUNITID_SPLASH = splashAdUnit;
        AppConfig.GROMORE_APPID = gromoreAppId;
        AppConfig.CORE_SERVER = coreServer;
        backend.stop();
    }

    @Test
    public void skippedAdGoesToMain() {
        coldStartToAd();
        // "跳过 5" is the skip label while five seconds remain. Clicking it ends the ad early.
        click(adView(), "跳过 5");
        assertMainStarted();
    }

    @Test
    public void adThatRunsOutGoesToMain() {
        coldStartToAd();
        // 5.5 s of virtual time outlasts the five-second countdown the skip label starts from.
        idle(Duration.ofMillis(5500));
        assertMainStarted();
    }

    @Test
    public void adThatFailsToLoadGoesToMain() {
        // An empty ad unit makes the ad load fail, and the splash must still go on to
        // MainActivity.
        AppConfig.GROMORE_ADUNITID_SPLASH = "";
        coldStart();
        assertMainStarted();
    }

    @Test
    public void adNetworkOffGoesToMain() {
        // An empty ad app id turns the ad network off, and the splash must go straight on to
        // MainActivity.
        AppConfig.GROMORE_APPID = "";
        coldStart();
        assertMainStarted();
    }

    /** Launches SplashActivity and runs the start-up chain until it starts an activity. */
    private void coldStart() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Stops on an activity start or on the splash finishing, so a path that finishes without
        // launching anything cannot loop forever. assertMainStarted then tells the two apart.
        runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null || splash.isFinishing());
    }

    /** Launches SplashActivity and runs the start-up chain until the splash ad is on screen. */
    private void coldStartToAd() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        runUntil(() -> find(adView(), "跳过 5") != null);
        // Nothing may have started yet, so the MainActivity start checked later comes from the ad
        // ending.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    private ViewGroup adView() {
        return splash.findViewById(R.id._FrameLayoutAd);
    }

    private void assertMainStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static void click(View root, String text) {
        View view = find(root, text);
        // find returns null when no view shows the text. This assertion reports which label was
        // missing instead of a bare NullPointerException.
        assertNotNull("no \"" + text + "\" on screen", view);
        view.performClick();
    }
}
