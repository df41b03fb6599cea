/*
 * Top of the selection tree for the GCGameSkinService query. searchGCGameSkinOfSkinV1 records the
 * search field with its game, first and offset arguments and hands back a child projection, whose
 * selectors choose the skin fields returned.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseProjectionNode;
import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.ArrayList;
import java.util.Optional;

/**
 * Root projection for GCGameSkinService.
 */
public class GetGCGameSkinServiceProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GetGCGameSkinServiceProjectionRoot() {
        // Null parent and root, since no node sits above this one.
        super(null, null, Optional.of("GCGameSkinService"));
    }

    public GCGameSkinOfSkinV1Projection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> searchGCGameSkinOfSkinV1(
            String game, Integer first, Integer offset) {
        GCGameSkinOfSkinV1Projection<GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>, GetGCGameSkinServiceProjectionRoot<PARENT, ROOT>> projection = new GCGameSkinOfSkinV1Projection<>(this, this);
        getFields().put("searchGCGameSkinOfSkinV1", projection);
        // computeIfAbsent creates the argument list on first use; a second call replaces the
        // stored child projection but appends three more arguments to that same list.
        getInputArguments().computeIfAbsent("searchGCGameSkinOfSkinV1", k -> new ArrayList<>());
        getInputArguments().get("searchGCGameSkinOfSkinV1").add(new BaseProjectionNode.InputArgument("game", game));
        getInputArguments().get("searchGCGameSkinOfSkinV1").add(new BaseProjectionNode.InputArgument("first", first));
        getInputArguments().get("searchGCGameSkinOfSkinV1").add(new BaseProjectionNode.InputArgument("offset", offset));
        return projection;
    }
}
