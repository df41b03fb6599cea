/*
 * Stand-in for Umeng push's UPushRegisterCallback (com.umeng.message.api; the only served push AAR,
 * 6.0.1, lacks it): the answer to PushAgent.register.
 */
package com.umeng.message.api;

public interface UPushRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
