/*
 * Describes the selection for a GCWallpaperDetails object in a DGS client query. Scalar methods
 * add a field name with no sub-selection and return this node. type() and author() instead create
 * child projections, store them under their field names and return the child, so chaining
 * continues inside that nested object. After a nested call, the child's parent() leads back here
 * and root() leads to the top of the query.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCWallpaperDetailsProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCWallpaperDetailsProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCWallpaperDetails"));
    }
    
    public GCWallpaperTypeProjection<GCWallpaperDetailsProjection<PARENT, ROOT>, ROOT> type(
    ) {
        // The child gets this node as PARENT and shares the same ROOT, so root() from the child
        // reaches the same top node.
        GCWallpaperTypeProjection<GCWallpaperDetailsProjection<PARENT, ROOT>, ROOT> projection = new GCWallpaperTypeProjection<>(this, getRoot()
        );
        // Storing the child as the map value, rather than null, gives type a nested selection.
        // Calling type() again replaces the earlier child, which drops any fields chosen on it.
        getFields().put("type", projection);
        return projection;
    }

    public GCWallpaperAuthorProjection<GCWallpaperDetailsProjection<PARENT, ROOT>, ROOT> author(
    ) {
        // Uses the same wiring as type(): this node becomes the parent and the shared root is
        // passed down unchanged.
        GCWallpaperAuthorProjection<GCWallpaperDetailsProjection<PARENT, ROOT>, ROOT> projection = new GCWallpaperAuthorProjection<>(this, getRoot()
        );
        getFields().put("author", projection);
        return projection;
    }

    public GCWallpaperDetailsProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public GCWallpaperDetailsProjection<PARENT, ROOT> createTime() {
        getFields().put("createTime", null);
        return this;
    }

    public GCWallpaperDetailsProjection<PARENT, ROOT> cover() {
        getFields().put("cover", null);
        return this;
    }

    public GCWallpaperDetailsProjection<PARENT, ROOT> tags() {
        getFields().put("tags", null);
        return this;
    }

    public GCWallpaperDetailsProjection<PARENT, ROOT> thumbRectLq() {
        getFields().put("thumbRectLq", null);
        return this;
    }

    public GCWallpaperDetailsProjection<PARENT, ROOT> thumbRectHq() {
        getFields().put("thumbRectHq", null);
        return this;
    }

    public GCWallpaperDetailsProjection<PARENT, ROOT> thumbRect() {
        getFields().put("thumbRect", null);
        return this;
    }

    public GCWallpaperDetailsProjection<PARENT, ROOT> thumb() {
        getFields().put("thumb", null);
        return this;
    }

    public GCWallpaperDetailsProjection<PARENT, ROOT> imageSquareScreen() {
        getFields().put("imageSquareScreen", null);
        return this;
    }

    public GCWallpaperDetailsProjection<PARENT, ROOT> imageRectangleScreen() {
        getFields().put("imageRectangleScreen", null);
        return this;
    }

}
