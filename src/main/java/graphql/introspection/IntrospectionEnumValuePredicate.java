package graphql.introspection;

import graphql.schema.GraphQLEnumValueDefinition;

import java.util.function.Predicate;

/**
 * Enum value filter that delegates to the matching check in {@link Introspection}.
 */
public final class IntrospectionEnumValuePredicate implements Predicate<GraphQLEnumValueDefinition> {
    @Override
    public boolean test(GraphQLEnumValueDefinition value) {
        // Stateless; the result is whatever Introspection._lambda$null$13 returns for the value.
        return Introspection._lambda$null$13(value);
    }
}
