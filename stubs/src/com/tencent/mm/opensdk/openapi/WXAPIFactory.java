/*
 * Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk; the served SDK only talks to
 * a WeChat app, which no machine here has): gives the stand-in WeChat of WXApiStandIn.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    /**
     * @param checkSignature whether WeChat's signature is checked; the stand-in has none to check
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApiStandIn(context, appId);
    }
}
