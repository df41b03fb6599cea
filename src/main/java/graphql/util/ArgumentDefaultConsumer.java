/*
 * Stateless Consumer that casts its input to GraphQLArgument.Builder and passes it to
 * Anonymizer$1._lambda$visitGraphQLArgument$0.
 */
package graphql.util;

import graphql.schema.GraphQLArgument;

import java.util.function.Consumer;

public final class ArgumentDefaultConsumer implements Consumer {
    public ArgumentDefaultConsumer() {
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLArgument$0((GraphQLArgument.Builder) builder);
    }
}
