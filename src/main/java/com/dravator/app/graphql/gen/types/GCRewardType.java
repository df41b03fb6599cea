/*
 * Kinds of reward; COIN is the only constant declared.
 */
package com.dravator.app.graphql.gen.types;

/**
 * Enum: GCRewardType
 */
public enum GCRewardType {
    COIN
}
