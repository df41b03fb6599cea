package graphql.introspection;

import graphql.schema.FieldCoordinates;
import graphql.schema.GraphQLCodeRegistry;

import java.util.function.BiConsumer;

/**
 * Type to be used in forEach for the code registry builder. It adds each introspection data fetcher
 * unless one is already registered for its coordinates.
 */
public final class IntrospectionDataFetcherRegistrar implements BiConsumer<FieldCoordinates, IntrospectionDataFetcher<?>> {
    /**
     * Held, not copied: every accept call writes into this same builder.
     */
    private final GraphQLCodeRegistry.Builder registryBuilder;

    public IntrospectionDataFetcherRegistrar(GraphQLCodeRegistry.Builder registryBuilder) {
        this.registryBuilder = registryBuilder;
    }

    @Override
    public void accept(FieldCoordinates fieldCoordinates, IntrospectionDataFetcher<?> introspectionDataFetcher) {
        // The IfAbsent call leaves an existing fetcher for these coordinates in place, so a second
        // pass over the same map changes nothing.
        registryBuilder.dataFetcherIfAbsent(fieldCoordinates, introspectionDataFetcher);
    }
}
