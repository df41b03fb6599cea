/*
 * Projection for GCAdPlatform that offers no field selectors, so a node of this type carries only
 * its parent, root and schema type name.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection for type GCAdPlatform
 */
public class GCAdPlatformProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends
        BaseSubProjectionNode<?,?>>  extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCAdPlatformProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCAdPlatform"));
    }
}
