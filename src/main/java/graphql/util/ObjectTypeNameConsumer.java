/*
 * Binds a name into a Consumer that casts its input to GraphQLObjectType.Builder and forwards both
 * to Anonymizer$1._lambda$visitGraphQLObjectType$13.
 */
package graphql.util;

import graphql.schema.GraphQLObjectType;

import java.util.function.Consumer;

public final class ObjectTypeNameConsumer implements Consumer {
    public final String name;

    public ObjectTypeNameConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLObjectType$13(this.name, (GraphQLObjectType.Builder) builder);
    }
}
