/*
 * Holds a name and a graphql.language.Value in a Consumer that, given a
 * GraphQLInputObjectField.Builder, forwards both values and the builder to
 * Anonymizer$1._lambda$visitGraphQLInputObjectField$11.
 */
package graphql.util;

import graphql.language.Value;
import graphql.schema.GraphQLInputObjectField;

import java.util.function.Consumer;

public final class InputObjectFieldConsumer implements Consumer {
    public final String name;

    public final Value value;

    public InputObjectFieldConsumer(String name, Value value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLInputObjectField$11(this.name, this.value, (GraphQLInputObjectField.Builder) builder);
    }
}
