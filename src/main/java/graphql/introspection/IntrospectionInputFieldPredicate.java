package graphql.introspection;

import graphql.schema.GraphQLInputObjectField;

import java.util.function.Predicate;

/**
 * Input field filter that delegates to the matching check in {@link Introspection}.
 */
public final class IntrospectionInputFieldPredicate implements Predicate<GraphQLInputObjectField> {
    /**
     * Stateless, so one instance can be shared; the decision rests entirely in
     * Introspection._lambda$null$15.
     */
    @Override
    public boolean test(GraphQLInputObjectField field) {
        return Introspection._lambda$null$15(field);
    }
}
