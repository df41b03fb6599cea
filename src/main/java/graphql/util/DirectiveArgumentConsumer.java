/*
 * Wraps a GraphQLArgument in a Consumer that, given a GraphQLDirective.Builder, forwards the
 * argument and builder to Anonymizer$1._lambda$visitGraphQLDirective$7.
 */
package graphql.util;

import graphql.schema.GraphQLArgument;
import graphql.schema.GraphQLDirective;

import java.util.function.Consumer;

public final class DirectiveArgumentConsumer implements Consumer {
    public final GraphQLArgument argument;

    public DirectiveArgumentConsumer(GraphQLArgument argument) {
        this.argument = argument;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLDirective$7(this.argument, (GraphQLDirective.Builder) builder);
    }
}
