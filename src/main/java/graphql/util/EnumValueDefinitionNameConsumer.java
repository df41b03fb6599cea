/*
 * Binds a name into a Consumer that casts its input to GraphQLEnumValueDefinition.Builder and
 * forwards name and builder to Anonymizer$1._lambda$visitGraphQLEnumValueDefinition$5.
 */
package graphql.util;

import graphql.schema.GraphQLEnumValueDefinition;

import java.util.function.Consumer;

public final class EnumValueDefinitionNameConsumer implements Consumer {
    public final String name;

    public EnumValueDefinitionNameConsumer(String name) {
        this.name = name;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLEnumValueDefinition$5(this.name, (GraphQLEnumValueDefinition.Builder) builder);
    }
}
