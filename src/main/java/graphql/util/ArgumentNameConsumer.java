/*
 * Packs a name, a GraphQLArgument, a map and two AtomicInteger counters into a Consumer over
 * GraphQLArgument.Builder. On accept, all five stored values and the cast builder go to
 * Anonymizer$1._lambda$visitGraphQLArgument$1.
 */
package graphql.util;

import graphql.schema.GraphQLArgument;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class ArgumentNameConsumer implements Consumer {
    public final String name;

    public final GraphQLArgument argument;

    public final Map newNames;

    public final AtomicInteger counter;

    public final AtomicInteger otherCounter;

    /**
     * The map and counters are stored as the passed references, so updates made through one
     * consumer are seen by any other code holding the same objects.
     */
    public ArgumentNameConsumer(String name, GraphQLArgument argument, Map newNames, AtomicInteger counter, AtomicInteger otherCounter) {
        this.name = name;
        this.argument = argument;
        this.newNames = newNames;
        this.counter = counter;
        this.otherCounter = otherCounter;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLArgument$1(this.name, this.argument, this.newNames, this.counter, this.otherCounter, (GraphQLArgument.Builder) builder);
    }
}
