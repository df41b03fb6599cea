/*
 * Selects scalar fields of a GCGameSKinOfSkin object. Each selector records one schema field name
 * with a null value in the inherited fields map and returns this, so identity, display and price
 * fields can be chained in any subset.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection for type GCGameSKinOfSkin
 */
public class GCGameSKinOfSkinProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends
        BaseSubProjectionNode<?,?>>  extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGameSKinOfSkinProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCGameSKinOfSkin"));
    }

    public GCGameSKinOfSkinProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public GCGameSKinOfSkinProjection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public GCGameSKinOfSkinProjection<PARENT, ROOT> image() {
        getFields().put("image", null);
        return this;
    }

    public GCGameSKinOfSkinProjection<PARENT, ROOT> exchangePrice() {
        // exchangePrice, buyPrice and coinAmount are independent fields; requesting one does not
        // pull in the others.
        getFields().put("exchangePrice", null);
        return this;
    }

    public GCGameSKinOfSkinProjection<PARENT, ROOT> buyPrice() {
        getFields().put("buyPrice", null);
        return this;
    }

    public GCGameSKinOfSkinProjection<PARENT, ROOT> coinAmount() {
        getFields().put("coinAmount", null);
        return this;
    }
}
