/*
 * Selects fields of a GCWZHero object for a DGS client query. Each method puts its field name into
 * the inherited field map with no sub-selection and returns this node for chaining, and the order
 * of the calls does not change which fields end up requested.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCWZHeroProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCWZHeroProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCWZHero"));
    }
    
    public GCWZHeroProjection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public GCWZHeroProjection<PARENT, ROOT> avatar() {
        getFields().put("avatar", null);
        return this;
    }

    public GCWZHeroProjection<PARENT, ROOT> title() {
        getFields().put("title", null);
        return this;
    }

    public GCWZHeroProjection<PARENT, ROOT> sex() {
        getFields().put("sex", null);
        return this;
    }

}
