/*
 * Binds a name into a Consumer that casts its input to GraphQLScalarType.Builder and forwards both
 * to Anonymizer$1._lambda$visitGraphQLScalarType$14.
 */
package graphql.util;

import graphql.schema.GraphQLScalarType;

import java.util.function.Consumer;

public final class ScalarTypeNameConsumer implements Consumer {
    public final String name;

    public ScalarTypeNameConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLScalarType$14(this.name, (GraphQLScalarType.Builder) builder);
    }
}
