/*
 * Api is a lazily created singleton facade over GCCoreApi.get(). A group of its public methods
 * forward unchanged to the core. Each remaining public method runs its own fixed pipeline:
 * checkServers, then checkAuth, then build the GraphQL query text, then wrap it with
 * GraphQLQueryBody and getBody, then send it with GraphQLRequest, then convert the okhttp Response
 * with GCResponseResultGraphQL. Finally it reads one named node out of the result's JSON data and
 * maps it with Gson. The failures these steps test for, and JSONException while reading the data,
 * come back inside a MyResource that carries a WXFGException instead of being thrown. Api keeps no
 * state besides the instance.
 */
package com.dravator.app.sdk.gcapi;

import com.google.gson.reflect.TypeToken;
import com.netflix.graphql.dgs.client.codegen.GraphQLQueryRequest;
import com.dravator.app.graphql.gen.client.GetGCGameSkinServiceGraphQLQuery;
import com.dravator.app.graphql.gen.client.GetGCGameSkinServiceProjectionRoot;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.graphql.gen.types.GCClientUpdate;
import com.dravator.app.graphql.gen.types.GCCommonClientConfig;
import com.dravator.app.graphql.gen.types.GCFeedbackType;
import com.dravator.app.graphql.gen.types.GCGameSKinAppConfig;
import com.dravator.app.graphql.gen.types.GCGameSKinOfGame;
import com.dravator.app.graphql.gen.types.GCGameSKinOfSkin;
import com.dravator.app.graphql.gen.types.GCGameSKinPostingOrders;
import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;
import com.dravator.app.graphql.gen.types.GCGameSkinRedemptionCodeInfo;
import com.dravator.app.graphql.gen.types.GCGameSkinUserAddCoinInfo;
import com.dravator.app.graphql.gen.types.GCMarketPraiseReward;
import com.dravator.app.graphql.gen.types.GCRewardResult;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.common.utils.GsonUtils;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.sdk.gc.api.GCResponseResult;

