/*
 * Starts the field selection for a GCAnswerUpdateLevelResult. success() and beforeTransfer() each
 * record their name as a leaf in the field map and return this same root, so a caller can chain
 * both, and a repeated call adds nothing new.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class UpdateGCAnswerLevelProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public UpdateGCAnswerLevelProjectionRoot() {
        super(null, null, Optional.of("GCAnswerUpdateLevelResult"));
    }
    
    public UpdateGCAnswerLevelProjectionRoot<PARENT,ROOT> success() {
        getFields().put("success", null);
        return this;
    }

    public UpdateGCAnswerLevelProjectionRoot<PARENT,ROOT> beforeTransfer() {
        getFields().put("beforeTransfer", null);
        return this;
    }

}
