/*
 * Stand-in for the QQ open SDK's Tencent (com.tencent.tauth, not served by any registry). QQ sign-in
 * is not rebuilt: login starts AuthActivity, the stand-in for the QQ app's authorization screen, for a
 * result; the app passes that result to handleResultData from its onActivityResult, which keeps the
 * session (in memory, per app id) and tells the listener. The openid and access token are made as
 * AuthActivity says, so that the backend stand-in accepts them in qqBind.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Tencent {

    public static final int REQUEST_LOGIN = 11101;

    private static final Map<String, Tencent> INSTANCES = new HashMap<>();

    private final QQToken token;

    private Tencent(String appId) {
        this.token = new QQToken(appId);
    }

    /**
     * @param authorities the app's FileProvider authority for sharing files to QQ (unused: nothing is
     *                    shared to QQ here)
     */
    public static synchronized Tencent createInstance(String appId, Context context, String authorities) {
        Tencent tencent = INSTANCES.get(appId);
        if (tencent == null) {
            tencent = new Tencent(appId);
            INSTANCES.put(appId, tencent);
        }
        return tencent;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent(activity, AuthActivity.class);
        intent.putExtra(AuthActivity.EXTRA_APP_ID, token.getAppId());
        intent.putExtra(AuthActivity.EXTRA_SCOPE, scope);
        activity.startActivityForResult(intent, REQUEST_LOGIN);
        return 0;
    }

    /**
     * Reads a login result and tells the listener.
     *
     * @return false when the intent is no QQ login result
     */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        if (data == null) {
            listener.onCancel();
            return true;
        }
        String response = data.getStringExtra(AuthActivity.EXTRA_RESPONSE);
        if (response == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(response);
            int ret = json.optInt("ret", -1);
            if (ret != 0) {
                listener.onError(new UiError(ret, json.optString("msg"), response));
                return true;
            }
            Tencent tencent;
            synchronized (Tencent.class) {
                tencent = INSTANCES.get(json.getString("app_id"));
            }
            if (tencent != null) {
                tencent.token.setOpenId(json.getString("openid"));
                tencent.token.setAccessToken(json.getString("access_token"), json.getLong("expires_in"));
            }
            listener.onComplete(json);
        } catch (Exception e) {
            listener.onError(new UiError(-4, "bad login result", response));
        }
        return true;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public String getAccessToken() {
        return token.getAccessToken();
    }

    public String getAppId() {
        return token.getAppId();
    }

    public long getExpiresIn() {
        return token.getExpiresAt();
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public QQToken getQQToken() {
        return token;
    }
}
