/*
 * Runs UpdateActivity against a local HTTP server that serves a 100,000-byte payload, and checks
 * two cases: a matching MD5 leads to a saved copy and an installer intent, and a wrong one closes
 * the page with an error toast. serveApk starts the server on a free port before each test, and
 * stop shuts it down afterwards. open builds the update record with the server URL and the given
 * digest, starts the page from a plain host activity and taps the update button. waitFor then
 * polls in real time while pumping the main looper, so that UI work posted from the download can
 * run.
 */
package com.dravator.app.ui.activity.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCClientUpdate;
import com.dravator.app.graphql.gen.types.GCUpdateCategory;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** J2: the update page downloads the apk with progress, checks its MD5 and opens the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    /**
     * Holds the bytes served as the download; the tests also compare the saved file with it and
     * derive the expected digest from it.
     */
    private final byte[] apk = new byte[100_000];
    private HttpServer server;
    private String url;

    @Before
    public void serveApk() throws Exception {
        Arrays.fill(apk, (byte) 7);
        // Port 0 lets the system pick a free port, which is read back into url; a backlog of 0
        // makes the server use its default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/download/app-2.0.0.apk", exchange -> {
            // A positive length makes the body go out with a fixed Content-Length rather than
            // chunked.
            exchange.sendResponseHeaders(200, apk.length);
            // Closing the body stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/download/app-2.0.0.apk";
    }

    @After
    public void stop() {
        // A delay of 0 closes the server at once, freeing the port before the next test.
        server.stop(0);
    }

    /**
     * Polls every 20 ms for up to about 10 seconds of wall time, idling the main looper each round
     * so posted callbacks run; the final assert fails the test if the deadline passed first.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    private UpdateActivity open(String md5) {
        // Category UPDATE with a version, one change note, this server's URL and the digest under
        // test.
        GCClientUpdate update = new GCClientUpdate(GCUpdateCategory.UPDATE, "2.0.0", Arrays.asList("修复已知问题"), url, md5);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start only fires an intent from the host, so the page is built from that captured intent
        // to receive what start put in it.
        UpdateActivity.start(host, update, null);
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The download begins with this tap, before any test waits.
        activity.findViewById(R.id._TextViewUpdate).performClick();
        return activity;
    }

    @Test
    public void downloadsWithProgressThenOpensTheInstaller() throws Exception {
        // Signum 1 keeps the digest positive, and %032x zero-pads to 32 hex digits; without the
        // padding, a digest with leading zero bytes would print shorter.
        String md5 = String.format("%032x", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(apk)));
        UpdateActivity activity = open(md5);
        View install = activity.findViewById(R.id._TextViewInstall);
        // The install button becoming visible is the signal of a finished, verified download.
        waitFor(() -> install.getVisibility() == View.VISIBLE);

        assertEquals("100%", ((TextView) activity.findViewById(R.id._TextViewProgress)).getText().toString());
        // The installer intent is read from the application's shadow.
        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("com.dravator.app.fileProvider", installer.getData().getAuthority());
        // The URI's last segment names the file under the app's files directory, and its content
        // must equal the served bytes exactly.
        File saved = new File(activity.getFilesDir(), installer.getData().getLastPathSegment());
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void md5MismatchClosesThePageWithAnError() throws Exception {
        // This fixed digest is not computed from the served bytes, so it drives the mismatch path.
        UpdateActivity activity = open("0123456789abcdef0123456789abcdef");
        // The page finishing is the signal that verification failed.
        waitFor(activity::isFinishing);
        assertEquals("出现错误", ShadowToast.getTextOfLatestToast());
        // The install button must stay hidden after a failed check.
        assertFalse(activity.findViewById(R.id._TextViewInstall).getVisibility() == View.VISIBLE);
    }
}
