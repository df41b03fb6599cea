/*
 * Wraps one GraphQLAppliedDirectiveArgument in a Consumer that, given a
 * GraphQLAppliedDirective.Builder, passes the stored argument and that builder to
 * Anonymizer$1._lambda$visitGraphQLAppliedDirective$9.
 */
package graphql.util;

import graphql.schema.GraphQLAppliedDirective;
import graphql.schema.GraphQLAppliedDirectiveArgument;

import java.util.function.Consumer;

public final class AppliedDirectiveArgumentBuilderConsumer implements Consumer {
    public final GraphQLAppliedDirectiveArgument argument;

    public AppliedDirectiveArgumentBuilderConsumer(GraphQLAppliedDirectiveArgument argument) {
        this.argument = argument;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLAppliedDirective$9(this.argument, (GraphQLAppliedDirective.Builder) builder);
    }
}
