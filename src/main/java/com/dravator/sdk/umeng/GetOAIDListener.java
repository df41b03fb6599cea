/*
 * Callback through which IUmeng.getOaid hands back an OAID string.
 */
package com.dravator.sdk.umeng;

public interface GetOAIDListener {
    void onOaid(String oaid);
}
