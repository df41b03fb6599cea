package graphql.introspection;

import graphql.schema.GraphQLArgument;

import java.util.function.Predicate;

/**
 * Argument filter that passes its captured flag to the matching check in {@link Introspection}.
 */
public final class IntrospectionArgumentFlagAltPredicate implements Predicate<GraphQLArgument> {

    /**
     * Package-private, unlike IntrospectionArgumentFlagPredicate; the flag is likewise passed to
     * _lambda$null$5 unchanged, null included.
     */
    final Boolean flag;

    public IntrospectionArgumentFlagAltPredicate(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean test(GraphQLArgument arg) {
        return Introspection._lambda$null$5(flag, arg);
    }
}
