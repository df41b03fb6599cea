/*
 * Assembles the field selection for a GCIdiomTransferResult, the result type shared with the
 * ingots and red-envelope transfer roots. Scalar selectors store their name mapped to null and
 * return this. flowStatus stores a nested GCPayFlowStatusProjection under its key and returns it,
 * so later calls on it select flow-status fields instead of fields of this result.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection root for fields of GCIdiomTransferResult.
 */
public class CreateGCIdiomCoinTransferProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>>  extends
        BaseSubProjectionNode<PARENT, ROOT> {
    public CreateGCIdiomCoinTransferProjectionRoot() {
        // No enclosing node exists, so null is passed for both parent and root.
        super(null, null, Optional.of("GCIdiomTransferResult"));
    }

    public GCPayFlowStatusProjection<CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT>, CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT>> flowStatus() {
        // Passing this twice makes the child treat this root as both its parent and its root,
        // since this node's own root reference is null.
        GCPayFlowStatusProjection<CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT>, CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT>> projection = new GCPayFlowStatusProjection<>(this, this);
        // Calling flowStatus again overwrites the key, discarding sub-fields chosen on the earlier
        // child.
        getFields().put("flowStatus", projection);
        return projection;
    }

    public CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT> showAmount() {
        getFields().put("showAmount", null);
        return this;
    }

    public CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT> amount() {
        getFields().put("amount", null);
        return this;
    }

    public CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT> createTime() {
        getFields().put("createTime", null);
        return this;
    }

    public CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT> message() {
        getFields().put("message", null);
        return this;
    }
}
