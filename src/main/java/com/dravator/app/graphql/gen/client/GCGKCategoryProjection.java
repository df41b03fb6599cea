/*
 * Chooses which scalar fields of a GCGKCategory to request. Each selector records its schema name
 * with a null value in the inherited map and returns this; selecting the same field twice leaves a
 * single key.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection for type GCGKCategory
 */
public class GCGKCategoryProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends
        BaseSubProjectionNode<?,?>>  extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGKCategoryProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCGKCategory"));
    }

    public GCGKCategoryProjection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public GCGKCategoryProjection<PARENT, ROOT> enabled() {
        getFields().put("enabled", null);
        return this;
    }

    public GCGKCategoryProjection<PARENT, ROOT> image() {
        getFields().put("image", null);
        return this;
    }

    public GCGKCategoryProjection<PARENT, ROOT> vip() {
        // Like the others, vip adds only a key; the value type of the field is not known to this
        // class.
        getFields().put("vip", null);
        return this;
    }
}
