/*
 * Client for the core service. Each request goes through a private pipeline: checkServers pings
 * the configured servers and remembers the first that answers; getBody builds the body and
 * encrypts it if enabled; post sends it to the remembered server with the bearer token and the
 * encryption header; reply checks the status, decrypts and parses the JSON. GraphQL calls then map
 * one named field of data with Gson, and auth calls check the data value against the expected
 * class. token, enabledE and server are volatile state on a lazily created singleton, and every
 * result is wrapped in MyResource holding either data or an error.
 */
package com.dravator.sdk.gc.api;

import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.graphql.gen.types.GCClientUpdate;
import com.dravator.app.graphql.gen.types.GCCommonClientConfig;
import com.dravator.app.graphql.gen.types.GCFeedbackType;
import com.dravator.app.graphql.gen.types.GCRewardResult;
import com.dravator.app.graphql.gen.types.GCUserStrategy;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.common.types.UpdateAdActionResource;
import com.dravator.common.utils.ApkUtils;
import com.dravator.common.utils.GsonUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.common.utils.SystemUtils;
import com.dravator.sdk.WXFGConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 核心服务接口 (协议见 notes/protocol.md): 数据与配置走 GraphQL ({server}/graphql), 认证走 {server}/auth/*。
 * 开启加密 (setEnabledE) 后请求体经 WEC 加密为 {data,key} 并带 X-Encrypted: 1, 回复同样解密。
 */
public class GCCoreApi {
    private static final String TAG = "GCCoreApi";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Sent as 1 on encrypted requests. On replies, a value of 1 decides whether reply decrypts the
     * body.
     */
    private static final String ENCRYPTED = "X-Encrypted";

    /**
     * get() is synchronized, so concurrent first calls still create a single instance.
     */
    private static volatile GCCoreApi instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    /**
     * Built from client, so it shares the same connection pool but waits at most 3 s to connect
     * and 3 s to read, keeping each ping of a silent server short.
     */
    private final OkHttpClient pingClient = client.newBuilder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .build();

    /**
     * Bearer token attached by post. It is loaded from CommonData only at construction and in
     * refreshToken, so a token stored later is used only after refreshToken runs.
     */
    private volatile String token;
    /**
     * When true, getBody encrypts request bodies and post adds the encryption header.
     */
    private volatile boolean enabledE;
    /**
     * The last server that answered a ping. It stays null until checkServers first succeeds, and
     * until then post falls back to the first configured server.
     */
    private volatile String server;

    public static synchronized GCCoreApi get() {
        if (instance == null) {
            instance = new GCCoreApi();
        }
        return instance;
    }

    private GCCoreApi() {
        token = CommonData.get().getUserToken();
    }

    /**
     * 重新读取 CommonData 中的 token, 之后的请求都带上它
     */
    public void refreshToken() {
        token = CommonData.get().getUserToken();
    }

    public void setEnabledE(Boolean enabled) {
        // null counts as false, so setEnabledE(null) turns encryption off instead of failing on
        // unboxing.
        enabledE = enabled != null && enabled;
    }

    /**
     * 找一个可用的核心服务: 没有配置返回 NOT_CONFIG, 都不应答返回 REQUEST_FAILURE, 正常返回 null
     */
    public WXFGException checkServers() {
        List<String> servers = WXFGConfig.get().getCoreHttp();
        if (servers.isEmpty()) {
            return ErrorInfo.NOT_CONFIG.getException();
        }
        String current = server;
        // Moves the remembered server to the front of this list so it is pinged first; for
        // example, [A, B] with B remembered is tried as B, then A.
        if (current != null && servers.remove(current)) {
            servers.add(0, current);
        }
        for (String s : servers) {
            // Servers are pinged one at a time, each bounded by pingClient's 3 s connect and read
            // timeouts, so several silent servers add up before REQUEST_FAILURE.
            if (ping(s)) {
                // Remembered both for post and for ordering the next check.
                server = s;
                return null;
            }
        }
        SDKLOG.log(TAG, "no core server answers");
        return ErrorInfo.REQUEST_FAILURE.getException();
    }

