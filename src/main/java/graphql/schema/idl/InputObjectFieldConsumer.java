/*
 * Runs a static checker method once per accepted InputValueDefinition, pairing it with a captured
 * list and the InputObjectTypeExtensionDefinition fixed at construction.
 */
package graphql.schema.idl;

import graphql.language.InputObjectTypeExtensionDefinition;
import graphql.language.InputValueDefinition;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class InputObjectFieldConsumer implements Consumer {
    public final List list;
    public final InputObjectTypeExtensionDefinition definition;

    public InputObjectFieldConsumer(List list, InputObjectTypeExtensionDefinition inputObjectTypeExtensionDefinition) {
        this.list = list;
        this.definition = inputObjectTypeExtensionDefinition;
    }

    /**
     * An argument that is not an InputValueDefinition makes the cast throw ClassCastException
     * before the checker runs.
     */
    @Override
    public final void accept(Object obj) {
        SchemaTypeExtensionsChecker._lambda$null$34(this.list, this.definition, (InputValueDefinition) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
