/*
 * Builds the selection for a GCAnswerTransfer object nested inside another projection. Scalar
 * selectors add a field name mapped to null and return this. ratios registers a nested
 * GCAnswerTransferRatioProjection under its key and returns the child, so ratio fields are
 * selected on that child rather than here.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection for type GCAnswerTransfer
 */
public class GCAnswerTransferProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends
        BaseSubProjectionNode<?,?>>  extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCAnswerTransferProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCAnswerTransfer"));
    }

    public GCAnswerTransferRatioProjection<GCAnswerTransferProjection<PARENT, ROOT>, ROOT> ratios(
    ) {
        // Unlike the root classes, this passes getRoot(), so the ratios node shares the top-level
        // root of the whole tree while this node becomes its parent.
        GCAnswerTransferRatioProjection<GCAnswerTransferProjection<PARENT, ROOT>, ROOT> projection = new GCAnswerTransferRatioProjection<>(this, getRoot());
        // A second ratios call replaces the stored child and its selections.
        getFields().put("ratios", projection);
        return projection;
    }

    public GCAnswerTransferProjection<PARENT, ROOT> amount() {
        getFields().put("amount", null);
        return this;
    }

    public GCAnswerTransferProjection<PARENT, ROOT> level() {
        getFields().put("level", null);
        return this;
    }

    public GCAnswerTransferProjection<PARENT, ROOT> ratio() {
        getFields().put("ratio", null);
        return this;
    }

    public GCAnswerTransferProjection<PARENT, ROOT> descs() {
        getFields().put("descs", null);
        return this;
    }
}