    private boolean ping(String s) {
        Request request = new Request.Builder().url(url(s, "/ping")).get().build();
        // Only a 2xx reply counts as up; any exception from the call, such as a timeout, counts as
        // down.
        try (Response response = pingClient.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean checkAuth() {
        // Checks only that a token is held locally; the server is not asked, unlike checkToken.
        return !StringUtils.isNull(token);
    }

    /**
     * Wraps the query as a JSON object with a single query key; Gson escapes quotes and newlines
     * inside it.
     */
    public String GraphQLQueryBody(String query) {
        Map<String, String> body = new HashMap<>();
        body.put("query", query);
        return GsonUtils.get().gson().toJson(body);
    }

    /**
     * 开启加密时把请求体 (字符串值的 JSON 对象) 加密成 {data,key}; 失败返回 null
     */
    public String getBody(String body) {
        if (body == null || !enabledE) {
            return body;
        }
        try {
            // Expects a flat object of string values; the GraphQL and auth bodies built in this
            // class both have that shape.
            Map<String, String> source = GsonUtils.get().gson().fromJson(body, new TypeToken<Map<String, String>>() {}.getType());
            Map<String, String> map = WEC.get().encryption(source);
            // If either output part is missing, the whole body becomes null, which graphQL and
            // auth report as REQUEST_PARAMS_ERROR.
            if (map.get("data") == null || map.get("key") == null) {
                return null;
            }
            return GsonUtils.get().gson().toJson(map);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Response GraphQLRequest(String body) {
        return post("/graphql", body);
    }

    private Response post(String path, String body) {
        String s = server;
        // Before any checkServers succeeds, this uses the first configured server without pinging
        // it. With no servers configured, it returns null, which callers treat like a network
        // failure.
        if (s == null) {
            List<String> servers = WXFGConfig.get().getCoreHttp();
            if (servers.isEmpty()) {
                return null;
            }
            s = servers.get(0);
        }
        Request.Builder builder = new Request.Builder().url(url(s, path)).post(RequestBody.create(body, JSON));
        String t = token;
        // The Authorization header is added only when StringUtils.isNull does not reject the
        // token.
        if (!StringUtils.isNull(t)) {
            builder.header("Authorization", "Bearer " + t);
        }
        if (enabledE) {
            // Tells the server the body is in the encrypted {data,key} form.
            builder.header(ENCRYPTED, "1");
        }
        try {
            // The returned Response is left open; reply closes its body after reading it.
            return client.newCall(builder.build()).execute();
        } catch (IOException e) {
            SDKLOG.log(TAG, path + " " + e);
            return null;
        }
    }

    private static String url(String s, String path) {
        // Drops one trailing slash before appending path, so a server ending in a slash plus /ping
        // still yields a single slash.
        return (s.endsWith("/") ? s.substring(0, s.length() - 1) : s) + path;
    }

    /**
     * GraphQL 回复: data 对象, 或 HTTP / GraphQL 错误
     */
    public GCResponseResult GCResponseResultGraphQL(Response response) {
        try {
            // reply throws for 401, 500 to 505, undecryptable or non-JSON bodies, and other
            // non-2xx replies; the catch below turns each of these into the result's exception.
            JSONObject reply = reply(response);
            JSONArray errors = reply.optJSONArray("errors");
            if (errors != null && errors.length() > 0) {
                JSONObject error = errors.optJSONObject(0);
                // Only the first error is reported. Its code defaults to 400 when extensions.code
                // is absent, and message stays null when the error has none.
                int code = 400;
                String message = null;
                if (error != null) {
                    JSONObject extensions = error.optJSONObject("extensions");
                    if (extensions != null) {
                        code = extensions.optInt("code", code);
                    }
                    message = error.optString("message", null);
                }
                return GCResponseResult.builder().setException(new WXFGException(code, message)).build();
            }
            JSONObject data = reply.optJSONObject("data");
            // A reply with neither errors nor a data object counts as a parse failure.
            if (data == null) {
                return GCResponseResult.builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
            }
            return GCResponseResult.builder().setData(data).build();
        } catch (WXFGException e) {
            return GCResponseResult.builder().setException(e).build();
        }
    }

    /**
     * 读回复: 状态码, 解密, 解析 JSON
     */
    private JSONObject reply(Response response) throws WXFGException {
        String text;
        // Reads and closes the body before any status check, so it is consumed exactly once even
        // when an exception follows.
        try (ResponseBody body = response.body()) {
            text = body == null ? "" : body.string();
        } catch (IOException e) {
            throw ErrorInfo.REQUEST_FAILURE.getException();
        }
        int code = response.code();
        if (code == 401) {
            throw ErrorInfo.UNAUTHORIZED.getException();
        }
        if (code >= 500 && code <= 505) {
            // Maps the status to an ErrorInfo constant by name, for example 503 to
            // SERVICE_ERROR_503. This needs a constant for each code from 500 to 505, because
            // valueOf throws IllegalArgumentException for an unknown name.
            throw ErrorInfo.valueOf("SERVICE_ERROR_" + code).getException();
        }
        // Decrypts only when the reply carries the header set to 1; the decrypted map must hold
        // the plain JSON text under body.
        if ("1".equals(response.header(ENCRYPTED))) {
            try {
                Map<String, String> map = GsonUtils.get().gson().fromJson(text, new TypeToken<Map<String, String>>() {}.getType());
                Object body = WEC.get().decrypt(map).get("body");
                if (!(body instanceof String)) {
                    throw ErrorInfo.ENCRYPTION_FAILED.getException();
                }
                text = (String) body;
            } catch (RuntimeException e) {
                throw ErrorInfo.ENCRYPTION_FAILED.getException();
            }
        }
        JSONObject json;
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            // Any non-JSON text, such as an HTML page, ends here. This runs before the success
            // check, so a non-2xx HTML reply becomes SERVICE_ERROR_HTML too.
            throw ErrorInfo.SERVICE_ERROR_HTML.getException();
        }
        if (!response.isSuccessful()) {
            if (json.has("message")) {
                // A non-2xx JSON reply with a message becomes a WXFGException using its own code,
                // or the HTTP status if it has none; for example, a 404 whose JSON has only a
                // message gives code 404.
                throw new WXFGException(json.optInt("code", code), json.optString("message"));
            }
            throw ErrorInfo.REQUEST_FAILURE.getException();
        }
        return json;
    }

    // ---------------------------------------------------------------- GraphQL

    private <T> MyResource<T> graphQL(boolean auth, String query, String field, Type type) {
        // Every GraphQL call pings servers first, so each request costs at least one extra round
        // trip.
        WXFGException exception = checkServers();
        if (exception != null) {
            return new MyResource<>(exception);
        }
        // auth is true for calls that need a user token; without a token nothing is sent.
        if (auth && !checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED);
        }
        String body = getBody(GraphQLQueryBody(query));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR);
        }
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE);
        }
        GCResponseResult result = GCResponseResultGraphQL(response);
        if (result.getException() != null) {
            return new MyResource<>(result.getException());
        }
        // Only the field named after the operation is read from data, for example
        // getGCClientUpdate.
        Object value = result.getData().opt(field);
        // A missing or JSON-null field is a success with null data, not an error.
        if (value == null || value == JSONObject.NULL) {
            return new MyResource<>((T) null);
        }
        try {
            // Re-serializes the field with toString and lets Gson map it to type, which is a Class
            // for single objects or a TypeToken type for generic lists; the cast to T is
            // unchecked.
            return new MyResource<>(GsonUtils.get().gson().<T>fromJson(value.toString(), type));
        } catch (RuntimeException e) {
            e.printStackTrace();
            // A Gson failure on an unexpected shape becomes DATA_PARSE_FAILURE.
            return new MyResource<>(ErrorInfo.DATA_PARSE_FAILURE);
        }
    }

    /**
     * GraphQL 字符串字面量 (与 JSON 字符串的转义相同)
     */
    private static String literal(String s) {
        // Gson's string quoting also forms a valid GraphQL string literal, so a"b becomes "a\"b";
        // null is sent as an empty literal.
        return GsonUtils.get().gson().toJson(s == null ? "" : s);
    }

    public MyResource<GCCommonClientConfig> getGCV2CommonClientConfig() {
        // Public config, so it is fetched without a token.
        return graphQL(false, "query{getGCV2CommonClientConfig{appStoreReview apiEncryption enabledPermission beforeRequestPermission permission enabledSafetyCheck safetyCheckEmulator safetyCheckRoot safetyCheckUsbEnabled safetyCheckDebugMode safetyCheckAccessibilityEnabled showUnsafeUi unsafeMessage}}",
                "getGCV2CommonClientConfig", GCCommonClientConfig.class);
    }

    public MyResource<GCClientUpdate> getGCClientUpdate() {
        // versionCode is inlined as a bare number, while channelId goes through literal so any
        // quotes in it are escaped inside the query.
        String query = "query{getGCClientUpdate(versionCode:" + ApkUtils.getInstance().getVersionCode()
                + ",channelId:" + literal(CommonData.get().getChannelId()) + "){updateCategory newVersionName descs url md5}}";
        return graphQL(false, query, "getGCClientUpdate", GCClientUpdate.class);
    }

    public MyResource<GCAuthClientConfig> getGCAuthClientConfig() {
        // Needs a token; it selects the ad switches and intervals plus the tracking config.
        return graphQL(true, "query{getGCV2AuthClientConfig{adConfig{enabledAd enabledAdSplash enabledAdNative enabledAdBanner enabledAdInterstitial enabledAdFullScreenVideo enabledAdRewardedVideo enabledAdDraw enabledAdPreloading enabledAdPreloadingNative enabledAdPreloadingBanner enabledAdPreloadingInterstitial enabledAdPreloadingRewardedVideo enabledAdPreloadingFullScreenVideo enabledAdPreloadingDraw adSplashIntervals adSplashPreloadingIntervals adNativeIntervals adNativePreloadingIntervals adRewardedVideoIntervals adRewardedVideoPreloadingIntervals adFullScreenVideoIntervals adFullScreenVideoPreloadingIntervals adInterstitialIntervals adInterstitialPreloadingIntervals enabledAdSplashHot showNativeAdClose showNativeAdBackground enabledFlowAdUnit enabledServerFlowAdUnit enabledFirstStartSplash enabledAdInterstitialFull adInterstitialFullIntervals enabledAdPreloadingInterstitialFull adInterstitialFullPreloadingIntervals enabledCountDown}umengTrackConfig{enabledTrack disabledCategorys}}}",
                "getGCV2AuthClientConfig", GCAuthClientConfig.class);
    }

    public MyResource<List<GCUserStrategy>> getGCUserStrategy() {
        return graphQL(true, "query{getGCUserStrategy{code data}}", "getGCUserStrategy",
                new TypeToken<List<GCUserStrategy>>() {}.getType());
    }

    public MyResource<List<GCUserStrategy>> updateUserStrategy(Map<String, String> params) {
        // params are serialized to a JSON object with keys sorted by TreeMap, and that whole text
        // is passed as one string argument; for example, b=2 and a=1 are sent as the literal of
        // {"a":"1","b":"2"}.
        String query = "mutation{updateGCUserStrategy(params:" + literal(GsonUtils.get().gson().toJson(new TreeMap<>(params))) + "){code data}}";
        return graphQL(true, query, "updateGCUserStrategy", new TypeToken<List<GCUserStrategy>>() {}.getType());
    }

    public MyResource<Boolean> createGCFeedback(String title, String description, String contact, String attachments, GCFeedbackType type) {
        List<String> images = new ArrayList<>();
        try {
            // Any parse failure is caught, so the feedback is still sent, with an empty images
            // list.
            JSONArray array = new JSONArray(attachments);
            for (int i = 0; i < array.length(); i++) {
                // Each attachment is escaped as its own string literal before being joined into
                // the GraphQL list.
                images.add(literal(array.optString(i)));
            }
        } catch (Exception e) {
            // 不是 JSON 数组: 没有附件
        }
        String query = "mutation{createGCFeedback(input:{title:" + literal(title) + ",content:" + literal(description)
                + ",contact:" + literal(contact) + ",images:[" + String.join(",", images) + "],category:" + type.name() + "})}";
        return graphQL(true, query, "createGCFeedback", Boolean.class);
    }

    public MyResource<UpdateAdActionResource<List<GCRewardResult>>> updateAdAction(String data, String key) {
        // data and key are passed through as escaped string literals, and the reply's data list is
        // mapped to GCRewardResult.
        String query = "mutation{updateAdAction(data:" + literal(data) + ",key:" + literal(key)
                + "){data{rewardType rewardValue}strategy trackData trackDatas userStrategy{code data}}}";
        return graphQL(true, query, "updateAdAction", new TypeToken<UpdateAdActionResource<List<GCRewardResult>>>() {}.getType());
    }

    // ---------------------------------------------------------------- 认证

    private <T> MyResource<T> auth(String route, Map<String, String> params, Class<T> type) {
        // The same server check as graphQL, but no token is required here; post still attaches one
        // if a token is held.
        WXFGException exception = checkServers();
        if (exception != null) {
            return new MyResource<>(exception);
        }
        // TreeMap sorts the keys, giving a stable field order in the JSON body.
        Map<String, String> map = new TreeMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Drops entries whose value StringUtils.isNull rejects, so absent optional device ids
            // are left out of the body.
            if (!StringUtils.isNull(entry.getValue())) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        String body = getBody(GsonUtils.get().gson().toJson(map));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR);
        }
        // The route is appended after /auth/, so wechat/bind posts to /auth/wechat/bind.
        Response response = post("/auth/" + route, body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE);
        }
        try {
            // The data value must already be an instance of type; a missing value, JSON null, or a
            // number where String is expected all return DATA_PARSE_FAILURE.
            Object data = reply(response).opt("data");
            if (!type.isInstance(data)) {
                return new MyResource<>(ErrorInfo.DATA_PARSE_FAILURE);
            }
            return new MyResource<>(type.cast(data));
        } catch (WXFGException e) {
            return new MyResource<>(e);
        }
    }

    /**
     * Client credentials and channel, shared by device login and WeChat login.
     */
    private static Map<String, String> clientParams() {
        Map<String, String> params = new HashMap<>();
        params.put("client_id", CommonData.get().getClientId());
        params.put("client_secret", CommonData.get().getClientSecret());
        params.put("channel_id", CommonData.get().getChannelId());
        return params;
    }

    /**
     * 设备登录, 返回用户 token
     */
    public MyResource<String> clientAuth() {
        Map<String, String> params = clientParams();
        params.put("android_id", CommonData.get().getAndroidId());
        params.put("ad_vertising_id", CommonData.get().getAdvertisingId());
        params.put("oaid", CommonData.get().getUmegOaid());
        params.put("did", CommonData.get().getDid());
        params.put("device_type", SystemUtils.get().getDeviceType());
        params.put("app_version_code", String.valueOf(ApkUtils.getInstance().getVersionCode()));
        params.put("app_version_name", ApkUtils.getInstance().getVersionName());
        // This method does not store the returned token; later requests use it only after
        // CommonData holds it and refreshToken runs.
        return auth("client", params, String.class);
    }

    /**
     * 服务端校验 token; 任何失败都当作无效
     */
    public boolean checkToken(String token) {
        Map<String, String> params = new HashMap<>();
        // Sends the given token, not the one held by this client.
        params.put("token", token);
        MyResource<Boolean> result = auth("check-token", params, Boolean.class);
        // Successful data has already passed the Boolean isInstance check in auth, so the unboxing
        // never meets null.
        return result.getException() == null && result.getData();
    }

    public MyResource<String> wechatAuth(String code) {
        Map<String, String> params = clientParams();
        params.put("code", code);
        return auth("wechat", params, String.class);
    }

    public MyResource<Boolean> wechatBind(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        // Unlike wechatAuth, no client credentials are added; only the code goes in the body, plus
        // the held token as a header if there is one.
        return auth("wechat/bind", params, Boolean.class);
    }

    public MyResource<Boolean> qqBind(Map<String, String> params) {
        // params are sent as given, apart from dropping empty values, so the caller chooses the
        // keys.
        return auth("qq/bind", params, Boolean.class);
    }

    public MyResource<Boolean> alipayBind(String authCode, String appId, String aliPID) {
        Map<String, String> params = new HashMap<>();
        params.put("auth_code", authCode);
        params.put("app_id", appId);
        params.put("ali_pid", aliPID);
        return auth("alipay/bind", params, Boolean.class);
    }

    public MyResource<String> aliPayAuthInfo() {
        // With empty params, the body before any encryption is an empty JSON object.
        return auth("alipay/auth-info", new HashMap<>(), String.class);
    }

    public MyResource<String> getIp() {
        return auth("ip", new HashMap<>(), String.class);
    }

    public MyResource<Boolean> isStoreRelease(String openId) {
        Map<String, String> params = new HashMap<>();
        params.put("open_id", openId);
        return auth("store-release", params, Boolean.class);
    }
}
