/*
 * Provides the top-level selection for a GCRewardResult returned when receiving a new-user reward.
 * rewardType() and rewardValue() each add a leaf field and return this root. With no parent or
 * root above it, the node stands alone.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class ReceiveGCAnswerNewUserRewardProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public ReceiveGCAnswerNewUserRewardProjectionRoot() {
        super(null, null, Optional.of("GCRewardResult"));
    }
    
    public ReceiveGCAnswerNewUserRewardProjectionRoot<PARENT,ROOT> rewardType() {
        getFields().put("rewardType", null);
        return this;
    }

    public ReceiveGCAnswerNewUserRewardProjectionRoot<PARENT,ROOT> rewardValue() {
        getFields().put("rewardValue", null);
        return this;
    }

}
