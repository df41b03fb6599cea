package graphql.introspection;

import graphql.schema.GraphQLArgument;

import java.util.function.Predicate;

/**
 * Argument filter that passes its captured flag to the matching check in {@link Introspection}.
 */
public final class IntrospectionArgumentFlagPredicate implements Predicate<GraphQLArgument> {

    /**
     * Kept boxed and passed through unchanged, so a null flag reaches the check as null.
     */
    private final Boolean flag;

    public IntrospectionArgumentFlagPredicate(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean test(GraphQLArgument arg) {
        return Introspection._lambda$null$20(flag, arg);
    }
}
