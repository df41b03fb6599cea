/*
 * Serves as the root projection for the GCUserService query result. name() adds a leaf field and
 * returns this root. getGCViewer() creates a GCViewerProjection whose parent and root are both
 * this object, stores it under getGCViewer and returns it, so selection continues inside the
 * viewer.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GetGCUserServiceProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GetGCUserServiceProjectionRoot() {
        super(null, null, Optional.of("GCUserService"));
    }
    
    public GCViewerProjection<GetGCUserServiceProjectionRoot<PARENT, ROOT>, GetGCUserServiceProjectionRoot<PARENT, ROOT>> getGCViewer(
    ) {
        GCViewerProjection<GetGCUserServiceProjectionRoot<PARENT, ROOT>, GetGCUserServiceProjectionRoot<PARENT, ROOT>> projection = new GCViewerProjection<>(this, this
        );
        getFields().put("getGCViewer", projection);
        return projection;
    }

    public GetGCUserServiceProjectionRoot<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

}
