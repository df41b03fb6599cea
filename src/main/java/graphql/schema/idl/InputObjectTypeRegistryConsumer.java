/*
 * Hands each accepted InputObjectTypeExtensionDefinition to an instance method of the captured
 * checker, after the two captured lists and the TypeDefinitionRegistry.
 */
package graphql.schema.idl;

import graphql.language.InputObjectTypeExtensionDefinition;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class InputObjectTypeRegistryConsumer implements Consumer {
    public final SchemaTypeExtensionsChecker checker;
    public final List list;
    public final List list2;
    public final TypeDefinitionRegistry registry;

    public InputObjectTypeRegistryConsumer(SchemaTypeExtensionsChecker checker, List list, List list2, TypeDefinitionRegistry registry) {
        this.checker = checker;
        this.list = list;
        this.list2 = list2;
        this.registry = registry;
    }

    /**
     * The captured values are the same on every call and only the cast extension definition
     * changes; a value of another type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        this.checker._lambda$null$37$graphql_schema_idl_SchemaTypeExtensionsChecker(this.list, this.list2, this.registry, (InputObjectTypeExtensionDefinition) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
