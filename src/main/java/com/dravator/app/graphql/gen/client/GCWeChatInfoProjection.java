/*
 * Picks fields of a GCWeChatInfo object for a DGS client query. openid(), nickname() and avatar()
 * each put their name into the inherited field map as a leaf and return this node, so they chain
 * in any order and repeated calls have no extra effect.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCWeChatInfoProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCWeChatInfoProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCWeChatInfo"));
    }
    
    public GCWeChatInfoProjection<PARENT, ROOT> openid() {
        getFields().put("openid", null);
        return this;
    }

    public GCWeChatInfoProjection<PARENT, ROOT> nickname() {
        getFields().put("nickname", null);
        return this;
    }

    public GCWeChatInfoProjection<PARENT, ROOT> avatar() {
        getFields().put("avatar", null);
        return this;
    }

}