import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Api {
    private static final String TAG = "Api";

    /**
     * Holds the single Api instance. It is null until the first get() call and is then never
     * replaced.
     */
    private static volatile Api instance;

    /**
     * The method is static synchronized, so it already holds the Api.class monitor. The inner
     * synchronized (Api.class) block re-enters that same lock. As a result, only the first caller
     * sees null and creates the instance, and later callers get the same object back.
     */
    public synchronized static Api get() {
        if (instance == null) {
            synchronized (Api.class) {
                instance = new Api();
            }
        }
        return instance;
    }

    /**
     * Private, so get() is the only way to obtain an Api from outside the class.
     */
    private Api() {
    }

    /**
     * Callers treat a null return as "backend usable". A non-null WXFGException is copied as-is
     * into the failing MyResource, before any auth check or request is made.
     */
    private WXFGException checkServers() {
        return GCCoreApi.get().checkServers();
    }

    /**
     * A false result makes every query method below return ErrorInfo.UNAUTHORIZED without building
     * or sending a request.
     */
    private boolean checkAuth() {
        return GCCoreApi.get().checkAuth();
    }

    /**
     * Takes the output of GraphQLQueryBody. A null result is what the query methods map to
     * ErrorInfo.REQUEST_PARAMS_ERROR.
     */
    private String getBody(String GraphQLQuery) {
        return GCCoreApi.get().getBody(GraphQLQuery);
    }

    /**
     * First of the two wrapping steps. Its result is always passed straight into getBody, never
     * sent on its own.
     */
    private String GraphQLQueryBody(String query) {
        return GCCoreApi.get().GraphQLQueryBody(query);
    }

    /**
     * Package-private rather than private. A null Response is what the query methods map to
     * ErrorInfo.REQUEST_FAILURE.
     */
    Response GraphQLRequest(String body) {
        return GCCoreApi.get().GraphQLRequest(body);
    }

    /**
     * Turns the raw Response into a GCResponseResult. Callers read getException() first and only
     * read getData() when it is null.
     */
    GCResponseResult GCResponseResultGraphQL(Response response) {
        return GCCoreApi.get().GCResponseResultGraphQL(response);
    }

    /**
     * The Api-side name has no "V2", but it forwards to the core's getGCV2CommonClientConfig.
     */
    public MyResource<GCCommonClientConfig> getGCCommonClientConfig() {
        return GCCoreApi.get().getGCV2CommonClientConfig();
    }

    /**
     * This method and the pass-throughs after it, up to alipayBind, delegate unchanged to
     * GCCoreApi. None of them runs the local checkServers/checkAuth steps that the query methods
     * further down perform.
     */
    public MyResource<GCAuthClientConfig> getGCAuthClientConfig() {
        return GCCoreApi.get().getGCAuthClientConfig();
    }

    /**
     * Unlike most neighbours, this returns a plain boolean rather than a MyResource, so a caller
     * gets no error detail from it.
     */
    public boolean checkToken(String token) {
        return GCCoreApi.get().checkToken(token);
    }

    public MyResource<String> getIp() {
        return GCCoreApi.get().getIp();
    }

    public MyResource<String> clientAuth() {
        return GCCoreApi.get().clientAuth();
    }

    public MyResource<String> wechatAuth(String code) {
        return GCCoreApi.get().wechatAuth(code);
    }

    public MyResource<GCClientUpdate> getGCClientUpdate() {
        return GCCoreApi.get().getGCClientUpdate();
    }

    /**
     * The OpenId argument is passed through untouched. Any validation of it happens in the core.
     */
    public MyResource<Boolean> isStoreRelease(String OpenId) {
        return GCCoreApi.get().isStoreRelease(OpenId);
    }

    public MyResource<String> aliPayAuthInfo() {
        return GCCoreApi.get().aliPayAuthInfo();
    }

    /**
     * All five feedback fields, including the attachments string and the GCFeedbackType, go to the
     * core in the same order as received.
     */
    public MyResource<Boolean> createGCFeedback(String title, String description, String contact, String attachments, GCFeedbackType type) {
        return GCCoreApi.get().createGCFeedback(title, description, contact, attachments, type);
    }

    public MyResource<Boolean> wechatBind(String code) {
        return GCCoreApi.get().wechatBind(code);
    }

    /**
     * The three Alipay values are forwarded in the order authCode, appId, aliPID. Swapping them
     * here would reach the core unchecked.
     */
    public MyResource<Boolean> alipayBind(String authCode, String appId, String aliPID) {
        return GCCoreApi.get().alipayBind(authCode, appId, aliPID);
    }

    /**
     * 获取GC用户信息
     */
    public MyResource<GCViewer> getGCViewer() {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // The server check comes first. When the backend is reported down, the caller gets that
        // specific exception, not an authorization error that would mask it.
        if (wxfgException != null) {
            return MyResource.<GCViewer>builder().setException(wxfgException).build();
        }
        // 查询是否已认证
        if (!checkAuth()) {
            // The constructor form receives the ErrorInfo exception directly. Other failure
            // branches build the same kind of result with the builder's setException.
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        // 构建graphql查询
        String s = GCGraphQLQueryParamsKt.getGCViewer();
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(s));
        // A null body stops the call before any network traffic. The query text could not be
        // turned into a request body, reported as REQUEST_PARAMS_ERROR.
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        // No Response object at all, for example when the request could not be executed, is
        // reported as REQUEST_FAILURE. An error status inside a real Response is left for the
        // parsing step.
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }

        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        // Errors detected while parsing the Response are handed on unchanged. Data is read only
        // when this is null.
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<GCViewer>builder().setException(result2).build();
        }
        try {
            // The result's data holds the top-level query fields. Here the viewer lives two levels
            // down, at getGCUserService then getGCViewer.
            JSONObject data = result.getData();
            // The nested node is serialized back to a JSON string so that Gson can map it onto
            // GCViewer. If either key is missing or not an object, getJSONObject throws
            // JSONException, which is caught below.
            GCViewer gcViewer = GsonUtils.get().gson().fromJson(data.getJSONObject("getGCUserService").getJSONObject("getGCViewer").toString(), GCViewer.class);
            return MyResource.<GCViewer>builder().setData(gcViewer).build();
        } catch (JSONException e) {
            // The stack trace is only printed. The caller sees the generic DATA_PARSE_FAILURE, not
            // which key was missing.
            e.printStackTrace();
            return MyResource.<GCViewer>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * getGCGameSKinAppConfig 获取GC游戏皮肤应用配置
     */
    public MyResource<GCGameSKinAppConfig> getGCGameSKinAppConfig() {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same order as the other queries: server status, then auth, then request. Returning early
        // here means no query is built while the backend is down.
        if (wxfgException != null) {
            return MyResource.<GCGameSKinAppConfig>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }

        // 构建graphql查询
        String s = GCGraphQLQueryParamsKt.getGCGameSKinAppConfig();
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(s));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }

        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<GCGameSKinAppConfig>builder().setException(result2).build();
        }
        try {
            JSONObject data = result.getData();
            // The config object is read from getGCGameSkinService then getGCGameSKinAppConfig.
            // Note the capital K in "SKin", which must match the key exactly or this throws
            // JSONException.
            GCGameSKinAppConfig gcGameSKinAppConfig = GsonUtils.get().gson().fromJson(data.getJSONObject("getGCGameSkinService").getJSONObject("getGCGameSKinAppConfig").toString(), GCGameSKinAppConfig.class);
            return MyResource.<GCGameSKinAppConfig>builder().setData(gcGameSKinAppConfig).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<GCGameSKinAppConfig>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 获取GS用户信息
     */
    public MyResource<JSONObject> getGCGameSkinUserInfo() {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<JSONObject>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        // 构建graphql查询
        String gcv5GSUserInfo = GCGraphQLQueryParamsKt.getGCV5GSUserInfo();
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(gcv5GSUserInfo));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<JSONObject>builder().setException(result2).build();
        }
        try {
            JSONObject data = result.getData();
            // No Gson mapping here. The caller receives the raw getGCGameSkinService JSONObject
            // and must read whatever fields the query selected.
            JSONObject jsonObject = data.getJSONObject("getGCGameSkinService");
            return MyResource.<JSONObject>builder().setData(jsonObject).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<JSONObject>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 获取声望
     *
     * @param gameId 游戏id
     */
    public MyResource<Integer> getPrestige(long gameId) {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<Integer>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }

        // 构建graphql查询
        String prestige = GCGraphQLQueryParamsKt.getPrestige(String.valueOf(gameId));
        String body = getBody(GraphQLQueryBody(prestige));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // Unlike the other methods, this one has no inline comments for the request and parse
        // steps, but it performs the same null checks.
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<Integer>builder().setException(result2).build();
        }
        try {
            JSONObject data = result.getData();
            // The value is read from getGCGameSKinOfGame then getPrestige directly under data, not
            // under getGCGameSkinService like most other queries. getInt throws JSONException when
            // the key is missing or not numeric, which becomes DATA_PARSE_FAILURE.
            Integer prestigeValue = data.getJSONObject("getGCGameSKinOfGame").getInt("getPrestige");
            return MyResource.<Integer>builder().setData(prestigeValue).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<Integer>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 获取游戏皮肤信息
     */
    public MyResource<List<GCGameSKinOfGame>> getGCGameSKinOfGame() {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<List<GCGameSKinOfGame>>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        // 构建graphql查询
        String gcGameSKinOfGame = GCGraphQLQueryParamsKt.getGCGameSKinOfGame();
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(gcGameSKinOfGame));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<List<GCGameSKinOfGame>>builder().setException(result2).build();
        }
        try {
            JSONObject data = result.getData();
            // The anonymous TypeToken subclass keeps the List<GCGameSKinOfGame> element type at
            // runtime, so Gson builds typed elements. Without it, Gson would not know the list's
            // element type. getJSONArray throws JSONException if the node is not an array.
            List<GCGameSKinOfGame> list = GsonUtils.get().gson().fromJson(data.getJSONObject("getGCGameSkinService").getJSONArray("getGCGameSKinOfGame").toString(), new TypeToken<List<GCGameSKinOfGame>>() {
            }.getType());
            return MyResource.<List<GCGameSKinOfGame>>builder().setData(list).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<List<GCGameSKinOfGame>>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 获取游戏商品信息
     */
    public MyResource<List<GCGameSKinOfSkin>> getGCGameSKinOfSkin(String gameId, Integer page, Integer size) {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<List<GCGameSKinOfSkin>>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }

        // 构建graphql查询
        String gcv5GSSkin = GCGraphQLQueryParamsKt.getGCV5GSSkin(gameId, page, size);
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(gcv5GSSkin));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<List<GCGameSKinOfSkin>>builder().setException(result2).build();
        }
        try {
            JSONObject data = result.getData();
            // The query is built by getGCV5GSSkin, but the array is read from the key
            // getGCGameSKinOfSkin, so the node name and the builder name differ.
            List<GCGameSKinOfSkin> list = GsonUtils.get().gson().fromJson(data.getJSONObject("getGCGameSkinService").getJSONArray("getGCGameSKinOfSkin").toString(), new TypeToken<List<GCGameSKinOfSkin>>() {
            }.getType());
            return MyResource.<List<GCGameSKinOfSkin>>builder().setData(list).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<List<GCGameSKinOfSkin>>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 搜索游戏皮肤信息，分页
     */
    public MyResource<List<GCGameSKinOfSkin>> searchGCGameSKinOfSkin(String name, Integer page, Integer size) {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<List<GCGameSKinOfSkin>>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }

        // 构建graphql查询
        String gcGameSKinOfSkin = GCGraphQLQueryParamsKt.searchGCGameSKinOfSkin(name, page, size);
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(gcGameSKinOfSkin));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<List<GCGameSKinOfSkin>>builder().setException(result2).build();
        }
        try {
            JSONObject data = result.getData();
            // Results sit under getGCGameSkinService then searchGCGameSKinOfSkin and map to the
            // same GCGameSKinOfSkin type as the non-search listing above.
            List<GCGameSKinOfSkin> list = GsonUtils.get().gson().fromJson(data.getJSONObject("getGCGameSkinService").getJSONArray("searchGCGameSKinOfSkin").toString(), new TypeToken<List<GCGameSKinOfSkin>>() {
            }.getType());
            return MyResource.<List<GCGameSKinOfSkin>>builder().setData(list).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<List<GCGameSKinOfSkin>>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 获取Banner消息
     */
    public MyResource<List<String>> getBanner() {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<List<String>>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }

        // 构建graphql查询
        String getBanner = GCGraphQLQueryParamsKt.getBanner();
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(getBanner));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<List<String>>builder().setException(result2).build();
        }
        try {
            // 数据根解析
            JSONObject data = result.getData();
            // The banner entries are plain strings, so the TypeToken is List<String>. An empty
            // JSON array yields an empty list rather than an error.
            List<String> list = GsonUtils.get().gson().fromJson(data.getJSONObject("getGCGameSkinService").getJSONArray("getBanner").toString(), new TypeToken<List<String>>() {
            }.getType());
            return MyResource.<List<String>>builder().setData(list).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<List<String>>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 获取公告消息
     */
    public MyResource<List<String>> getMarquee() {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<List<String>>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }

        // 构建graphql查询
        String getMarquee = GCGraphQLQueryParamsKt.getMarquee();
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(getMarquee));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<List<String>>builder().setException(result2).build();
        }
        try {
            // 数据根解析
            JSONObject data = result.getData();
            // Same shape as getBanner but read from the getMarquee key. Each marquee entry comes
            // back as a string.
            List<String> list = GsonUtils.get().gson().fromJson(data.getJSONObject("getGCGameSkinService").getJSONArray("getMarquee").toString(), new TypeToken<List<String>>() {
            }.getType());
            return MyResource.<List<String>>builder().setData(list).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<List<String>>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 获取商品订单信息
     *
     * @param page page
     * @param size size
     */
    public MyResource<List<GCGameSKinPostingOrders>> getGCGameSKinPostingOrders(int page, int size) {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<List<GCGameSKinPostingOrders>>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        // 构建graphql查询
        String gcGameSKinPostingOrders = GCGraphQLQueryParamsKt.getGCGameSKinPostingOrders(page, size);
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(gcGameSKinPostingOrders));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<List<GCGameSKinPostingOrders>>builder().setException(result2).build();
        }
        try {
            JSONObject data = result.getData();
            // Orders are read from getGCGameSkinService then getGCGameSKinPostingOrders and mapped
            // element by element to GCGameSKinPostingOrders.
            List<GCGameSKinPostingOrders> list = GsonUtils.get().gson().fromJson(data.getJSONObject("getGCGameSkinService").getJSONArray("getGCGameSKinPostingOrders").toString(), new TypeToken<List<GCGameSKinPostingOrders>>() {
            }.getType());
            return MyResource.<List<GCGameSKinPostingOrders>>builder().setData(list).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<List<GCGameSKinPostingOrders>>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 获取游戏激活码
     */
    public MyResource<List<GCGameSKinOfGame>> getGCGameSkinRedemptionCodeOfGame() {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<List<GCGameSKinOfGame>>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        // 构建graphql查询
        String gcGameSkinRedemptionCodeOfGame = GCGraphQLQueryParamsKt.getGCGameSkinRedemptionCodeOfGame();
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(gcGameSkinRedemptionCodeOfGame));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<List<GCGameSKinOfGame>>builder().setException(result2).build();
        }
        try {
            JSONObject data = result.getData();
            // The list is read from the getGCGameSkinRedemptionCodeOfGame key but mapped to
            // GCGameSKinOfGame, the same element type getGCGameSKinOfGame uses.
            List<GCGameSKinOfGame> list = GsonUtils.get().gson().fromJson(data.getJSONObject("getGCGameSkinService").getJSONArray("getGCGameSkinRedemptionCodeOfGame").toString(), new TypeToken<List<GCGameSKinOfGame>>() {
            }.getType());
            return MyResource.<List<GCGameSKinOfGame>>builder().setData(list).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<List<GCGameSKinOfGame>>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 获取游戏激活码信息
     *
     * @param code code
     */
    public MyResource<GCGameSkinRedemptionCodeInfo> getGCGameSkinRedemptionCodeInfo(String code) {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<GCGameSkinRedemptionCodeInfo>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        // 构建graphql查询
        String gcGameSkinRedemptionCodeInfo = GCGraphQLQueryParamsKt.getGCGameSkinRedemptionCodeInfo(code);
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(gcGameSkinRedemptionCodeInfo));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<GCGameSkinRedemptionCodeInfo>builder().setException(result2).build();
        }
        try {
            JSONObject data = result.getData();
            // A single object, not a list, is read from getGCGameSkinService then
            // getGCGameSkinRedemptionCodeInfo. The trailing 1 in the variable name only avoids
            // clashing with the query-text variable above.
            GCGameSkinRedemptionCodeInfo gcGameSkinRedemptionCodeInfo1 = GsonUtils.get().gson().fromJson(data.getJSONObject("getGCGameSkinService").getJSONObject("getGCGameSkinRedemptionCodeInfo").toString(), GCGameSkinRedemptionCodeInfo.class);
            return MyResource.<GCGameSkinRedemptionCodeInfo>builder().setData(gcGameSkinRedemptionCodeInfo1).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<GCGameSkinRedemptionCodeInfo>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 获取用户加币信息
     */
    public MyResource<GCGameSkinUserAddCoinInfo> getGCGameSKinUserAddCoinInfo() {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<GCGameSkinUserAddCoinInfo>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        // 构建graphql查询
        String gcGameSKinUserAddCoinInfo = GCGraphQLQueryParamsKt.getGCGameSKinUserAddCoinInfo();
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(gcGameSKinUserAddCoinInfo));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<GCGameSkinUserAddCoinInfo>builder().setException(result2).build();
        }
        try {
            JSONObject data = result.getData();
            // The coin info object is read from getGCGameSkinService then
            // getGCGameSKinUserAddCoinInfo and mapped to GCGameSkinUserAddCoinInfo. The key spells
            // "SKin" while the type spells "Skin".
            GCGameSkinUserAddCoinInfo gcGameSkinUserAddCoinInfo = GsonUtils.get().gson().fromJson(data.getJSONObject("getGCGameSkinService").getJSONObject("getGCGameSKinUserAddCoinInfo").toString(), GCGameSkinUserAddCoinInfo.class);
            return MyResource.<GCGameSkinUserAddCoinInfo>builder().setData(gcGameSkinUserAddCoinInfo).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<GCGameSkinUserAddCoinInfo>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 获取好评奖励信息
     */
    public MyResource<GCMarketPraiseReward> getGCGameSkinMarketPraiseReward() {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<GCMarketPraiseReward>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        // 构建graphql查询
        String gcGameSkinMarketPraiseReward = GCGraphQLQueryParamsKt.getGCGameSkinMarketPraiseReward();
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(gcGameSkinMarketPraiseReward));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<GCMarketPraiseReward>builder().setException(result2).build();
        }
        try {
            JSONObject data = result.getData();
            // The reward info is read from getGCGameSkinService then
            // getGCGameSkinMarketPraiseReward and mapped as one GCMarketPraiseReward.
            GCMarketPraiseReward gcMarketPraiseReward = GsonUtils.get().gson().fromJson(data.getJSONObject("getGCGameSkinService").getJSONObject("getGCGameSkinMarketPraiseReward").toString(), GCMarketPraiseReward.class);
            return MyResource.<GCMarketPraiseReward>builder().setData(gcMarketPraiseReward).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<GCMarketPraiseReward>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 创建好评奖励
     */
    public MyResource<List<GCRewardResult>> createGCGameSkinMarketPraiseReward() {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<List<GCRewardResult>>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        // 构建graphql查询
        String gcGameSkinMarketPraiseReward = GCGraphQLQueryParamsKt.createGCGameSkinMarketPraiseReward();
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(gcGameSkinMarketPraiseReward));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<List<GCRewardResult>>builder().setException(result2).build();
        }
        try {
            JSONObject data = result.getData();
            // Unlike the getters, the array is taken straight from the data root under
            // createGCGameSkinMarketPraiseReward, with no getGCGameSkinService wrapper. Each
            // element maps to GCRewardResult.
            List<GCRewardResult> gcRewardResultList = GsonUtils.get().gson().fromJson(data.getJSONArray("createGCGameSkinMarketPraiseReward").toString(),
                    new TypeToken<List<GCRewardResult>>() {}.getType());
            return MyResource.<List<GCRewardResult>>builder().setData(gcRewardResultList).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<List<GCRewardResult>>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 获取游戏商品信息
     */
    public MyResource<List<GCGameSkinOfSkinV1>> getGCGameSkinOfSkinV1(String gameId, Integer page, Integer pageSize) {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<List<GCGameSkinOfSkinV1>>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        // 构建graphql查询
        String gcGameSkinOfSkinV1 = GCGraphQLQueryParamsKt.getGCGameSkinOfSkinV1(gameId, page, pageSize);
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(gcGameSkinOfSkinV1));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<List<GCGameSkinOfSkinV1>>builder().setException(result2).build();
        }
        try {
            JSONObject data = result.getData();
            // Reads the V1 listing from getGCGameSkinService then getGCGameSkinOfSkinV1. Its
            // element type GCGameSkinOfSkinV1 differs from the older GCGameSKinOfSkin list
            // methods.
            List<GCGameSkinOfSkinV1> list = GsonUtils.get().gson().fromJson(data.getJSONObject("getGCGameSkinService").getJSONArray("getGCGameSkinOfSkinV1").toString(), new TypeToken<List<GCGameSkinOfSkinV1>>() {
            }.getType());
            return MyResource.<List<GCGameSkinOfSkinV1>>builder().setData(list).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<List<GCGameSkinOfSkinV1>>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 搜索游戏商品信息
     */
    public MyResource<List<GCGameSkinOfSkinV1>> searchGCGameSkinOfSkinV1(String name, Integer page, Integer pageSize) {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<List<GCGameSkinOfSkinV1>>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }
        // 构建graphql查询
        String s = new GraphQLQueryRequest(new GetGCGameSkinServiceGraphQLQuery(), new GetGCGameSkinServiceProjectionRoot().searchGCGameSkinOfSkinV1(name, page, pageSize).id().name().coinAmount().image().buyPrice()).serialize();

        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(s));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }
        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<List<GCGameSkinOfSkinV1>>builder().setException(result2).build();
        }
        try {
            JSONObject data = result.getData();
            // The projection root is getGCGameSkinService, so the results are read from that
            // node's searchGCGameSkinOfSkinV1 array.
            List<GCGameSkinOfSkinV1> list = GsonUtils.get().gson().fromJson(data.getJSONObject("getGCGameSkinService").getJSONArray("searchGCGameSkinOfSkinV1").toString(), new TypeToken<List<GCGameSkinOfSkinV1>>() {
            }.getType());
            return MyResource.<List<GCGameSkinOfSkinV1>>builder().setData(list).build();
        } catch (JSONException e) {
            e.printStackTrace();
            return MyResource.<List<GCGameSkinOfSkinV1>>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }

    /**
     * 获取用户广告信息
     */
    public MyResource<GCViewer> getGCUserAdInfo() {
        // 查询是否后端是否正常
        WXFGException wxfgException = checkServers();
        // Same server-status gate as the other query methods.
        if (wxfgException != null) {
            return MyResource.<GCViewer>builder().setException(wxfgException).build();
        }

        // 查询是否已认证
        if (!checkAuth()) {
            return new MyResource<>(ErrorInfo.UNAUTHORIZED.getException());
        }

        // 构建graphql查询
        String gcUserAdInfo = GCGraphQLQueryParamsKt.getGCUserAdInfo();
        // 构建query的请求体
        String body = getBody(GraphQLQueryBody(gcUserAdInfo));
        if (body == null) {
            return new MyResource<>(ErrorInfo.REQUEST_PARAMS_ERROR.getException());
        }
        // 请求
        Response response = GraphQLRequest(body);
        if (response == null) {
            return new MyResource<>(ErrorInfo.REQUEST_FAILURE.getException());
        }

        // response解析
        GCResponseResult result = GCResponseResultGraphQL(response);
        WXFGException result2 = result.getException();
        if (result2 != null) {
            return MyResource.<GCViewer>builder().setException(result2).build();
        }
        try {
            JSONObject data = result.getData();
            // Reads the same getGCUserService then getGCViewer path as getGCViewer, but serializes
            // it in a separate step before Gson maps it.
            String json = data.getJSONObject("getGCUserService").getJSONObject("getGCViewer").toString();
            GCViewer gcViewer = GsonUtils.get().gson().fromJson(json, GCViewer.class);
            return MyResource.<GCViewer>builder().setData(gcViewer).build();
        } catch (JSONException e) {
            // As elsewhere, the trace is printed and the caller only receives DATA_PARSE_FAILURE.
            e.printStackTrace();
            return MyResource.<GCViewer>builder().setException(ErrorInfo.DATA_PARSE_FAILURE.getException()).build();
        }
    }


}
