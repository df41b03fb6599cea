/*
 * Carries two maps and a shared AtomicInteger into a BiConsumer. Each pair it receives goes, with
 * those three values, to Anonymizer._lambda$recordNewNamesForSchema$3.
 */
package graphql.util;

import graphql.schema.GraphQLNamedSchemaElement;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

public final class RecordNewNamesForSchemaBiConsumer implements BiConsumer {
    public final Map names;

    public final Map newNames;

    public final AtomicInteger counter;

    public RecordNewNamesForSchemaBiConsumer(Map names, Map newNames, AtomicInteger counter) {
        this.names = names;
        this.newNames = newNames;
        this.counter = counter;
    }

    /**
     * Argument order matters: the first is cast to GraphQLNamedSchemaElement and the second to
     * String, so swapped or other types fail with ClassCastException.
     */
    @Override
    public void accept(Object addedInteface, Object implementingType) {
        Anonymizer._lambda$recordNewNamesForSchema$3(this.names, this.newNames, this.counter, (GraphQLNamedSchemaElement) addedInteface, (String) implementingType);
    }
}
