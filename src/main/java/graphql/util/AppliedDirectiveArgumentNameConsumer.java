/*
 * Packs a name, an applied-directive argument, a map and two AtomicInteger counters into a
 * Consumer over GraphQLAppliedDirectiveArgument.Builder. Each accept hands all five stored values
 * and the cast builder to Anonymizer$1._lambda$visitGraphQLAppliedDirectiveArgument$2.
 */
package graphql.util;

import graphql.schema.GraphQLAppliedDirectiveArgument;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class AppliedDirectiveArgumentNameConsumer implements Consumer {
    public final String name;

    public final GraphQLAppliedDirectiveArgument argument;

    public final Map newNames;

    public final AtomicInteger counter;

    public final AtomicInteger otherCounter;

    /**
     * The constructor stores the map and counters as references, so every consumer built from the
     * same objects shares their state across accept calls.
     */
    public AppliedDirectiveArgumentNameConsumer(String name, GraphQLAppliedDirectiveArgument argument, Map newNames, AtomicInteger counter, AtomicInteger otherCounter) {
        this.name = name;
        this.argument = argument;
        this.newNames = newNames;
        this.counter = counter;
        this.otherCounter = otherCounter;
    }

    @Override
    public void accept(Object builder) {
        Anonymizer$1._lambda$visitGraphQLAppliedDirectiveArgument$2(this.name, this.argument, this.newNames, this.counter, this.otherCounter, (GraphQLAppliedDirectiveArgument.Builder) builder);
    }
}
