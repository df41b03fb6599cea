/*
 * Immutable code and message pair from an ad platform; only toString exposes the values.
 */
package com.dravator.sdk.ad.framework.adinfo;

/**
 * 广告平台返回的错误
 */
public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // Quotes the message, so an empty message still shows as ''.
        return "AdError{code=" + code + ", message='" + message + "'}";
    }
}
