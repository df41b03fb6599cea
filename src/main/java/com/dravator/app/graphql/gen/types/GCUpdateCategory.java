/*
 * Whether an app update is absent, offered, or required (FORCE_UPDATE).
 */
package com.dravator.app.graphql.gen.types;

/**
 * Enum: GCUpdateCategory
 */
public enum GCUpdateCategory {
    NO_UPDATE,
    UPDATE,
    FORCE_UPDATE
}
