package com.dravator.stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Scaffolding until GCCoreApi lands: the backend stand-in through plain HTTP. */
public class BackendServerTest {
    private static BackendServer server;
    private static String base;
    private static final HttpClient http = HttpClient.newHttpClient();

    @BeforeClass
    public static void start() throws Exception {
        server = new BackendServer(new File("stubs/backend"));
        base = "http://127.0.0.1:" + server.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static HttpResponse<String> post(String path, String token, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path)).POST(HttpRequest.BodyPublishers.ofString(body));
        if (token != null) request.header("Authorization", "Bearer " + token);
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static JsonObject graphql(String token, String query) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("query", query);
        return JsonParser.parseString(post("/graphql", token, body.toString()).body()).getAsJsonObject();
    }

    private static String signIn(String device) throws Exception {
        return JsonParser.parseString(post("/auth/client", null, "{\"client_id\":\"c\",\"android_id\":\"" + device + "\"}").body())
                .getAsJsonObject().get("data").getAsString();
    }

    @Test
    public void viewerNeedsTheTokenFromSignIn() throws Exception {
        String viewer = "{\"query\":\"query{getGCUserService{getGCViewer{userId appStoreReview}}}\"}";
        assertEquals(401, post("/graphql", null, viewer).statusCode());
        String token = signIn("device-a");
        JsonObject v = graphql(token, "query{getGCUserService{getGCViewer{userId appStoreReview}}}")
                .getAsJsonObject("data").getAsJsonObject("getGCUserService").getAsJsonObject("getGCViewer");
        assertTrue(v.get("userId").getAsString().length() >= 8);
        assertEquals(false, v.get("appStoreReview").getAsBoolean());
        assertEquals(401, post("/graphql", token + "x", viewer).statusCode());
    }

    @Test
    public void marketPraiseRewardIsGivenOnce() throws Exception {
        String token = signIn("device-b");
        String create = "mutation{createGCGameSkinMarketPraiseReward{rewardType rewardValue}}";
        JsonObject first = graphql(token, create);
        assertEquals("500", first.getAsJsonObject("data").getAsJsonArray("createGCGameSkinMarketPraiseReward")
                .get(0).getAsJsonObject().get("rewardValue").getAsString());
        JsonObject second = graphql(token, create);
        assertEquals(9001, second.getAsJsonArray("errors").get(0).getAsJsonObject().getAsJsonObject("extensions").get("code").getAsInt());
        assertEquals(500, graphql(token, "query{getGCGameSkinService{getCoin}}").getAsJsonObject("data")
                .getAsJsonObject("getGCGameSkinService").get("getCoin").getAsInt());
    }
}
