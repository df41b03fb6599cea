/*
 * Selects scalar fields of GCRewardResult, the same schema type targeted by the two new-user
 * reward roots. Each selector puts its field name with a null value into the inherited fields map
 * and returns this so selections chain.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection root for fields of GCRewardResult.
 */
public class CreateGCGameSkinMarketPraiseRewardProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>>  extends
        BaseSubProjectionNode<PARENT, ROOT> {
    public CreateGCGameSkinMarketPraiseRewardProjectionRoot() {
        // Parent and root are null because this node starts the selection tree.
        super(null, null, Optional.of("GCRewardResult"));
    }

    public CreateGCGameSkinMarketPraiseRewardProjectionRoot<PARENT, ROOT> rewardType() {
        getFields().put("rewardType", null);
        return this;
    }

    public CreateGCGameSkinMarketPraiseRewardProjectionRoot<PARENT, ROOT> rewardValue() {
        getFields().put("rewardValue", null);
        return this;
    }
}
