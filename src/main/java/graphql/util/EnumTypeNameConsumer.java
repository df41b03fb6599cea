/*
 * Binds a name into a Consumer that casts its input to GraphQLEnumType.Builder and forwards both
 * to Anonymizer$1._lambda$visitGraphQLEnumType$4.
 */
package graphql.util;

import graphql.schema.GraphQLEnumType;

import java.util.function.Consumer;

public final class EnumTypeNameConsumer implements Consumer {
    public final String name;

    public EnumTypeNameConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLEnumType$4(this.name, (GraphQLEnumType.Builder) builder);
    }
}
