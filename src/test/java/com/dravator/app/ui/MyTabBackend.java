package com.dravator.app.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.app.AppConfig;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCGameSKinAppConfig;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.dialog.LoadingUtils;
import com.dravator.common.data.CommonData;
import com.dravator.common.resource.MyResource;
import com.dravator.sdk.WXFGConfig;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.stubs.backend.BackendServer;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * The backend stand-in on loopback for the My-tab tests, with the state the start-up chain leaves
 * behind: a signed-in user, the viewer in CommonData and the app config in AppData.
 */
public class MyTabBackend extends ExternalResource {
    public BackendServer server;
    public int port;

    @Override
    protected void before() throws Throwable {
        CommonData.get().setCLIENT_PUBLIC_KEY(AppConfig.CLIENT_PUBLIC_KEY);
        CommonData.get().setCLIENT_PRIVATE_KEY(AppConfig.CLIENT_PRIVATE_KEY);
        CommonData.get().setSERVER_PUBLIC_KEY(AppConfig.SERVER_PUBLIC_KEY);
        CommonData.get().setSERVER_PRIVATE_KEY(AppConfig.SERVER_PRIVATE_KEY);
        CommonData.get().setClientId(AppConfig.CLIENT_ID);
        CommonData.get().setDid("did-my-tab");
        server = new BackendServer(new File("stubs/backend"));
        port = server.start(0);
        WXFGConfig.get().addCoreHttp("http://127.0.0.1:" + port);
        MyResource<String> token = Api.get().clientAuth();
        assertNull(token.getException());
        CommonData.get().setUserToken(token.getData());
        GCCoreApi.get().refreshToken();
        refreshViewer();
        MyResource<GCGameSKinAppConfig> config = Api.get().getGCGameSKinAppConfig();
        assertNull(config.getException());
        AppData.get().setGCGameSKinAppConfig(config.getData());
        // AppData keeps these lists across tests in the same process.
        AppData.get().getSkinOrders().clear();
        AppData.get().getSkinCollectData().clear();
    }

    @Override
    protected void after() {
        // The loading view is one for the process: close what a test left showing (sign-out, cancellation).
        LoadingUtils.get().dismiss();
        server.stop();
    }

    public void refreshViewer() {
        MyResource<GCViewer> viewer = Api.get().getGCViewer();
        assertNull(viewer.getException());
        CommonData.get().setGCViewer(viewer.getData());
    }

    /** Runs the main looper until the condition holds (results come back from io threads). */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; ; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", i < 500);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
