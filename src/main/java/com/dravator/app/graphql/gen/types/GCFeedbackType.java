/*
 * Feedback categories, passed as the form's "category" entry.
 */
package com.dravator.app.graphql.gen.types;

/**
 * Enum: GCFeedbackType
 */
public enum GCFeedbackType {
    BUG,
    OPINION
}
