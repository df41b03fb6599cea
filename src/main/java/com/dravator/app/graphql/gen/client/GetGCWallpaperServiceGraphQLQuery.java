/*
 * Wraps the getGCWallpaperService query for the DGS client with the operation type query. It is
 * built directly or through newRequest() and its Builder, then combined with a projection when the
 * request is assembled.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

/**
 * A class representing a GraphQL query for query getGCWallpaperService.
 */
public class GetGCWallpaperServiceGraphQLQuery extends GraphQLQuery {
    public GetGCWallpaperServiceGraphQLQuery(String queryName) {
        super("query", queryName);
    }

    public GetGCWallpaperServiceGraphQLQuery() {
        super("query");
    }

    public static Builder newRequest() {
        return new Builder();
    }

    @Override
    public String getOperationName() {
        // Returns a constant, so a queryName passed in does not affect the reported operation
        // name.
        return "getGCWallpaperService";
    }

    public static class Builder {
        private String queryName;

        private Set<String> fieldsSet = new HashSet<>();

        public GetGCWallpaperServiceGraphQLQuery build() {
            // Each build() creates a new query object from the queryName set so far, or null if
            // none was set.
            return new GetGCWallpaperServiceGraphQLQuery(queryName);
        }
        public Builder queryName(String queryName) {
            this.queryName = queryName;
            return this;
        }
    }
}
