package graphql.introspection;

import graphql.schema.GraphQLFieldDefinition;

import java.util.function.Predicate;

/**
 * Field definition filter that delegates to the matching check in {@link Introspection}.
 */
public final class IntrospectionFieldPredicate implements Predicate<GraphQLFieldDefinition> {
    @Override
    public boolean test(GraphQLFieldDefinition field) {
        // Stateless; the result is whatever Introspection._lambda$null$9 returns for the field.
        return Introspection._lambda$null$9(field);
    }
}
