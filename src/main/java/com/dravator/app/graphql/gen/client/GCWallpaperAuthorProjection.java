/*
 * Chooses which GCWallpaperAuthor fields a DGS client query asks for. Every method records one
 * field name as a leaf in the node's field map and returns the same node, so a chain such as
 * nickname().avatar() selects both fields.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCWallpaperAuthorProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCWallpaperAuthorProjection(PARENT parent, ROOT root) {
        // The parent and root come from the node that creates this one, for example author() on
        // the wallpaper-details projection.
        super(parent, root, Optional.of("GCWallpaperAuthor"));
    }
    
    public GCWallpaperAuthorProjection<PARENT, ROOT> nickname() {
        getFields().put("nickname", null);
        return this;
    }

    public GCWallpaperAuthorProjection<PARENT, ROOT> avatar() {
        getFields().put("avatar", null);
        return this;
    }

    public GCWallpaperAuthorProjection<PARENT, ROOT> userId() {
        getFields().put("userId", null);
        return this;
    }

    public GCWallpaperAuthorProjection<PARENT, ROOT> followNumber() {
        getFields().put("followNumber", null);
        return this;
    }

    public GCWallpaperAuthorProjection<PARENT, ROOT> fansNumber() {
        getFields().put("fansNumber", null);
        return this;
    }

}
