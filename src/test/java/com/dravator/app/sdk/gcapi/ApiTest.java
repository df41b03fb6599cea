/*
 * Runs Api and GCCoreApi against a local BackendServer on a free loopback port. Before each test,
 * the client and server keys, client id and device id are placed in CommonData. Tests that need a
 * user token sign in through clientAuth, and refreshToken follows every token change so GCCoreApi
 * sends the token now in CommonData. The error test runs its cases in order, each one changing
 * shared state that the next relies on.
 */
package com.dravator.app.sdk.gcapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravator.app.AppConfig;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.common.utils.JWTUtils;
import com.dravator.sdk.WXFGConfig;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.sdk.gc.api.GCResponseResult;
import com.dravator.stubs.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Api and GCCoreApi against the backend stand-in on loopback: sign-in then the viewer query, a sealed query body,
 * and the error paths Api describes (no auth, a refused token, a GraphQL error, no server).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        CommonData.get().setCLIENT_PUBLIC_KEY(AppConfig.CLIENT_PUBLIC_KEY);
        CommonData.get().setCLIENT_PRIVATE_KEY(AppConfig.CLIENT_PRIVATE_KEY);
        CommonData.get().setSERVER_PUBLIC_KEY(AppConfig.SERVER_PUBLIC_KEY);
        CommonData.get().setSERVER_PRIVATE_KEY(AppConfig.SERVER_PRIVATE_KEY);
        CommonData.get().setClientId(AppConfig.CLIENT_ID);
        CommonData.get().setDid("did-api-test");
        backend = new BackendServer(new File("stubs/backend"));
        // start(0) lets the server pick a free port and returns it, and that address is added to
        // the core hosts that requests go to.
        WXFGConfig.get().addCoreHttp("http://127.0.0.1:" + backend.start(0));
    }

    @After
    public void stop() {
        if (backend != null) {
            backend.stop();
        }
        // One test switches sealed bodies on; turning them off here keeps that setting on the
        // singleton from reaching later tests in the same process.
        GCCoreApi.get().setEnabledE(false);
    }

    private void signIn() {
        MyResource<String> token = Api.get().clientAuth();
        assertNull(token.getException());
        CommonData.get().setUserToken(token.getData());
        GCCoreApi.get().refreshToken();
    }

    @Test
    public void signInThenViewerQuery() {
        signIn();
        String token = CommonData.get().getUserToken();
        assertTrue(new JWTUtils(token).valid());
        assertTrue(Api.get().checkToken(token));

        MyResource<GCViewer> viewer = Api.get().getGCViewer();
        assertNull(viewer.getException());
        assertEquals(CommonData.get().getUserId(), viewer.getData().getUserId());
        assertTrue(viewer.getData().getUserId().length() >= 8);
    }

    @Test
    public void sealedQueryBodyAndReply() {
        signIn();
        GCCoreApi.get().setEnabledE(true);
        // With setEnabledE on, getBody seals the query, so the name getMarquee must no longer
        // appear in plain text, yet the server still answers with a non-empty marquee list.
        String body = GCCoreApi.get().getBody(GCCoreApi.get().GraphQLQueryBody(GCGraphQLQueryParamsKt.getMarquee()));
        assertFalse(body.contains("getMarquee"));
        GCResponseResult result = GCCoreApi.get().GCResponseResultGraphQL(GCCoreApi.get().GraphQLRequest(body));
        assertNull(result.getException());
        assertTrue(result.getData().optJSONObject("getGCGameSkinService").optJSONArray("getMarquee").length() > 0);
    }

    @Test
    public void errorPaths() {
        // no user token: stopped before any request
        CommonData.get().setUserToken(null);
        GCCoreApi.get().refreshToken();
        assertEquals(ErrorInfo.UNAUTHORIZED.getCode(), Api.get().getMarquee().getException().getCode());

        // a token the server did not issue: HTTP 401
        CommonData.get().setUserToken("eyJhbGciOiJIUzI1NiJ9.e30.c2ln");
        GCCoreApi.get().refreshToken();
        assertEquals(ErrorInfo.UNAUTHORIZED.getCode(), Api.get().getGCViewer().getException().getCode());

        // a GraphQL error reaches the caller with the server's code and message
        signIn();
        // An empty skin name makes the server answer with a GraphQL error, which reaches the
        // caller as code 400 with the server's own message.
        WXFGException refused = Api.get().searchGCGameSkinOfSkinV1("", 10, 0).getException();
        assertEquals(400, refused.getCode());
        assertEquals("请输入皮肤名称", refused.getMessage());

        // no core server answers
        backend.stop();
        // The field is set to null so that stop() in the after method skips a second stop of the
        // same server.
        backend = null;
        assertEquals(ErrorInfo.REQUEST_FAILURE.getCode(), Api.get().getGCViewer().getException().getCode());
    }
}
