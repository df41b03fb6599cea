package com.dravator.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend: the state the backend stand-in keeps in memory. It starts from the
 * seed file (stubs/backend/seed.json: games, skins, redemption codes, banner and marquee lines, configs,
 * the client update entry, heroes) and keeps users by device with their tokens, coins, prestige, ad
 * counts, market-praise reward and binds, and the feedback sent.
 */
public class BackendStore {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final long TOKEN_SECONDS = 7 * 24 * 3600;

    /** The ad types the user's ad info counts, by the name their fields start with. */
    private static final String[] COUNTED_AD_TYPES = {"rewardedVideo", "native", "interstitialFull", "interstitial", "fullScreenVideo"};

    final Map<String, Object> seed;
    private final Map<String, User> usersByDevice = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    final List<Map<String, Object>> feedbacks = new ArrayList<>();
    final List<Map<String, Object>> events = new ArrayList<>();
    private final Set<String> takenCodes = new HashSet<>();
    private final byte[] tokenKey = new byte[32];
    private long nextUserId = 10000001;

    public static class User {
        final String userId;
        final String createDate = LocalDate.now().toString();
        int coin;
        final Map<String, Integer> prestigeByDay = new HashMap<>();
        String adDay;
        final Map<String, Integer> adShows = new HashMap<>();
        int adRewards;
        boolean praiseRewarded;
        Map<String, Object> wechat;
        Map<String, Object> qq;
        Map<String, Object> alipay;
        List<Map<String, Object>> strategies = new ArrayList<>();

        User(String userId) {
            this.userId = userId;
        }
    }

    public BackendStore(File seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(seedFile.toPath(), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(reader, new TypeToken<Map<String, Object>>() {}.getType());
        }
        new SecureRandom().nextBytes(tokenKey);
    }

    // ---- users and tokens ----

    /** The user signed in from this device (or sign-in key), made on first sign-in. */
    public synchronized User signIn(String device) {
        User user = usersByDevice.get(device);
        if (user == null) {
            user = new User(String.valueOf(nextUserId++));
            usersByDevice.put(device, user);
            usersById.put(user.userId, user);
        }
        return user;
    }

    public synchronized User user(String userId) {
        return userId == null ? null : usersById.get(userId);
    }

    /** True the first time an auth code is taken, false when it was taken before. */
    public synchronized boolean takeCode(String code) {
        return takenCodes.add(code);
    }

    /** The user bound to this openid on the platform ("wechat", "qq" or "alipay"), or null. */
    public synchronized User userOfBind(String platform, String openid) {
        for (User user : usersById.values()) {
            Map<String, Object> info = platform.equals("wechat") ? user.wechat : platform.equals("qq") ? user.qq : user.alipay;
            if (info != null && openid.equals(info.get("openid"))) return user;
        }
        return null;
    }

    /** A JWT (HS256) naming the user, issued now and valid for a week. */
    public String issueToken(User user) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("alg", "HS256");
        header.put("typ", "JWT");
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("sub", user.userId);
        payload.put("create_date", user.createDate);
        payload.put("iat", now);
        payload.put("exp", now + TOKEN_SECONDS);
        String content = base64Url(GSON.toJson(header).getBytes(StandardCharsets.UTF_8)) + "."
                + base64Url(GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
        return content + "." + base64Url(sign(content));
    }

