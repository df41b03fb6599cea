/*
 * Builds the field selection for a GCWZHeroDetails object inside a DGS client query. Each method
 * adds one field name to the inherited field map and returns the same node, so calls can be
 * chained. The node sits under a PARENT projection and shares a ROOT, both fixed when it is built,
 * and the library turns the collected map into the selection set when the request is serialized.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCWZHeroDetailsProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCWZHeroDetailsProjection(PARENT parent, ROOT root) {
        // Records the schema type name for this node and keeps the parent and root passed in by
        // whoever creates it.
        super(parent, root, Optional.of("GCWZHeroDetails"));
    }
    
    public GCWZHeroDetailsProjection<PARENT, ROOT> name() {
        // A null value marks a leaf with no nested selection, and calling the same method twice
        // just overwrites the key, so the field is still requested once.
        getFields().put("name", null);
        return this;
    }

    public GCWZHeroDetailsProjection<PARENT, ROOT> alias() {
        getFields().put("alias", null);
        return this;
    }

    public GCWZHeroDetailsProjection<PARENT, ROOT> platform() {
        getFields().put("platform", null);
        return this;
    }

    public GCWZHeroDetailsProjection<PARENT, ROOT> photo() {
        getFields().put("photo", null);
        return this;
    }

    public GCWZHeroDetailsProjection<PARENT, ROOT> area() {
        getFields().put("area", null);
        return this;
    }

    public GCWZHeroDetailsProjection<PARENT, ROOT> areaPower() {
        getFields().put("areaPower", null);
        return this;
    }

    public GCWZHeroDetailsProjection<PARENT, ROOT> city() {
        getFields().put("city", null);
        return this;
    }

    public GCWZHeroDetailsProjection<PARENT, ROOT> cityPower() {
        getFields().put("cityPower", null);
        return this;
    }

    public GCWZHeroDetailsProjection<PARENT, ROOT> province() {
        getFields().put("province", null);
        return this;
    }

    public GCWZHeroDetailsProjection<PARENT, ROOT> provincePower() {
        getFields().put("provincePower", null);
        return this;
    }

    public GCWZHeroDetailsProjection<PARENT, ROOT> guobiao() {
        getFields().put("guobiao", null);
        return this;
    }

    public GCWZHeroDetailsProjection<PARENT, ROOT> updateDateTime() {
        getFields().put("updateDateTime", null);
        return this;
    }

}
