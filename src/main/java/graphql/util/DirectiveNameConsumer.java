/*
 * Binds a name into a Consumer that casts its input to GraphQLDirective.Builder and forwards both
 * to Anonymizer$1._lambda$visitGraphQLDirective$8.
 */
package graphql.util;

import graphql.schema.GraphQLDirective;

import java.util.function.Consumer;

public final class DirectiveNameConsumer implements Consumer {
    public final String name;

    public DirectiveNameConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLDirective$8(this.name, (GraphQLDirective.Builder) builder);
    }
}
