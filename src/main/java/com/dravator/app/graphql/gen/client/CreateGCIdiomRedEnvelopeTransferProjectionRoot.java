/*
 * Records which GCIdiomTransferResult fields to request through the red-envelope transfer root.
 * Each scalar selector maps its field name to null and returns this for chaining. flowStatus maps
 * its key to a new GCPayFlowStatusProjection and returns that child, so selections made afterwards
 * land inside the nested flow-status object, not on this result.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection root for fields of GCIdiomTransferResult.
 */
public class CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>>  extends
        BaseSubProjectionNode<PARENT, ROOT> {
    public CreateGCIdiomRedEnvelopeTransferProjectionRoot() {
        // Null parent and root mark this as the top of the selection; only the schema type name is
        // supplied.
        super(null, null, Optional.of("GCIdiomTransferResult"));
    }

    public GCPayFlowStatusProjection<CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT>, CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT>> flowStatus(
    ) {
        // The child receives this node as both parent and root, since the inherited root reference
        // of a root node is null.
        GCPayFlowStatusProjection<CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT>, CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT>> projection = new GCPayFlowStatusProjection<>(this, this);
        // Put overwrites any earlier flowStatus entry, so fields picked on a previous child are
        // lost.
        getFields().put("flowStatus", projection);
        return projection;
    }

    public CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT> showAmount() {
        getFields().put("showAmount", null);
        return this;
    }

    public CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT> amount() {
        getFields().put("amount", null);
        return this;
    }

    public CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT> createTime() {
        getFields().put("createTime", null);
        return this;
    }

    public CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT> message() {
        getFields().put("message", null);
        return this;
    }
}
