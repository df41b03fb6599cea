package com.dravator.stubs.backend;

import com.dravator.app.AppConfig;
import com.dravator.params.encryption.WEClient;
import com.dravator.stubs.backend.BackendStore.Refused;
import com.dravator.stubs.backend.BackendStore.User;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import graphql.ExecutionResult;

/**
 * Stand-in for the app's backend (the core server GCCoreApi talks to, and the hero-list host of
 * WZLevelFragment, the event server and the agreement pages the configuration class points at): an HTTP
 * server on loopback serving GraphQL at /graphql and the plain auth routes, encrypted both ways with the
 * app's WEClient when the app asks for it. Run on its own with main(); tests start it in-process with start(port).
 */
public class BackendServer {
    private final BackendStore store;
    /** The app's decryption client (client public, server private key) and its encryption client (the other two). */
    private final WEClient decrypter = new WEClient();
    private final WEClient encrypter = new WEClient();
    private final BackendGraphQL graphQL;
    /** The one plain placeholder picture every seed image address (/img/...) shows. */
    private final byte[] image;
    private HttpServer server;
    private ExecutorService executor;

    /** A server over the seed and schema in dir (normally stubs/backend). */
    public BackendServer(File dir) throws IOException {
        decrypter.setClientPublicKey(AppConfig.CLIENT_PUBLIC_KEY);
        decrypter.setServerPrivateKey(AppConfig.SERVER_PRIVATE_KEY);
        encrypter.setClientPrivateKey(AppConfig.CLIENT_PRIVATE_KEY);
        encrypter.setServerPublicKey(AppConfig.SERVER_PUBLIC_KEY);
        image = Files.readAllBytes(new File(dir, "image.png").toPath());
        store = new BackendStore(new File(dir, "seed.json"));
        graphQL = new BackendGraphQL(store, new File(dir, "schema.graphqls"), this::decrypt);
    }

    public BackendStore getStore() {
        return store;
    }

