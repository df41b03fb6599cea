/*
 * Captures a name map, an input-object field, a language Value, an input type and two
 * AtomicInteger counters for use on an ObjectField.Builder. Each accept passes all six stored
 * values, in that order, plus the cast builder to Anonymizer._lambda$replaceValue$1.
 */
package graphql.util;

import graphql.language.ObjectField;
import graphql.language.Value;
import graphql.schema.GraphQLInputObjectField;
import graphql.schema.GraphQLInputType;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class ReplaceValueConsumer implements Consumer {
    public final Map names;

    public final GraphQLInputObjectField field;

    public final Value value;

    public final GraphQLInputType type;

    public final AtomicInteger counter;

    public final AtomicInteger otherCounter;

    /**
     * Nothing is checked or copied here: nulls are stored as given, and the map and counters stay
     * shared with the caller.
     */
    public ReplaceValueConsumer(Map names, GraphQLInputObjectField field, Value value, GraphQLInputType type, AtomicInteger counter, AtomicInteger otherCounter) {
        this.names = names;
        this.field = field;
        this.value = value;
        this.type = type;
        this.counter = counter;
        this.otherCounter = otherCounter;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer._lambda$replaceValue$1(this.names, this.field, this.value, this.type, this.counter, this.otherCounter, (ObjectField.Builder) builder);
    }
}
