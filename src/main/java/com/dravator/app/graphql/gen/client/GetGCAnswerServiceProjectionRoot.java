/*
 * Forms the top of the selection tree for the GCAnswerService query result. Scalar methods add
 * leaf fields and return this root. getGCAnswerUserInfo() and getGCAnswerTransfer() create child
 * projections with this object as both parent and root, store them under their field names and
 * return the child. A caller can therefore select inside the nested object and then climb back
 * with root().
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GetGCAnswerServiceProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GetGCAnswerServiceProjectionRoot() {
        // Null parent and root make this the starting node, with nothing above it.
        super(null, null, Optional.of("GCAnswerService"));
    }
    
    public GCAnswerUserInfoProjection<GetGCAnswerServiceProjectionRoot<PARENT, ROOT>, GetGCAnswerServiceProjectionRoot<PARENT, ROOT>> getGCAnswerUserInfo(
    ) {
        // Passing this object twice makes it both the direct parent and the shared root for
        // everything nested below.
        GCAnswerUserInfoProjection<GetGCAnswerServiceProjectionRoot<PARENT, ROOT>, GetGCAnswerServiceProjectionRoot<PARENT, ROOT>> projection = new GCAnswerUserInfoProjection<>(this, this
        );
        getFields().put("getGCAnswerUserInfo", projection);
        return projection;
    }

    public GCAnswerTransferProjection<GetGCAnswerServiceProjectionRoot<PARENT, ROOT>, GetGCAnswerServiceProjectionRoot<PARENT, ROOT>> getGCAnswerTransfer(
    ) {
        GCAnswerTransferProjection<GetGCAnswerServiceProjectionRoot<PARENT, ROOT>, GetGCAnswerServiceProjectionRoot<PARENT, ROOT>> projection = new GCAnswerTransferProjection<>(this, this
        );
        getFields().put("getGCAnswerTransfer", projection);
        return projection;
    }

    public GetGCAnswerServiceProjectionRoot<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public GetGCAnswerServiceProjectionRoot<PARENT, ROOT> isReceiveGCAnswerNewUserReward() {
        getFields().put("isReceiveGCAnswerNewUserReward", null);
        return this;
    }

}
