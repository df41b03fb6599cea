/*
 * Selects id and name of a GCWallpaperCategory object in a DGS client query. Each call stores its
 * field name with a null value, meaning no nested selection, and returns this node so that both
 * calls can be chained.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCWallpaperCategoryProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCWallpaperCategoryProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCWallpaperCategory"));
    }
    
    public GCWallpaperCategoryProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public GCWallpaperCategoryProjection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

}
