/*
 * States of a payment flow: still processing, succeeded or failed.
 */
package com.dravator.app.graphql.gen.types;

/**
 * Enum: GCPayFlowStatus
 */
public enum GCPayFlowStatus {
    PROCESSING,
    SUCCESS,
    FAILURE
}
