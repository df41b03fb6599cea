/*
 * Binds a name into a Consumer that casts its input to GraphQLAppliedDirective.Builder and
 * forwards name and builder to Anonymizer$1._lambda$visitGraphQLAppliedDirective$10.
 */
package graphql.util;

import graphql.schema.GraphQLAppliedDirective;

import java.util.function.Consumer;

public final class AppliedDirectiveNameConsumer implements Consumer {
    public final String name;

    public AppliedDirectiveNameConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLAppliedDirective$10(this.name, (GraphQLAppliedDirective.Builder) builder);
    }
}
