/*
 * Builds the field selection for a GCAnswerTransferResult response by recording schema field names
 * in the fields map inherited from BaseSubProjectionNode. Scalar selectors map their name to null
 * and return this, so calls chain on the same node. flowStatus instead maps its key to a nested
 * GCPayFlowStatusProjection and returns that child, so further calls select fields of the flow
 * status.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection root for fields of GCAnswerTransferResult.
 */
public class CreateGCAnswerTransferProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>>  extends
        BaseSubProjectionNode<PARENT, ROOT> {
    public CreateGCAnswerTransferProjectionRoot() {
        // A root has nothing above it, so parent and root are both null; each child created below
        // receives this object in their place.
        super(null, null, Optional.of("GCAnswerTransferResult"));
    }

    public GCPayFlowStatusProjection<CreateGCAnswerTransferProjectionRoot<PARENT, ROOT>, CreateGCAnswerTransferProjectionRoot<PARENT, ROOT>> flowStatus() {
        GCPayFlowStatusProjection<CreateGCAnswerTransferProjectionRoot<PARENT, ROOT>, CreateGCAnswerTransferProjectionRoot<PARENT, ROOT>> projection = new GCPayFlowStatusProjection<>(this, this);
        // Map.put replaces an existing key, so a second flowStatus call swaps in a fresh, empty
        // child and drops the fields chosen on the first one.
        getFields().put("flowStatus", projection);
        return projection;
    }

    public CreateGCAnswerTransferProjectionRoot<PARENT, ROOT> showAmount() {
        getFields().put("showAmount", null);
        return this;
    }

    public CreateGCAnswerTransferProjectionRoot<PARENT, ROOT> amount() {
        getFields().put("amount", null);
        return this;
    }

    public CreateGCAnswerTransferProjectionRoot<PARENT, ROOT> createTime() {
        getFields().put("createTime", null);
        return this;
    }

    public CreateGCAnswerTransferProjectionRoot<PARENT, ROOT> message() {
        getFields().put("message", null);
        return this;
    }
}
