/*
 * Binds a name into a Consumer that casts its input to GraphQLUnionType.Builder and forwards both
 * to Anonymizer$1._lambda$visitGraphQLUnionType$15.
 */
package graphql.util;

import graphql.schema.GraphQLUnionType;

import java.util.function.Consumer;

public final class UnionTypeNameConsumer implements Consumer {
    public final String name;

    public UnionTypeNameConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLUnionType$15(this.name, (GraphQLUnionType.Builder) builder);
    }
}
