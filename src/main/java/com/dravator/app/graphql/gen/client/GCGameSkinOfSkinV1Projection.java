/*
 * Builds the selection for one GCGameSkinOfSkinV1 object inside a query. Each selector adds one
 * scalar field name to the node's field map and returns the same node, so calls chain, as in
 * searchGCGameSkinOfSkinV1(...).id().name().
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection for type GCGameSkinOfSkinV1
 */
public class GCGameSkinOfSkinV1Projection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends
        BaseSubProjectionNode<?,?>>  extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGameSkinOfSkinV1Projection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCGameSkinOfSkinV1"));
    }

    public GCGameSkinOfSkinV1Projection<PARENT, ROOT> id() {
        // A null value marks a leaf with no sub-selection; calling id() twice puts the same key
        // again and adds nothing.
        getFields().put("id", null);
        return this;
    }

    public GCGameSkinOfSkinV1Projection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public GCGameSkinOfSkinV1Projection<PARENT, ROOT> image() {
        getFields().put("image", null);
        return this;
    }

    public GCGameSkinOfSkinV1Projection<PARENT, ROOT> buyPrice() {
        getFields().put("buyPrice", null);
        return this;
    }

    public GCGameSkinOfSkinV1Projection<PARENT, ROOT> coinAmount() {
        getFields().put("coinAmount", null);
        return this;
    }
}
