/*
 * Binds a name into a Consumer that casts its input to GraphQLFieldDefinition.Builder and forwards
 * name and builder to Anonymizer$1._lambda$visitGraphQLFieldDefinition$6.
 */
package graphql.util;

import graphql.schema.GraphQLFieldDefinition;

import java.util.function.Consumer;

public final class FieldDefinitionNameConsumer implements Consumer {
    public final String name;

    public FieldDefinitionNameConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLFieldDefinition$6(this.name, (GraphQLFieldDefinition.Builder) builder);
    }
}
