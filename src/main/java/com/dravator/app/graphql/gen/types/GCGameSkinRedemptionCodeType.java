/*
 * The two kinds a GCGameSkinRedemptionCode can be: ORDINARY or ADVANCED.
 */
package com.dravator.app.graphql.gen.types;

/**
 * Enum: GCGameSkinRedemptionCodeType
 */
public enum GCGameSkinRedemptionCodeType {
    ORDINARY,
    ADVANCED
}
