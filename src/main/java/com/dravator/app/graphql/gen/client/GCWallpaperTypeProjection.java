/*
 * Represents a GCWallpaperType node nested under wallpaper details. It adds no selection methods
 * of its own and only fixes the schema type name plus the parent and root it receives from type().
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCWallpaperTypeProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCWallpaperTypeProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCWallpaperType"));
    }
    

}