    /** The user a token names, or null when the token is malformed, forged, expired or names nobody. */
    public User userOfToken(String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        try {
            if (!MessageDigest.isEqual(sign(parts[0] + "." + parts[1]), Base64.getUrlDecoder().decode(parts[2]))) return null;
            Map<String, Object> payload = GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() {}.getType());
            if (((Number) payload.get("exp")).longValue() <= System.currentTimeMillis() / 1000) return null;
            return user((String) payload.get("sub"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private byte[] sign(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(tokenKey, "HmacSHA256"));
            return mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---- the viewer ----

    public synchronized Map<String, Object> viewer(User user) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("userId", user.userId);
        v.put("nickname", "用户" + user.userId.substring(user.userId.length() - 4));
        v.put("avatar", null);
        v.put("isRealName", false);
        v.put("ban", false);
        v.put("getGCWeChatInfo", user.wechat);
        v.put("getGCQQInfo", user.qq);
        v.put("getGCAliPayInfo", user.alipay);
        Map<String, Object> adInfo = adInfo(user);
        v.put("getGCUserAdInfo", adInfo);
        v.put("getGCUserAdInfoV1", List.of(adInfo));
        v.put("getGCUserAdStrategy", map("adStrategy"));
        v.put("getGCUserAdStrategyV1", List.of(map("adStrategy")));
        v.put("attributionPlatform", null);
        v.put("appStoreReview", false);
        v.put("reviewAd", false);
        return v;
    }

    // ---- ads ----

    private void rollAdDay(User user) {
        String today = LocalDate.now().toString();
        if (!today.equals(user.adDay)) {
            user.adDay = today;
            user.adShows.clear();
            user.adRewards = 0;
        }
    }

    /** Today's ad counts of the user, on the platform of the user's ad strategy. */
    private Map<String, Object> adInfo(User user) {
        rollAdDay(user);
        Map<String, Object> info = new LinkedHashMap<>();
        for (String type : COUNTED_AD_TYPES) {
            info.put(type + "Times", user.adShows.getOrDefault(type, 0));
        }
        info.put("adPlatform", map("adStrategy").get("adPlatform"));
        return info;
    }

    /** The counted ad type an ad_type value names (e.g. "rewarded_video" or "REWARDED_VIDEO"), or null. */
    static String countedAdType(String adType) {
        if (adType == null) return null;
        String plain = adType.replace("_", "").toLowerCase(Locale.ROOT);
        for (String type : COUNTED_AD_TYPES) {
            if (type.toLowerCase(Locale.ROOT).equals(plain)) return type;
        }
        return null;
    }

    private int maxTimes(String type) {
        Object max = map("adStrategy").get("max" + Character.toUpperCase(type.charAt(0)) + type.substring(1) + "Times");
        return max == null ? Integer.MAX_VALUE : ((Number) max).intValue();
    }

    /**
     * An ad action of the user: "show" counts a shown ad against the user's ad strategy; "close" of a
     * rewarded video the client verified gives the ad reward once per counted show. Returns the reward
     * results, or throws {@link Refused} when the user's limit for that ad type is reached.
     */
    public synchronized List<Map<String, Object>> adAction(User user, String action, String adType, boolean verified) {
        rollAdDay(user);
        String type = countedAdType(adType);
        List<Map<String, Object>> rewards = new ArrayList<>();
        if (type == null) return rewards;
        int shows = user.adShows.getOrDefault(type, 0);
        if ("show".equals(action)) {
            if (shows >= maxTimes(type)) throw new Refused(Refused.AD_LIMIT, "今日广告次数已达上限");
            user.adShows.put(type, shows + 1);
        } else if ("close".equals(action) && verified && type.equals("rewardedVideo")) {
            if (user.adRewards >= shows) throw new Refused(Refused.AD_LIMIT, "今日广告奖励次数已达上限");
            user.adRewards++;
            rewards.add(reward(user, map("adReward")));
        }
        return rewards;
    }

    /** The reply to one reported ad action (the app's UpdateAdActionResource). */
    public Map<String, Object> updateAdAction(User user, Map<String, Object> params) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("data", adAction(user, (String) params.get("ad_action"), (String) params.get("ad_type"),
                "true".equals(params.get("is_verify"))));
        reply.put("strategy", 0);
        reply.put("trackData", null);
        reply.put("trackDatas", null);
        reply.put("userStrategy", null);
        return reply;
    }

    /** Rewards given for ads today and the day's cap from the app config. */
    public synchronized Map<String, Object> addCoinInfo(User user) {
        rollAdDay(user);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("maxTimes", map("appConfig").get("toDayMaxAddCoinTimes"));
        info.put("useTimes", user.adRewards);
        return info;
    }

    // ---- coins, prestige, rewards ----

    /** Credits one reward entry to the user; a COIN reward adds coins and the day's prestige. */
    private Map<String, Object> reward(User user, Map<String, Object> content) {
        String type = (String) content.get("rewardType");
        String value = String.valueOf(content.get("rewardValue"));
        if ("COIN".equalsIgnoreCase(type)) {
            int amount = Integer.parseInt(value);
            user.coin += amount;
            user.prestigeByDay.merge(LocalDate.now().toString(), amount, Integer::sum);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("rewardType", type);
        result.put("rewardValue", value);
        return result;
    }

    public synchronized int coin(User user) {
        return user.coin;
    }

    /** Coins earned on the given day (yyyy-MM-dd), or in all when no day is given. */
    public synchronized int prestige(User user, String date) {
        if (date == null) return user.prestigeByDay.values().stream().mapToInt(Integer::intValue).sum();
        return user.prestigeByDay.getOrDefault(date, 0);
    }

    public synchronized Map<String, Object> marketPraise(User user) {
        Map<String, Object> praise = new LinkedHashMap<>(map("marketPraise"));
        praise.put("isReward", user.praiseRewarded);
        return praise;
    }

    /** Gives the market-praise reward once per user. */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> createMarketPraiseReward(User user) {
        if (!Boolean.TRUE.equals(map("marketPraise").get("enabled"))) {
            throw new Refused(Refused.NOT_CONFIG_REWARD, "好评奖励未开放");
        }
        if (user.praiseRewarded) throw new Refused(Refused.ALREADY_REWARDED, "已领取过好评奖励");
        user.praiseRewarded = true;
        List<Map<String, Object>> results = new ArrayList<>();
        for (Object content : (List<Object>) map("marketPraise").get("reward")) {
            results.add(reward(user, (Map<String, Object>) content));
        }
        return results;
    }

    // ---- user strategy ----

    public synchronized List<Map<String, Object>> userStrategy(User user) {
        return new ArrayList<>(user.strategies);
    }

    /**
     * The client reports a count it keeps (category "ad_code_10111": rewarded videos the ad network
     * failed to verify, in total and today); from 10 in total or 5 in a day the user gets a hint (8024).
     */
    public synchronized List<Map<String, Object>> updateUserStrategy(User user, Map<String, Object> params) {
        if ("ad_code_10111".equals(params.get("category"))) {
            user.strategies.removeIf(s -> Integer.valueOf(8024).equals(s.get("code")));
            if (count(params.get("total_count")) >= 10 || count(params.get("day_count")) >= 5) {
                Map<String, Object> strategy = new LinkedHashMap<>();
                strategy.put("code", 8024);
                strategy.put("data", GSON.toJson(Map.of("message", "激励视频多次未通过验证，请稍后再试")));
                user.strategies.add(strategy);
            }
        }
        return new ArrayList<>(user.strategies);
    }

    private static int count(Object value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            throw new Refused(Refused.BAD_REQUEST, "计数格式错误");
        }
    }

    // ---- binds and feedback ----

    public synchronized void bind(User user, String platform, String openid, String nickname) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("openid", openid);
        info.put("nickname", nickname);
        info.put("avatar", null);
        if (platform.equals("wechat")) user.wechat = info;
        else if (platform.equals("qq")) user.qq = info;
        else user.alipay = info;
    }

