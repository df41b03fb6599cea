/*
 * Runs a QQ login inside a short-lived activity and reports the access token, open id and app id
 * to a listener the caller supplies. start() stores the listener in a static field, sets START and
 * launches the activity. onCreate then either reuses a still-valid Tencent session or starts a
 * login, whose outcome returns through onActivityResult to the shared IUiListener. finish() resets
 * both statics.
 */
package com.dravator.sdk.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.dravator.app.utils.APPLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QQActivity extends Activity {

    private Tencent tencent;
    private final static String TAG = "QQActivity";
    /**
     * Static so onCreate can read what start() stored. finish() clears it, so it does not keep
     * the caller alive.
     */
    private static Listener listener;

    /**
     * Set by start() and cleared by finish(); being public, other code can read it to tell whether
     * this activity is open.
     */
    public static boolean START = false;


    public interface Listener {
        void onSuccess(Map<String, String> result);

        /**
         * @param e {@link WXFGException}
         */
        void onFailure(WXFGException e);
    }

    private IUiListener iUiListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.QQ_APPID);
        // The third argument is a file-provider authority built from the package name, so a
        // package com.x.y gives com.x.y.qq.fileprovider.
        tencent = Tencent.createInstance(appId, this, getPackageName() + ".qq.fileprovider");
        iUiListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                APPLOG.log(TAG, "onComplete");
                try {
                    // The login result is parsed from its string form. A missing openid or
                    // access_token key throws; the exception is only printed, no callback runs and
                    // the activity stays open.
                    JSONObject data = new JSONObject(o.toString());
                    String openid = data.getString("openid");
                    String accessToken = data.getString("access_token");
                    // With no listener the result is dropped and finish() is not reached, so the
                    // activity stays open.
                    if (listener != null) {
                        Map<String, String> response = new HashMap<>();
                        response.put("access_token", accessToken);
                        response.put("open_id", openid);
                        response.put("app_id", appId);
                        listener.onSuccess(response);
                        finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // An error or a cancellation tells the listener the login failed and closes the
            // activity, as WeChat's login does. Warnings are only logged.
            @Override
            public void onError(UiError uiError) {
                APPLOG.log(TAG, "onError");
                if (listener != null) listener.onFailure(ErrorInfo.QQ_AUTH_FAILURE.getException());
                finish();
            }

            @Override
            public void onCancel() {
                APPLOG.log(TAG, "onCancel");
                if (listener != null) listener.onFailure(ErrorInfo.QQ_AUTH_FAILURE.getException());
                finish();
            }

            @Override
            public void onWarning(int i) {
                APPLOG.log(TAG, "onWarning" + i);

            }
        };
        // A still-valid session skips the login screen and reports the cached token and open id at
        // once.
        if (!tencent.isSessionValid()) {
            tencent.login(this, "all", iUiListener);
        } else {
            String accessToken = tencent.getAccessToken();
            tencent.getAppId();
            tencent.getExpiresIn();
            String openId = tencent.getOpenId();
            tencent.getQQToken();

            // Same path as onComplete: the listener gets the three values and the activity closes,
            // but only when a listener is set.
            if (listener != null) {
                Map<String, String> response = new HashMap<>();
                response.put("access_token", accessToken);
                response.put("open_id", openId);
                response.put("app_id", appId);
                listener.onSuccess(response);
                finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        START = false;
        listener = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the returned data to Tencent so the outcome reaches onComplete, onError or
        // onCancel of iUiListener.
        Tencent.handleResultData(data, iUiListener);
    }

    /**
     * The activity must be launched through here, because onCreate relies on the listener this
     * stores. A second call before the first activity finishes replaces the listener, so only the
     * latest caller hears back.
     */
    public static void start(Context context, Listener listener) {
        START = true;
        QQActivity.listener = listener;
        context.startActivity(new Intent(context, QQActivity.class));
    }


}
