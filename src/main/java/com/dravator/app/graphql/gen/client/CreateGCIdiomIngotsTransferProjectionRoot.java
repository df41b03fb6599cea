/*
 * Collects the fields a GCIdiomTransferResult response should carry when requested through this
 * ingots-transfer root. Plain selectors add a field name with a null value and return this for
 * chaining. flowStatus is the one nested field: it registers a GCPayFlowStatusProjection under
 * that key and returns the child, whose selections end up inside the flowStatus entry.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection root for fields of GCIdiomTransferResult.
 */
public class CreateGCIdiomIngotsTransferProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>>  extends
        BaseSubProjectionNode<PARENT, ROOT> {
    public CreateGCIdiomIngotsTransferProjectionRoot() {
        // Root of the tree, hence null parent and root.
        super(null, null, Optional.of("GCIdiomTransferResult"));
    }

    public GCPayFlowStatusProjection<CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT>, CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT>> flowStatus() {
        // This node serves as the child's parent and root alike, because the root reference held
        // here is null.
        GCPayFlowStatusProjection<CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT>, CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT>> projection = new GCPayFlowStatusProjection<>(this, this);
        // A repeated call replaces the stored child with a new empty one.
        getFields().put("flowStatus", projection);
        return projection;
    }

    public CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT> showAmount() {
        getFields().put("showAmount", null);
        return this;
    }

    public CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT> amount() {
        getFields().put("amount", null);
        return this;
    }

    public CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT> createTime() {
        getFields().put("createTime", null);
        return this;
    }

    public CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT> message() {
        getFields().put("message", null);
        return this;
    }
}
