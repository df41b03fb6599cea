/*
 * Projection node for GCPayFlowStatus that defines no field selectors, so on its own it adds
 * nothing to a query's selection.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection for type GCPayFlowStatus
 */
public class GCPayFlowStatusProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends
        BaseSubProjectionNode<?,?>>  extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCPayFlowStatusProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCPayFlowStatus"));
    }
}
