/*
 * Passes every accepted ObjectTypeExtensionDefinition to an instance method of the captured
 * checker, after a list, a String, a second list and the TypeDefinitionRegistry fixed at
 * construction.
 */
package graphql.schema.idl;

import graphql.language.ObjectTypeExtensionDefinition;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class ObjectTypeExtensionConsumer implements Consumer {
    public final SchemaTypeExtensionsChecker checker;
    public final List list;
    public final String name;
    public final List list2;
    public final TypeDefinitionRegistry registry;

    public ObjectTypeExtensionConsumer(SchemaTypeExtensionsChecker checker, List list, String str, List list2, TypeDefinitionRegistry registry) {
        this.checker = checker;
        this.list = list;
        this.name = str;
        this.list2 = list2;
        this.registry = registry;
    }

    /**
     * Nothing here checks the captured values: a null checker fails with NullPointerException, and
     * an argument that is not an ObjectTypeExtensionDefinition fails with ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        this.checker._lambda$null$8$graphql_schema_idl_SchemaTypeExtensionsChecker(this.list, this.name, this.list2, this.registry, (ObjectTypeExtensionDefinition) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