    public synchronized void addEvent(Map<String, Object> event) {
        events.add(event);
    }

    public synchronized void addFeedback(User user, Map<String, Object> feedback) {
        Map<String, Object> stored = new LinkedHashMap<>(feedback);
        stored.put("userId", user.userId);
        stored.put("createTime", System.currentTimeMillis());
        feedbacks.add(stored);
    }

    // ---- seed data ----

    @SuppressWarnings("unchecked")
    Map<String, Object> map(String key) {
        return (Map<String, Object>) seed.get(key);
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) seed.get(key);
    }

    @SuppressWarnings("unchecked")
    List<String> strings(String key) {
        return (List<String>) seed.get(key);
    }

    /** The games in seed order. */
    List<Map<String, Object>> games() {
        return list("games");
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> skins(Map<String, Object> game) {
        return (List<Map<String, Object>>) game.get("skins");
    }

    Map<String, Object> game(String name) {
        for (Map<String, Object> game : games()) {
            if (game.get("name").equals(name)) return game;
        }
        return null;
    }

    /** The items from offset on, at most first of them (all when first is null). */
    static <T> List<T> page(List<T> items, Integer first, Integer offset) {
        int from = Math.min(Math.max(offset == null ? 0 : offset, 0), items.size());
        int to = first == null ? items.size() : Math.min(items.size(), from + Math.max(first, 0));
        return new ArrayList<>(items.subList(from, to));
    }

    /** A refusal the backend answers with an error code. */
    public static class Refused extends RuntimeException {
        static final int BAD_REQUEST = 400;
        static final int ENCRYPTION_FAILED = 1006;
        static final int UNAUTHORIZED = 401;
        /** The codes the app's ErrorInfo gives these cases. */
        static final int AD_LIMIT = 3005;
        static final int NOT_CONFIG_REWARD = 3006;
        static final int AUTH_FAILURE = 4003;
        static final int ALREADY_REWARDED = 9001;
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
