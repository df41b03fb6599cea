/*
 * Starts the field selection for a GCUpdateIdiomLevelResult. success() and reward() each store
 * their field name with no nested selection and return this root, which has a null parent and
 * root, so the calls chain from here.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class UpdateGCIdiomLevelProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public UpdateGCIdiomLevelProjectionRoot() {
        super(null, null, Optional.of("GCUpdateIdiomLevelResult"));
    }
    
    public UpdateGCIdiomLevelProjectionRoot<PARENT,ROOT> success() {
        getFields().put("success", null);
        return this;
    }

    public UpdateGCIdiomLevelProjectionRoot<PARENT,ROOT> reward() {
        getFields().put("reward", null);
        return this;
    }

}
