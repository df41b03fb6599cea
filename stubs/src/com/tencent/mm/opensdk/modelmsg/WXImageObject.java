/*
 * Stand-in for the WeChat open SDK's WXImageObject (com.tencent.mm.opensdk; the served SDK only talks
 * to a WeChat app, which no machine here has): an image shared by its path or content URI.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXImageObject implements WXMediaMessage.IMediaObject {

    public String imagePath;
}
