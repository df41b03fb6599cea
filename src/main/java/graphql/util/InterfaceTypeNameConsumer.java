/*
 * Binds a name into a Consumer that casts its input to GraphQLInterfaceType.Builder and forwards
 * name and builder to Anonymizer$1._lambda$visitGraphQLInterfaceType$3.
 */
package graphql.util;

import graphql.schema.GraphQLInterfaceType;

import java.util.function.Consumer;

public final class InterfaceTypeNameConsumer implements Consumer {
    public final String name;

    public InterfaceTypeNameConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLInterfaceType$3(this.name, (GraphQLInterfaceType.Builder) builder);
    }
}
