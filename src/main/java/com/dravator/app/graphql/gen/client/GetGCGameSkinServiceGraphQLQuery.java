package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

/**
 * A class representing a GraphQL query for query getGCGameSkinService.
 */
public class GetGCGameSkinServiceGraphQLQuery extends GraphQLQuery {
    public GetGCGameSkinServiceGraphQLQuery() {
        super("query");
    }

    @Override
    public String getOperationName() {
        return "getGCGameSkinService";
    }
}
