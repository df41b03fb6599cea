/*
 * Two ad platform values, GROMORE and AGD, in this order.
 */
package com.dravator.app.graphql.gen.types;

/**
 * Enum: GCAdPlatform
 */
public enum GCAdPlatform {
    GROMORE,
    AGD
}
