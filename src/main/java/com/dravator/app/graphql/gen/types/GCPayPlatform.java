/*
 * The two payment platforms a payment can go through.
 */
package com.dravator.app.graphql.gen.types;

/**
 * Enum: GCPayPlatform
 */
public enum GCPayPlatform {
    WECHAT,
    ALIPAY
}
