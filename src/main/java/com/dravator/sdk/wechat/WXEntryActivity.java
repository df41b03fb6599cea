/*
 * Starts WeChat login and image-share requests through the WeChat open SDK and receives WeChat's
 * answers in this activity, which WeChat launches after the user acts. Each static entry point
 * checks the app id, registers it, confirms WeChat is installed and new enough, then sends a
 * request tagged by its transaction string. Login stores the app id and listener in static fields;
 * a later instance of this activity reads them in onCreate and hands its launch intent to the SDK,
 * and onResp passes the authorization code or a failure to that listener. Login therefore has to
 * run before WeChat calls back into this activity.
 */
package com.dravator.sdk.wechat;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.utils.ToastUtils;

import java.io.File;
import java.lang.reflect.Method;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "==>WXEntryActivity";
    /**
     * Transaction tags set on outgoing requests; WeChat echoes the transaction in its response so
     * onResp can tell login from share, and the login tag also serves as the state value checked
     * on return.
     */
    private static final String WECHAT_LOGIN = "wechat_login";
    private static final String WECHAT_SHARE = "wechat_share";

    /**
     * Shared between the static request methods and the activity instance WeChat creates later;
     * only login assigns these, so share reports failures to whatever listener the last login
     * left, and onCreate closes at once when APPID was never set.
     */
    private static LoginListener mListener;
    private static String APPID;
    private IWXAPI api;

    public static void login(Context context, LoginListener listener) {
        // Reads the app id from the shared platform configuration under the WeChat app id key.
        login(CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.WECHAT_APPID), context, listener);
    }

    public static void login(Context context, String appId, LoginListener loginListener) {
        login(appId, context, loginListener);
    }

    private static void login(String appid, Context context, LoginListener loginListener) {
        if (context == null) {
            return;
        }
        // Stored before validation, so onCreate sees this same id even when it is blank and the
        // call fails below.
        APPID = appid;
        mListener = loginListener;
        // 设置当前Context
        CommonData.get().setContext(context);

        log(TAG, "appid : " + appid);
        // A null, empty or whitespace-only id fails with a not-configured error before any SDK
        // call.
        if (appid == null || "".equals(appid.trim())) {
            log(TAG, "获取微信登陆配置参数失败，local 未配置微信appid");
            if (mListener != null) {
                mListener.onFailure(ErrorInfo.NOT_CONFIG_WECHAT_APPID.getException());
            }
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appid, false);
        // 将该app注册到微信
        api.registerApp(appid);

        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您的手机未安装微信");
            if (mListener != null) {
                mListener.onFailure(ErrorInfo.NOT_INSTALL_WECHAT.getException());
            }
            return;
        }
        int wxSdkVersion = api.getWXAppSupportAPI();
        // Versions reported below the threshold 570425345 get a toast and an unsupported-version
        // error instead of a request.
        if (wxSdkVersion >= 570425345) {
            SendAuth.Req req = new SendAuth.Req();
            req.transaction = WECHAT_LOGIN;
            // Asks for the user-info scope; the state value comes back in the response and is
            // compared in onResp.
            req.scope = "snsapi_userinfo";
            req.state = WECHAT_LOGIN;
            api.sendReq(req);
        } else {
            ToastUtils.show("您的手机暂不支持微信登录，请下载最新版本的微信");
            if (mListener != null) {
                mListener.onFailure(ErrorInfo.WECHAT_VERSION_NOT_SUPPORTED.getException());
            }
        }
    }

    public static void share(Context context, File file) {
        share(CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.WECHAT_APPID), context, file);
    }

    public static void share(String appid, Context context, File file) {
        if (context == null) {
            return;
        }

        log(TAG, "appid : " + appid);
        if (appid == null || "".equals(appid.trim())) {
            log(TAG, "获取微信登录配置参数失败，local 未配置微信appid");
            if (mListener != null) {
                mListener.onFailure(ErrorInfo.NOT_CONFIG_WECHAT_APPID.getException());
            }
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appid, false);
        // 将该app注册到微信
        api.registerApp(appid);

        if (!api.isWXAppInstalled()) {
            Toaster.show("您的手机未安装微信");
            if (mListener != null) {
                mListener.onFailure(ErrorInfo.NOT_INSTALL_WECHAT.getException());
            }
            return;
        }
        int wxSdkVersion = api.getWXAppSupportAPI();
        if (wxSdkVersion >= 570425345) {
            WXImageObject imageObject = new WXImageObject();
            // The image is passed as a URI string; a null or missing file leaves the path null.
            imageObject.imagePath = getFileUri(context, file);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = WECHAT_SHARE;
            req.message = msg;
            // Targets a chat session, so the image goes to a conversation the user picks in
            // WeChat.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            req.userOpenId = "";
            api.sendReq(req);
        } else {
            Toaster.show("您的手机暂不支持微信登录，请下载最新版本的微信");
            if (mListener != null) {
                mListener.onFailure(ErrorInfo.WECHAT_VERSION_NOT_SUPPORTED.getException());
            }
        }
    }

    /**
     * Builds a URI WeChat can read: on Android N and later a FileProvider content URI under the
     * package name plus .fileprovider, which the app's FileProvider setup must declare, otherwise
     * a plain file URI. Read permission is granted to the WeChat package before the string is
     * returned.
     */
    private static String getFileUri(Context context, File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        Uri fileUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
        context.grantUriPermission("com.tencent.mm", fileUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return fileUri.toString();
    }

    private static void log(String tag, String s) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 通过反射将当前窗口转为半透明
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getDecorView().setBackground(null);
            // Hidden Activity methods are reached by reflection: the current ActivityOptions are
            // fetched and convertToTranslucent is called with a null listener. Any failure,
            // including a listener class that cannot be found, is caught and printed, leaving only
            // the transparent background set above.
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            Object options = getActivityOptions.invoke(this);
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent",
                    translucentConversionListenerClazz, ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            convertToTranslucent.invoke(this, null, options);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        log(TAG, "appid : " + APPID);
        // APPID comes from an earlier login call in this process; without it the SDK instance
        // cannot be created, so the activity closes.
        if (APPID == null) {
            Toaster.show("未配置APPID");
            finish();
            return;
        }
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        this.api = WXAPIFactory.createWXAPI(this, APPID, false);

        try {
            Intent intent = getIntent();
            // Dispatches the launch intent to onReq or onResp on this instance; an exception is
            // printed rather than thrown, and the activity stays open.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送到微信请求的响应结果
     */
    @Override
    public void onResp(BaseResp resp) {
        log(TAG, "errCode : " + resp.errCode);
        log(TAG, "errStr : " + resp.errStr);

        String type = resp.transaction;

        if (WECHAT_SHARE.equals(type)) {

        } else if (WECHAT_LOGIN.equals(type)){
            // Any non-OK code, such as a cancelled or denied authorization, becomes an
            // auth-failure error and closes the page.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // errCode = 0，用户同意
                SendAuth.Resp wxResp = (SendAuth.Resp) resp;
                String state = wxResp.state;
                String code = wxResp.code;

                log(TAG, "state : " + state);
                log(TAG, "code : " + code);

                // The code is delivered only when the state echoes the value sent in login.
                if (WECHAT_LOGIN.equals(state)) {
                    if (mListener != null) {
                        mListener.onSuccess(code);
                    }
                    // 关掉当前微信页面
                    finish();
                }
            } else {
                if (mListener != null) {
                    mListener.onFailure(ErrorInfo.WECHAT_AUTH_FAILURE.getException());
                }
                finish();
            }
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }
}
