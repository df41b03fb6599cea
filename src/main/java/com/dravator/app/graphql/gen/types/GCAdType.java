/*
 * Eight ad kinds, SPLASH through DRAW, declared in this order.
 */
package com.dravator.app.graphql.gen.types;

/**
 * Enum: GCAdType
 */
public enum GCAdType {
    SPLASH,
    NATIVE,
    BANNER,
    INTERSTITIAL,
    INTERSTITIAL_FULL,
    FULL_SCREEN_VIDEO,
    REWARDED_VIDEO,
    DRAW
}
