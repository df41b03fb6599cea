/*
 * Selects the name and image scalar fields of a GCGameSKinOfGame object. Each call adds its field
 * name, mapped to null, to the inherited map and returns this for chaining.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection for type GCGameSKinOfGame
 */
public class GCGameSKinOfGameProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends
        BaseSubProjectionNode<?,?>>  extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGameSKinOfGameProjection(PARENT parent, ROOT root) {
        // Parent and root come from the selecting projection; this node adds only its schema type
        // name.
        super(parent, root, Optional.of("GCGameSKinOfGame"));
    }

    public GCGameSKinOfGameProjection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public GCGameSKinOfGameProjection<PARENT, ROOT> image() {
        getFields().put("image", null);
        return this;
    }
}
