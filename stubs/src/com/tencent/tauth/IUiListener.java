/*
 * Stand-in for the QQ open SDK's IUiListener (com.tencent.tauth, not served by any registry): the
 * answer to a QQ login.
 */
package com.tencent.tauth;

public interface IUiListener {

    /**
     * @param response the login's JSON answer (openid, access_token, expires_in)
     */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
