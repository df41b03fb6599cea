/*
 * Describes the getGCWZZLService query for the DGS client by fixing the operation type as query.
 * Instances come from the constructors or from newRequest(), whose Builder can set an optional
 * query name before build().
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

/**
 * A class representing a GraphQL query for query getGCWZZLService.
 */
public class GetGCWZZLServiceGraphQLQuery extends GraphQLQuery {
    public GetGCWZZLServiceGraphQLQuery(String queryName) {
        super("query", queryName);
    }

    public GetGCWZZLServiceGraphQLQuery() {
        super("query");
    }

    public static Builder newRequest() {
        return new Builder();
    }

    @Override
    public String getOperationName() {
        // This name stays the same no matter which constructor was used.
        return "getGCWZZLService";
    }

    public static class Builder {
        private String queryName;

        private Set<String> fieldsSet = new HashSet<>();

        public GetGCWZZLServiceGraphQLQuery build() {
            // Forwards the stored queryName, which is still null unless queryName() was called
            // first.
            return new GetGCWZZLServiceGraphQLQuery(queryName);
        }
        public Builder queryName(String queryName) {
            this.queryName = queryName;
            return this;
        }
    }
}
