package com.dravator.common.utils;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * 读取 JWT 的 payload (不验签, 签名由服务端校验)
 */
public class JWTUtils {

    private final JSONObject payload;

    /**
     * @throws IllegalArgumentException token 不是 header.payload.signature 形式或 payload 不是 JSON
     */
    public JWTUtils(String token) {
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            throw new IllegalArgumentException("not a JWT");
        }
        try {
            byte[] bytes = Base64.getUrlDecoder().decode(parts[1]);
            payload = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalArgumentException("bad JWT payload", e);
        }
    }

    public JSONObject getPayload() {
        return payload;
    }

    /**
     * 未过期 (exp, 秒) 为 true; 没有 exp 的 token 不过期
     */
    public boolean valid() {
        if (!payload.has("exp")) {
            return true;
        }
        long exp = payload.optLong("exp", 0L);
        return exp * 1000L > System.currentTimeMillis();
    }
}
