/*
 * Stand-in for the WeChat open SDK's BaseReq (com.tencent.mm.opensdk; the served SDK only talks to a
 * WeChat app, which no machine here has): a request to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    /** Given back unchanged in the answer, to tell the requests apart. */
    public String transaction;

    public abstract int getType();
}
