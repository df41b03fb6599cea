package com.dravator.stubs.backend;

import com.dravator.stubs.backend.BackendStore.Refused;
import com.dravator.stubs.backend.BackendStore.User;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import graphql.ExecutionResult;

/**
 * Stand-in for the app's backend (the core server GCCoreApi talks to, and the hero-list host of
 * WZLevelFragment): an HTTP server on loopback serving GraphQL at /graphql and the plain routes of
 * /work/notes/protocol.md. Run on its own with main(); tests start it in-process with start(port).
 */
public class BackendServer {
    public static final int DEFAULT_PORT = 18080;

    private final BackendStore store;
    private final BackendGraphQL graphQL;
    private HttpServer server;
    private ExecutorService executor;

    /** A server over the seed and schema in dir (normally stubs/backend). */
    public BackendServer(File dir) throws IOException {
        store = new BackendStore(new File(dir, "seed.json"));
        graphQL = new BackendGraphQL(store, new File(dir, "schema.graphqls"));
    }

    public BackendStore getStore() {
        return store;
    }

    /** Starts listening on loopback; port 0 picks a free port. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ping", exchange -> send(exchange, 200, Map.of("data", "pong")));
        server.createContext("/graphql", this::graphql);
        server.createContext("/auth/", this::auth);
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

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File dir = new File(System.getProperty("backend.dir", "stubs/backend"));
        new BackendServer(dir).start(port);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/graphql");
    }

    // ---- routes ----

    @SuppressWarnings("unchecked")
    private void graphql(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, error("POST only", 405));
                return;
            }
            Map<String, Object> body = readJson(exchange);
            String query = body == null ? null : (String) body.get("query");
            if (query == null) {
                send(exchange, 400, error("no query", 400));
                return;
            }
            User user = store.userOfToken(bearer(exchange));
            ExecutionResult result = graphQL.execute(query, (Map<String, Object>) body.get("variables"),
                    (String) body.get("operationName"), user, baseUrl(exchange));
            if (BackendGraphQL.unauthorized(result)) {
                send(exchange, Refused.UNAUTHORIZED, failure(Refused.UNAUTHORIZED, "未登录或登录已过期"));
            } else {
                send(exchange, 200, result.toSpecification());
            }
        } catch (RuntimeException e) {
            send(exchange, 400, error(String.valueOf(e.getMessage()), 400));
        }
    }

    /** The plain auth routes: {"data": value} on success, {"code", "message"} with a 4xx status on failure. */
    private void auth(HttpExchange exchange) throws IOException {
        try {
            Map<String, Object> body = readJson(exchange);
            String route = exchange.getRequestURI().getPath().substring("/auth/".length());
            Object data = authRoute(route, body == null ? Map.of() : body, store.userOfToken(bearer(exchange)), exchange);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("data", data);
            send(exchange, 200, reply);
        } catch (Refused refused) {
            send(exchange, refused.code >= 400 && refused.code < 500 ? refused.code : 400, failure(refused.code, refused.getMessage()));
        } catch (RuntimeException e) {
            send(exchange, 400, failure(Refused.BAD_REQUEST, String.valueOf(e.getMessage())));
        }
    }

    private Object authRoute(String route, Map<String, Object> body, User user, HttpExchange exchange) {
        switch (route) {
            case "client": {
                String device = firstOf(body, "did", "android_id", "oaid", "ad_vertising_id");
                if (device == null) throw new Refused(Refused.BAD_REQUEST, "缺少设备标识");
                return store.issueToken(store.signIn(body.get("client_id") + ":" + device));
            }
            case "check-token":
                return store.userOfToken((String) body.get("token")) != null;
            case "wechat": {
                String openid = openid("wechat", required(body, "code"));
                User bound = store.userOfBind("wechat", openid);
                if (bound == null) {
                    bound = store.signIn("wechat:" + openid);
                    store.bind(bound, "wechat", openid, "微信用户" + tail(openid));
                }
                return store.issueToken(bound);
            }
            case "wechat/bind": {
                String openid = openid("wechat", required(body, "code"));
                store.bind(signedIn(user), "wechat", openid, "微信用户" + tail(openid));
                return true;
            }
            case "qq/bind": {
                required(body, "access_token");
                String openid = required(body, "open_id");
                store.bind(signedIn(user), "qq", openid, "QQ用户" + tail(openid));
                return true;
            }
            case "alipay/bind": {
                String openid = body.get("ali_pid") != null ? (String) body.get("ali_pid") : openid("alipay", required(body, "auth_code"));
                store.bind(signedIn(user), "alipay", openid, "支付宝用户" + tail(openid));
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

    /** The openid the platform gives for an auth code: the same code gives the same openid. */
    private static String openid(String platform, String code) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((platform + ":" + code).getBytes(StandardCharsets.UTF_8));
            return "o" + Base64.getUrlEncoder().withoutPadding().encodeToString(digest).substring(0, 27);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
        send(exchange, 200, Map.of("data", heroes));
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

    private static Map<String, Object> readJson(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return BackendStore.GSON.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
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

    private static void send(HttpExchange exchange, int status, Object reply) throws IOException {
        byte[] bytes = BackendStore.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
