/*
 * Stand-in for the WeChat app behind the WeChat open SDK (the served SDK only talks to a WeChat app,
 * which no machine here has). Plays WeChat's part: sendReq answers at once, as the user signed in to
 * "WeChat" on this device (an id made once and kept in its preferences) agreeing, by starting the app's
 * "<package>.wxapi.WXEntryActivity" with the answer in the extras; handleIntent there reads it back and
 * calls onResp. A sign-in request gets the auth code
 * "wxcode.<openid>.<random hex>", openid = upper-case hex MD5 of "wechat:<appId>:<user>" (the format the
 * backend stand-in accepts), with the request's transaction and state; a
 * share succeeds when the shared image can be read.
 */
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.UUID;

final class WXApiStandIn implements IWXAPI {

    /** The API level this stand-in WeChat supports (sign-in needs 0x22000001 or later). */
    private static final int SUPPORT_API = 0x28000000;
    private static final String EXTRA_APP_ID = "_wxapi_standin_app_id";

    private final Context context;
    private final String appId;
    private boolean registered;

    WXApiStandIn(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        registered = !TextUtils.isEmpty(appId) && appId.equals(this.appId);
        return registered;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        return SUPPORT_API;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!registered || req == null) {
            return false;
        }
        BaseResp resp;
        if (req instanceof SendAuth.Req) {
            resp = auth((SendAuth.Req) req);
        } else if (req instanceof SendMessageToWX.Req) {
            resp = share((SendMessageToWX.Req) req);
        } else {
            return false;
        }
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString(EXTRA_APP_ID, appId);
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, packageName + ".wxapi.WXEntryActivity"));
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    private BaseResp auth(SendAuth.Req req) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = req.state;
        if (req.scope == null || !req.scope.startsWith("snsapi_")) {
            resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
            resp.errStr = "scope";
            return resp;
        }
        try {
            String openId = hex(MessageDigest.getInstance("MD5").digest(("wechat:" + appId + ":" + user()).getBytes("UTF-8"))).toUpperCase();
            byte[] nonce = new byte[8];
            new SecureRandom().nextBytes(nonce);
            resp.code = "wxcode." + openId + "." + hex(nonce);
            resp.errCode = BaseResp.ErrCode.ERR_OK;
        } catch (Exception e) {
            resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
            resp.errStr = e.toString();
        }
        return resp;
    }

    private BaseResp share(SendMessageToWX.Req req) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        if (req.message != null && req.message.mediaObject instanceof WXImageObject) {
            String path = ((WXImageObject) req.message.mediaObject).imagePath;
            if (path != null) {
                Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    if (in != null) {
                        resp.errCode = BaseResp.ErrCode.ERR_OK;
                    }
                } catch (Exception e) {
                    resp.errStr = e.toString();
                }
            }
        }
        return resp;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null || intent.getExtras() == null) {
            return false;
        }
        Bundle extras = intent.getExtras();
        if (!TextUtils.equals(appId, extras.getString(EXTRA_APP_ID))) {
            return false;
        }
        BaseResp resp;
        int type = extras.getInt("_wxapi_command_type");
        if (type == SendAuth.TYPE) {
            resp = new SendAuth.Resp();
        } else if (type == SendMessageToWX.TYPE) {
            resp = new SendMessageToWX.Resp();
        } else {
            return false;
        }
        resp.fromBundle(extras);
        handler.onResp(resp);
        return true;
    }

    private String user() {
        SharedPreferences prefs = context.getSharedPreferences("wechat_standin", Context.MODE_PRIVATE);
        String user = prefs.getString("user", null);
        if (user == null) {
            user = UUID.randomUUID().toString();
            prefs.edit().putString("user", user).apply();
        }
        return user;
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
