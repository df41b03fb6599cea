/*
 * Stand-in for the QQ app's authorization screen (the QQ open SDK, com.tencent.tauth, is not served and
 * no QQ app is here). Plays the other app's part: the user signed in to "QQ" on this device (an id made
 * once and kept in its preferences) grants the login at once, and the result goes back to the caller:
 * openid = upper-case hex MD5 of "qq:<appId>:<user>", access_token = "qqtoken.<openid>.<random hex>",
 * expires_in 7776000 s. Without an app id it answers an error.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.UUID;

public class AuthActivity extends Activity {

    static final String EXTRA_APP_ID = "qq_standin_app_id";
    static final String EXTRA_SCOPE = "qq_standin_scope";
    static final String EXTRA_RESPONSE = "key_response";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = getIntent().getStringExtra(EXTRA_APP_ID);
        JSONObject response = new JSONObject();
        try {
            if (TextUtils.isEmpty(appId)) {
                response.put("ret", 100044);
                response.put("msg", "app id missing");
            } else {
                String openId = md5Hex("qq:" + appId + ":" + user()).toUpperCase();
                byte[] nonce = new byte[8];
                new SecureRandom().nextBytes(nonce);
                response.put("ret", 0);
                response.put("app_id", appId);
                response.put("openid", openId);
                response.put("access_token", "qqtoken." + openId + "." + hex(nonce));
                response.put("expires_in", 7776000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_RESPONSE, response.toString());
        setResult(RESULT_OK, data);
        finish();
    }

    private String user() {
        SharedPreferences prefs = getSharedPreferences("qq_standin", Context.MODE_PRIVATE);
        String user = prefs.getString("user", null);
        if (user == null) {
            user = UUID.randomUUID().toString();
            prefs.edit().putString("user", user).apply();
        }
        return user;
    }

    private static String md5Hex(String text) throws Exception {
        return hex(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")));
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
