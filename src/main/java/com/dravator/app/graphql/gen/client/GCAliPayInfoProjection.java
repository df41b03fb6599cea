/*
 * Selects fields of a GCAliPayInfo object nested under some parent projection. Each selector puts
 * one scalar field name, mapped to null, into the inherited fields map and returns this so several
 * fields can be chained.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection for type GCAliPayInfo
 */
public class GCAliPayInfoProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends
        BaseSubProjectionNode<?,?>>  extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCAliPayInfoProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCAliPayInfo"));
    }

    public GCAliPayInfoProjection<PARENT, ROOT> openid() {
        // The key string must match the schema field name exactly; the Java method name plays no
        // part in what is requested.
        getFields().put("openid", null);
        return this;
    }

    public GCAliPayInfoProjection<PARENT, ROOT> nickname() {
        getFields().put("nickname", null);
        return this;
    }

    public GCAliPayInfoProjection<PARENT, ROOT> avatar() {
        getFields().put("avatar", null);
        return this;
    }
}