    /** Starts listening on loopback; port 0 picks a free port. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ping", exchange -> send(exchange, 200, "application/json; charset=utf-8", "{\"data\":\"pong\"}"));
        server.createContext("/graphql", this::graphql);
        server.createContext("/auth/", this::auth);
        server.createContext("/track", this::track);
        server.createContext("/agreement/", this::agreement);
        server.createContext("/img/", this::image);
        server.createContext("/hero/getHeroList.php", this::heroList);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Runs on the port of the configuration class's CORE_SERVER, or on the port given. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : URI.create(AppConfig.CORE_SERVER).getPort();
        File dir = new File(System.getProperty("backend.dir", "stubs/backend"));
        new BackendServer(dir).start(port);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/graphql");
    }

    // ---- routes ----

    /** One call's body (decrypted when it came encrypted) and whether the reply goes back encrypted. */
    private class Call {
        final HttpExchange exchange;
        boolean encrypted;
        Map<String, Object> body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            encrypted = "1".equals(exchange.getRequestHeaders().getFirst("X-Encrypted"));
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                body = BackendStore.GSON.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
            } catch (JsonParseException e) {
                body = null;
            }
            if (body == null) body = Map.of();
        }

        /** Decrypts the body of an encrypted call; false (after replying) when that fails. */
        boolean open() throws IOException {
            if (!encrypted) return true;
            try {
                body = decrypt(body.get("data"), body.get("key"));
                return true;
            } catch (Refused refused) {
                refuse(refused);
                return false;
            }
        }

        void reply(int status, Object reply) throws IOException {
            String json = BackendStore.GSON.toJson(reply);
            if (encrypted) {
                json = BackendStore.GSON.toJson(encrypter.encryption(Map.of("body", json)));
                exchange.getResponseHeaders().set("X-Encrypted", "1");
            }
            send(exchange, status, "application/json; charset=utf-8", json);
        }

        void refuse(Refused refused) throws IOException {
            reply(refused.code >= 400 && refused.code < 500 ? refused.code : 400, failure(refused.code, refused.getMessage()));
        }
    }

    /** The plain map a {data, key} pair made by the app's encryption client stands for. */
    Map<String, Object> decrypt(Object data, Object key) {
        if (!(data instanceof String) || !(key instanceof String)) throw new Refused(Refused.ENCRYPTION_FAILED, "加密参数错误");
        try {
            return decrypter.decrypt(Map.of("data", (String) data, "key", (String) key));
        } catch (RuntimeException e) {
            throw new Refused(Refused.ENCRYPTION_FAILED, "解密失败");
        }
    }

    @SuppressWarnings("unchecked")
    private void graphql(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        if (!call.open()) return;
        Object query = call.body.get("query");
        if (!"POST".equals(exchange.getRequestMethod()) || !(query instanceof String)) {
            call.reply(400, error("POST {\"query\": text} only", Refused.BAD_REQUEST));
            return;
        }
        ExecutionResult result = graphQL.execute((String) query, (Map<String, Object>) call.body.get("variables"),
                (String) call.body.get("operationName"), store.userOfToken(bearer(exchange)), baseUrl(exchange));
        if (BackendGraphQL.unauthorized(result)) {
            call.reply(Refused.UNAUTHORIZED, failure(Refused.UNAUTHORIZED, "未登录或登录已过期"));
        } else {
            call.reply(200, result.toSpecification());
        }
    }

    /** The plain auth routes: {"data": value} on success, {"code", "message"} with a 4xx status on failure. */
    private void auth(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        if (!call.open()) return;
        try {
            String route = exchange.getRequestURI().getPath().substring("/auth/".length());
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("data", authRoute(route, call.body, store.userOfToken(bearer(exchange)), exchange));
            call.reply(200, reply);
        } catch (Refused refused) {
            call.refuse(refused);
        }
    }

    private Object authRoute(String route, Map<String, Object> body, User user, HttpExchange exchange) {
        switch (route) {
            case "client": {
                // A device that sends no id at all can't be told again: it gets a user of its own each time.
                String device = firstOf(body, "did", "android_id", "oaid", "ad_vertising_id");
                if (device == null) device = "anonymous:" + UUID.randomUUID();
                return store.issueToken(store.signIn(body.get("client_id") + ":" + device));
            }
            case "check-token":
                return store.userOfToken((String) body.get("token")) != null;
            case "wechat": {
                String openid = wechatOpenid(required(body, "code"));
                User bound = store.userOfBind("wechat", openid);
                if (bound == null) {
                    bound = store.signIn("wechat:" + openid);
                    store.bind(bound, "wechat", openid, "微信用户" + tail(openid));
                }
                return store.issueToken(bound);
            }
            case "wechat/bind": {
                User signedIn = signedIn(user);
                String openid = wechatOpenid(required(body, "code"));
                store.bind(signedIn, "wechat", openid, "微信用户" + tail(openid));
                return true;
            }
            case "qq/bind": {
                User signedIn = signedIn(user);
                String openid = required(body, "open_id");
                String[] token = required(body, "access_token").split("\\.");
                if (token.length != 3 || !token[0].equals("qqtoken") || !token[1].equals(openid)) {
                    throw new Refused(Refused.AUTH_FAILURE, "QQ授权失败");
                }
                store.bind(signedIn, "qq", openid, "QQ用户" + tail(openid));
                return true;
            }
            case "alipay/bind": {
                User signedIn = signedIn(user);
                required(body, "auth_code");
                String openid = required(body, "ali_pid");
                store.bind(signedIn, "alipay", openid, "支付宝用户" + tail(openid));
                return true;
            }
            case "alipay/auth-info":
                return "apiname=com.alipay.account.auth&app_id=" + store.map("alipay").get("appId")
                        + "&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=kuaijie&auth_type=AUTHACCOUNT"
                        + "&target_id=" + signedIn(user).userId + System.currentTimeMillis();
            case "ip":
                return exchange.getRemoteAddress().getAddress().getHostAddress();
            case "store-release":
                required(body, "open_id");
                return !Boolean.TRUE.equals(store.map("commonConfig").get("appStoreReview"));
            default:
                throw new Refused(404, "no route " + route);
        }
    }

    /** The openid in a WeChat auth code (wxcode.<openid>.<nonce>); a code is taken once. */
    private String wechatOpenid(String code) {
        String[] parts = code.split("\\.");
        if (parts.length != 3 || !parts[0].equals("wxcode") || !parts[1].matches("[0-9A-F]{32}") || !store.takeCode(code)) {
            throw new Refused(Refused.AUTH_FAILURE, "微信授权失败");
        }
        return parts[1];
    }

    /** The events the app's EventTrackClient sends to the event server (this same host). */
    private void track(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        if (!call.open()) return;
        store.addEvent(call.body);
        call.reply(200, Map.of("data", true));
    }

    /** The agreement pages the configuration class points at, as plain HTML from the seed's texts. */
    @SuppressWarnings("unchecked")
    private void agreement(HttpExchange exchange) throws IOException {
        Map<String, Object> page = (Map<String, Object>) store.map("agreements")
                .get(exchange.getRequestURI().getPath().substring("/agreement/".length()));
        if (page == null) {
            send(exchange, 404, "text/html; charset=utf-8", "<html><body>404</body></html>");
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape((String) page.get("title"))).append("</title></head><body><h2>")
                .append(escape((String) page.get("title"))).append("</h2>");
        for (String paragraph : (List<String>) page.get("paragraphs")) {
            html.append("<p>").append(escape(paragraph)).append("</p>");
        }
        send(exchange, 200, "text/html; charset=utf-8", html.append("</body></html>").toString());
    }

    private void image(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, image.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(image);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static User signedIn(User user) {
        if (user == null) throw new Refused(Refused.UNAUTHORIZED, "未登录或登录已过期");
        return user;
    }

    private static String required(Map<String, Object> body, String key) {
        Object value = body.get(key);
        if (value == null || value.toString().isEmpty()) throw new Refused(Refused.AUTH_FAILURE, "缺少参数 " + key);
        return value.toString();
    }

    private static String firstOf(Map<String, Object> body, String... keys) {
        for (String key : keys) {
            Object value = body.get(key);
            if (value != null && !value.toString().isEmpty()) return value.toString();
        }
        return null;
    }

    private static String tail(String openid) {
        return openid.substring(openid.length() - 4);
    }

    /** The hero list WZLevelFragment shows: {data: [{title, cname, iconUrl}]}. */
    private void heroList(HttpExchange exchange) throws IOException {
        String base = baseUrl(exchange);
        List<Map<String, Object>> heroes = new java.util.ArrayList<>();
        for (Map<String, Object> hero : store.list("heroes")) {
            Map<String, Object> h = new LinkedHashMap<>(hero);
            h.put("iconUrl", base + hero.get("iconUrl"));
            heroes.add(h);
        }
        send(exchange, 200, "application/json; charset=utf-8", BackendStore.GSON.toJson(Map.of("data", heroes)));
    }

    // ---- helpers ----

    private static String bearer(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        return auth.substring("Bearer ".length()).trim();
    }

    private static String baseUrl(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        return "http://" + host;
    }

    static Map<String, Object> failure(int code, String message) {
        Map<String, Object> failure = new LinkedHashMap<>();
        failure.put("code", code);
        failure.put("message", message);
        return failure;
    }

    static Map<String, Object> error(String message, int code) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", message);
        error.put("extensions", Map.of("code", code));
        return Map.of("errors", List.of(error));
    }

    private static void send(HttpExchange exchange, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
