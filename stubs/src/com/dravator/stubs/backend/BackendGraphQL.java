package com.dravator.stubs.backend;

import com.dravator.stubs.backend.BackendStore.Refused;
import com.dravator.stubs.backend.BackendStore.User;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

/**
 * Stand-in for the app's backend: the GraphQL side of the backend stand-in. The schema comes from
 * stubs/backend/schema.graphqls; every field is answered from the request and {@link BackendStore}.
 */
public class BackendGraphQL {
    private final BackendStore store;
    private final GraphQL graphQL;

    /** Who is calling and the base URL the server was reached at (for image addresses). */
    static class Call {
        final User user;
        final String baseUrl;

        Call(User user, String baseUrl) {
            this.user = user;
            this.baseUrl = baseUrl;
        }
    }

    /** decrypt turns the {data, key} pair of an encrypted argument into its plain map. */
    public BackendGraphQL(BackendStore store, File schemaFile, BiFunction<Object, Object, Map<String, Object>> decrypt) throws IOException {
        this.store = store;
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(JSON)
                .type("Query", t -> t
                        .dataFetcher("getGCUserService", guard(env -> Map.of("name", "GCUserService")))
                        .dataFetcher("getGCGameSkinService", guard(env -> Map.of()))
                        .dataFetcher("getGCV2CommonClientConfig", guard(env -> store.map("commonConfig")))
                        .dataFetcher("getGCClientUpdate", guard(this::clientUpdate))
                        .dataFetcher("getGCV2AuthClientConfig", guard(env -> {
                            user(env);
                            return store.map("authConfig");
                        }))
                        .dataFetcher("getGCUserStrategy", guard(env -> store.userStrategy(user(env)))))
                .type("Mutation", t -> t
                        .dataFetcher("createGCGameSkinMarketPraiseReward", guard(env -> store.createMarketPraiseReward(user(env))))
                        .dataFetcher("updateGCUserStrategy", guard(env -> store.updateUserStrategy(user(env), jsonObject(env.getArgument("params")))))
                        .dataFetcher("updateAdAction", guard(env -> {
                            User user = user(env);
                            return store.updateAdAction(user, decrypt.apply(env.getArgument("data"), env.getArgument("key")));
                        }))
                        .dataFetcher("createGCFeedback", guard(env -> {
                            store.addFeedback(user(env), env.getArgument("input"));
                            return true;
                        })))
                .type("GCUserService", t -> t
                        .dataFetcher("getGCViewer", guard(env -> store.viewer(user(env)))))
                .type("GCGameSkinService", t -> t
                        .dataFetcher("getCoin", guard(env -> store.coin(user(env))))
                        .dataFetcher("getPrestige", guard(env -> store.prestige(user(env), env.getArgument("date"))))
                        .dataFetcher("getBanner", guard(env -> absolute(env, store.strings("banner"))))
                        .dataFetcher("getMarquee", guard(env -> store.strings("marquee")))
                        .dataFetcher("getGCGameSKinAppConfig", guard(env -> store.map("appConfig")))
                        .dataFetcher("getGCGameSKinOfGame", guard(env -> store.games()))
                        .dataFetcher("getGCGameSKinOfSkin", guard(this::skinsOfGame))
                        .dataFetcher("getGCGameSkinOfSkinV1", guard(this::skinsOfGame))
                        .dataFetcher("searchGCGameSKinOfSkin", guard(this::searchSkins))
                        .dataFetcher("searchGCGameSkinOfSkinV1", guard(this::searchSkins))
                        .dataFetcher("getGCGameSKinPostingOrders", guard(env -> BackendStore.page(store.list("postingOrders"),
                                env.getArgument("first"), env.getArgument("offset"))))
                        .dataFetcher("getGCGameSkinRedemptionCodeOfGame", guard(env -> gamesWithCodes()))
                        .dataFetcher("getGCGameSkinRedemptionCodeInfo", guard(this::redemptionCodeInfo))
                        .dataFetcher("getGCGameSKinUserAddCoinInfo", guard(env -> store.addCoinInfo(user(env))))
                        .dataFetcher("getGCGameSkinMarketPraiseReward", guard(env -> store.marketPraise(user(env)))))
                .type("GCGameSKinOfGame", t -> t.dataFetcher("image", imageOf("image")))
                .type("GCGameSKinOfSkin", t -> t.dataFetcher("image", imageOf("image")))
                .type("GCGameSkinOfSkinV1", t -> t.dataFetcher("image", imageOf("image")))
                .type("GCGameSKinPostingOrders", t -> t
                        .dataFetcher("avatar", imageOf("avatar"))
                        .dataFetcher("images", env -> absolute(env, (List<String>) env.<Map<String, Object>>getSource().get("images"))))
                .build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(schemaFile), wiring)).build();
    }

    /** Runs one GraphQL request for the given user (null when the call has no valid token). */
    public ExecutionResult execute(String query, Map<String, Object> variables, String operationName, User user, String baseUrl) {
        ExecutionInput.Builder input = ExecutionInput.newExecutionInput().query(query)
                .graphQLContext(c -> c.of("call", new Call(user, baseUrl)));
        if (variables != null) input.variables(variables);
        if (operationName != null) input.operationName(operationName);
        return graphQL.execute(input.build());
    }

    /** True when a field of the result was refused for want of a signed-in user. */
    static boolean unauthorized(ExecutionResult result) {
        return result.getErrors().stream().anyMatch(e -> e.getExtensions() != null
                && Integer.valueOf(Refused.UNAUTHORIZED).equals(e.getExtensions().get("code")));
    }

    static User user(DataFetchingEnvironment env) {
        User user = env.getGraphQlContext().<Call>get("call").user;
        if (user == null) throw new Refused(Refused.UNAUTHORIZED, "未登录或登录已过期");
        return user;
    }

    /** The JSON scalar: any JSON value, written out as it is. */
    private static final GraphQLScalarType JSON = GraphQLScalarType.newScalar().name("JSON").description("Any JSON value")
            .coercing(new Coercing<Object, Object>() {
                @Override
                public Object serialize(Object value) {
                    return value;
                }

                @Override
                public Object parseValue(Object input) {
                    return input;
                }

                @Override
                public Object parseLiteral(Object input) {
                    throw new CoercingParseLiteralException("JSON literals are not taken");
                }
            }).build();

    static Map<String, Object> jsonObject(String text) {
        try {
            Map<String, Object> map = text == null ? null : BackendStore.GSON.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
            if (map == null) throw new Refused(Refused.BAD_REQUEST, "参数错误");
            return map;
        } catch (JsonParseException e) {
            throw new Refused(Refused.BAD_REQUEST, "参数错误");
        }
    }

    /** The update entry when the app's version code is below it; null when the app is up to date. */
    private Object clientUpdate(DataFetchingEnvironment env) {
        Map<String, Object> entry = store.map("clientUpdate");
        Integer versionCode = env.getArgument("versionCode");
        if (entry == null || versionCode == null || versionCode >= ((Number) entry.get("versionCode")).intValue()) return null;
        Map<String, Object> update = new LinkedHashMap<>(entry);
        update.put("url", absolute(env, (String) entry.get("url")));
        return update;
    }

    /** A fetcher whose refusal becomes a GraphQL error carrying the refusal's code. */
    private static DataFetcher<Object> guard(DataFetcher<Object> fetcher) {
        return env -> {
            try {
                return fetcher.get(env);
            } catch (Refused refused) {
                return GraphqlErrorBuilder.newError(env).message(refused.getMessage())
                        .extensions(Map.of("code", refused.code)).toResult();
            }
        };
    }

    /** Seed image paths start with "/": they are served from the base URL the call came in on. */
    private static String absolute(DataFetchingEnvironment env, String path) {
        if (path == null || !path.startsWith("/")) return path;
        return env.getGraphQlContext().<Call>get("call").baseUrl + path;
    }

    private static List<String> absolute(DataFetchingEnvironment env, List<String> paths) {
        List<String> out = new ArrayList<>();
        for (String path : paths) {
            out.add(absolute(env, path));
        }
        return out;
    }

    private static DataFetcher<Object> imageOf(String field) {
        return env -> absolute(env, (String) env.<Map<String, Object>>getSource().get(field));
    }

    private Object skinsOfGame(DataFetchingEnvironment env) {
        Map<String, Object> game = store.game(env.getArgument("game"));
        if (game == null) return List.of();
        return BackendStore.page(store.skins(game), env.getArgument("first"), env.getArgument("offset"));
    }

    /** Skins of all games whose name holds the search text (ignoring case). */
    private Object searchSkins(DataFetchingEnvironment env) {
        String text = env.getArgument(env.getArguments().containsKey("name") ? "name" : "game");
        if (text == null || text.isEmpty()) throw new Refused(Refused.BAD_REQUEST, "请输入皮肤名称");
        String needle = text.toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> game : store.games()) {
            for (Map<String, Object> skin : store.skins(game)) {
                if (((String) skin.get("name")).toLowerCase(Locale.ROOT).contains(needle)) found.add(skin);
            }
        }
        return BackendStore.page(found, env.getArgument("first"), env.getArgument("offset"));
    }

    private List<Map<String, Object>> gamesWithCodes() {
        List<Map<String, Object>> games = new ArrayList<>();
        for (Map<String, Object> game : store.games()) {
            if (game.get("redemption") != null) games.add(game);
        }
        return games;
    }

    @SuppressWarnings("unchecked")
    private Object redemptionCodeInfo(DataFetchingEnvironment env) {
        Map<String, Object> game = store.game(env.getArgument("game"));
        Map<String, Object> info = new LinkedHashMap<>();
        Map<String, Object> redemption = game == null ? null : (Map<String, Object>) game.get("redemption");
        info.put("descs", redemption == null ? List.of() : redemption.get("descs"));
        info.put("datas", redemption == null ? List.of() : redemption.get("codes"));
        return info;
    }
}
