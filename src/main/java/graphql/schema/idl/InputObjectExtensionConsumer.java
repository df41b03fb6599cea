/*
 * Passes each accepted InputObjectTypeExtensionDefinition, preceded by two captured lists, to an
 * instance method of the captured SchemaTypeExtensionsChecker.
 */
package graphql.schema.idl;

import graphql.language.InputObjectTypeExtensionDefinition;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class InputObjectExtensionConsumer implements Consumer {
    public final SchemaTypeExtensionsChecker checker;
    public final List list;
    public final List list2;

    public InputObjectExtensionConsumer(SchemaTypeExtensionsChecker checker, List list, List list2) {
        this.checker = checker;
        this.list = list;
        this.list2 = list2;
    }

    /**
     * The checker must be non-null by the time accept runs; a null checker fails with
     * NullPointerException on this call.
     */
    @Override
    public final void accept(Object obj) {
        this.checker._lambda$null$35$graphql_schema_idl_SchemaTypeExtensionsChecker(this.list, this.list2, (InputObjectTypeExtensionDefinition) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
