/*
 * Selects scalar fields of a GCGKTexture, adding each field name with a null value to the
 * inherited map and returning this for chaining.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection for type GCGKTexture
 */
public class GCGKTextureProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends
        BaseSubProjectionNode<?,?>>  extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGKTextureProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCGKTexture"));
    }

    public GCGKTextureProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public GCGKTextureProjection<PARENT, ROOT> category() {
        // category is recorded as a scalar, so no sub-selection can be attached to it here, unlike
        // the separate GCGKCategoryProjection type.
        getFields().put("category", null);
        return this;
    }

    public GCGKTextureProjection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public GCGKTextureProjection<PARENT, ROOT> image() {
        getFields().put("image", null);
        return this;
    }

    public GCGKTextureProjection<PARENT, ROOT> vip() {
        getFields().put("vip", null);
        return this;
    }
}
