/*
 * Selects the scalar fields of a GCAnswerUserInfo object. Each call adds its name, mapped to null,
 * to the inherited fields map and returns this so amount, level and ratio can be chained in any
 * combination.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection for type GCAnswerUserInfo
 */
public class GCAnswerUserInfoProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends
        BaseSubProjectionNode<?,?>>  extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCAnswerUserInfoProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCAnswerUserInfo"));
    }

    public GCAnswerUserInfoProjection<PARENT, ROOT> amount() {
        getFields().put("amount", null);
        return this;
    }

    public GCAnswerUserInfoProjection<PARENT, ROOT> level() {
        getFields().put("level", null);
        return this;
    }

    public GCAnswerUserInfoProjection<PARENT, ROOT> ratio() {
        getFields().put("ratio", null);
        return this;
    }
}
