/*
 * Stand-in for the WeChat open SDK's WXMediaMessage (com.tencent.mm.opensdk; the served SDK only talks
 * to a WeChat app, which no machine here has): the content of a share.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}
