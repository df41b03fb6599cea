package com.dravator.app.sdk.gcapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravator.app.AppConfig;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.resource.MyResource;
import com.dravator.params.encryption.WEClient;
import com.dravator.sdk.WXFGConfig;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Api against a core server on loopback speaking notes/protocol.md (a JDK HttpServer here until the backend
 * stand-in lands): sign-in then the viewer query, an encrypted query, and the error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private static final Gson GSON = new Gson();

    private HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile String graphQLReply;

    @Before
    public void start() throws IOException {
        CommonData.get().setCLIENT_PUBLIC_KEY(AppConfig.CLIENT_PUBLIC_KEY);
        CommonData.get().setCLIENT_PRIVATE_KEY(AppConfig.CLIENT_PRIVATE_KEY);
        CommonData.get().setSERVER_PUBLIC_KEY(AppConfig.SERVER_PUBLIC_KEY);
        CommonData.get().setSERVER_PRIVATE_KEY(AppConfig.SERVER_PRIVATE_KEY);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ping", e -> reply(e, 200, "ok", false));
        server.createContext("/auth/client", e -> {
            Map<String, Object> body = GSON.fromJson(read(e), new TypeToken<Map<String, Object>>() {}.getType());
            requests.add("auth " + body.get("client_id"));
            reply(e, 200, "{\"data\":\"header.payload.sig\"}", false);
        });
        server.createContext("/graphql", e -> {
            String auth = e.getRequestHeaders().getFirst("Authorization");
            if (!"Bearer header.payload.sig".equals(auth)) {
                reply(e, 401, "{\"code\":401,\"message\":\"no token\"}", false);
                return;
            }
            Map<String, String> body = GSON.fromJson(read(e), new TypeToken<Map<String, String>>() {}.getType());
            boolean encrypted = "1".equals(e.getRequestHeaders().getFirst("X-Encrypted"));
            if (encrypted) {
                WEClient d = new WEClient();
                d.setClientPublicKey(AppConfig.CLIENT_PUBLIC_KEY);
                d.setServerPrivateKey(AppConfig.SERVER_PRIVATE_KEY);
                requests.add("encrypted " + d.decrypt(body).get("query"));
            } else {
                requests.add(body.get("query"));
            }
            reply(e, 200, graphQLReply, encrypted);
        });
        server.start();
        WXFGConfig.get().addCoreHttp("http://127.0.0.1:" + server.getAddress().getPort());
        CommonData.get().setClientId(AppConfig.CLIENT_ID);
    }

    @After
    public void stop() {
        server.stop(0);
        GCCoreApi.get().setEnabledE(false);
    }

    private static String read(HttpExchange e) throws IOException {
        return new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange e, int status, String text, boolean encrypted) throws IOException {
        if (encrypted) {
            WEClient c = new WEClient();
            c.setClientPrivateKey(AppConfig.CLIENT_PRIVATE_KEY);
            c.setServerPublicKey(AppConfig.SERVER_PUBLIC_KEY);
            text = GSON.toJson(c.encryption(Collections.singletonMap("body", text)));
            e.getResponseHeaders().add("X-Encrypted", "1");
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        e.sendResponseHeaders(status, bytes.length);
        e.getResponseBody().write(bytes);
        e.close();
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
        graphQLReply = "{\"data\":{\"getGCUserService\":{\"getGCViewer\":{\"nickname\":\"玩家\",\"userId\":\"10000001\",\"ban\":false}}}}";
        MyResource<GCViewer> viewer = Api.get().getGCViewer();
        assertNull(viewer.getException());
        assertEquals("玩家", viewer.getData().getNickname());
        assertEquals("10000001", viewer.getData().getUserId());
        assertEquals(List.of("auth " + AppConfig.CLIENT_ID, GCGraphQLQueryParamsKt.getGCViewer()), requests);
    }

    @Test
    public void encryptedQueryAndReply() {
        signIn();
        GCCoreApi.get().setEnabledE(true);
        graphQLReply = "{\"data\":{\"getGCGameSkinService\":{\"getBanner\":[\"http://127.0.0.1/b1.png\",\"http://127.0.0.1/b2.png\"]}}}";
        MyResource<List<String>> banner = Api.get().getBanner();
        assertNull(banner.getException());
        assertEquals(List.of("http://127.0.0.1/b1.png", "http://127.0.0.1/b2.png"), banner.getData());
        assertTrue(requests.contains("encrypted " + GCGraphQLQueryParamsKt.getBanner()));
    }

    @Test
    public void errorPaths() {
        // no user token: stopped before any request
        CommonData.get().setUserToken(null);
        GCCoreApi.get().refreshToken();
        assertEquals(ErrorInfo.UNAUTHORIZED.getCode(), Api.get().getMarquee().getException().getCode());
        assertTrue(requests.isEmpty());

        // a token the server does not take: HTTP 401
        CommonData.get().setUserToken("other.token.sig");
        GCCoreApi.get().refreshToken();
        assertEquals(ErrorInfo.UNAUTHORIZED.getCode(), Api.get().getMarquee().getException().getCode());

        // a GraphQL error is handed on with its code and message
        signIn();
        graphQLReply = "{\"data\":null,\"errors\":[{\"message\":\"没有这个游戏\",\"extensions\":{\"code\":4004}}]}";
        MyResource<?> result = Api.get().getGCGameSKinOfGame();
        assertEquals(4004, result.getException().getCode());
        assertEquals("没有这个游戏", result.getException().getMessage());

        // no core server answers
        server.stop(0);
        assertEquals(ErrorInfo.REQUEST_FAILURE.getCode(), Api.get().getGCViewer().getException().getCode());
    }
}
