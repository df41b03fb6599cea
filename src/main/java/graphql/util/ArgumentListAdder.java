/*
 * Appends each GraphQLArgument it receives to a caller-supplied list.
 */
package graphql.util;

import graphql.schema.GraphQLArgument;

import java.util.List;
import java.util.function.Consumer;

public final class ArgumentListAdder implements Consumer {
    public final List arguments;

    public ArgumentListAdder(List arguments) {
        this.arguments = arguments;
    }

    /**
     * Each call casts its input and adds it to the list, so the list must allow additions and
     * keeps arrival order.
     */
    @Override
    public void accept(Object newArgument) {
        this.arguments.add((GraphQLArgument) newArgument);
    }
}
