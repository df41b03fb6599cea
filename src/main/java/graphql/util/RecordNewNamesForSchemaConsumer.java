/*
 * Carries two maps and a shared AtomicInteger into a Consumer. Each GraphQLNamedSchemaElement it
 * receives goes, with those three values, to Anonymizer._lambda$recordNewNamesForSchema$2.
 */
package graphql.util;

import graphql.schema.GraphQLNamedSchemaElement;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class RecordNewNamesForSchemaConsumer implements Consumer {
    public final Map names;

    public final Map newNames;

    public final AtomicInteger counter;

    /**
     * All three values are kept as the passed references, so the counter and maps are shared with
     * the creator.
     */
    public RecordNewNamesForSchemaConsumer(Map names, Map newNames, AtomicInteger counter) {
        this.names = names;
        this.newNames = newNames;
        this.counter = counter;
    }

    @Override
    public void accept(Object addedEntity) {
        Anonymizer._lambda$recordNewNamesForSchema$2(this.names, this.newNames, this.counter, (GraphQLNamedSchemaElement) addedEntity);
    }
}
