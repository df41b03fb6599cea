/*
 * Binds a name into a Consumer that casts its input to GraphQLInputObjectType.Builder and forwards
 * name and builder to Anonymizer$1._lambda$visitGraphQLInputObjectType$12.
 */
package graphql.util;

import graphql.schema.GraphQLInputObjectType;

import java.util.function.Consumer;

public final class InputObjectTypeNameConsumer implements Consumer {
    public final String name;

    public InputObjectTypeNameConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLInputObjectType$12(this.name, (GraphQLInputObjectType.Builder) builder);
    }
}
