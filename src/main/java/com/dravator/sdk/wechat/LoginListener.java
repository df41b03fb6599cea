/*
 * Receives a WeChat login's outcome: the authorization code, or the failure's exception.
 */
package com.dravator.sdk.wechat;

import com.dravator.common.exception.WXFGException;

/**
 * 微信登录结果: 成功时为授权 code
 */
public interface LoginListener {
    void onSuccess(String code);

    void onFailure(WXFGException e);
}
