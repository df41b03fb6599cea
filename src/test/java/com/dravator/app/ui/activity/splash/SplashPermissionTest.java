/*
 * Tests the start-up permission request. Setup sets both permission flags in a temporary copy of
 * the seed to true, starts a BackendServer on it and points AppConfig.CORE_SERVER there. It also
 * presets privacy consent and device ids. The test launches SplashActivity, waits for its
 * permission request, checks the permissions listed and that start-up holds while the request is
 * open. It then answers with a denial and expects sign-in to finish and MainActivity to start.
 */
package com.dravator.app.ui.activity.splash;

import static com.dravator.app.TestViews.runUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dravator.app.AppConfig;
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
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The start-up permission request (the backend stand-in's common config asking for it before start): the
 * permissions the server lists are asked of Android, and a refusal still goes on to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashPermissionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;
    /**
     * Captured before setup edits the static, so stop can restore it for later tests.
     */
    private final String coreServer = AppConfig.CORE_SERVER;

    @Before
    public void start() throws Exception {
        File dir = folder.newFolder("backend");
        for (String name : new String[]{"schema.graphqls", "seed.json", "image.png"}) {
            Files.copy(new File("stubs/backend", name).toPath(), new File(dir, name).toPath());
        }
        File seed = new File(dir, "seed.json");
        String text = Files.readString(seed.toPath());
        // The match includes the newline and two-space indent. A reformatted seed fails this
        // assertion instead of silently leaving both flags off.
        assertTrue(text.contains("\"enabledPermission\": false,\n  \"beforeRequestPermission\": false"));
        Files.writeString(seed.toPath(), text.replace("\"enabledPermission\": false,\n  \"beforeRequestPermission\": false",
                "\"enabledPermission\": true,\n  \"beforeRequestPermission\": true"));
        backend = new BackendServer(dir);
        AppConfig.CORE_SERVER = "http://127.0.0.1:" + backend.start(0);
        WXFGConfig.get().setAuthorizePrivacy(true);
        // Declares the ads-identifier service action unbindable, so any bind to it fails at once
        // in this environment.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        CommonData.get().setUmegOaid("oaid-of-this-device");
        CommonData.get().setAdvertisingId("advertising-id-of-this-device");
    }

    @After
    public void stop() {
        AppConfig.CORE_SERVER = coreServer;
        backend.stop();
    }

    @Test
    public void listedPermissionsAreAskedAndARefusalStillStartsTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The request comes after some start-up work, so the looper runs until one is recorded.
        runUntil(() -> shadowOf(splash).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The seed lists a single permission, READ_PHONE_STATE.
        assertArrayEquals(new String[]{"android.permission.READ_PHONE_STATE"}, request.requestedPermissions);
        // Robolectric records a permission request as a started activity with the
        // request-permissions action. Taking it here clears the way for the next start to be
        // MainActivity.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // nothing goes on while the question is open
        idle(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Delivers the answer Android would give after the dialog, a denial of the one permission
        // asked.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A stored user token shows sign-in completed despite the refusal.
        assertNotNull(CommonData.get().getUserToken());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
