/*
 * Projection node for GCViewer with just a constructor that passes parent, root and the type name
 * to the base node; it selects no fields.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection for type GCViewer
 */
public class GCViewerProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends
        BaseSubProjectionNode<?,?>>  extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCViewerProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCViewer"));
    }
}
