/*
 * Feeds each EnumTypeExtensionDefinition it accepts, together with two captured lists and a
 * registry, into an instance method of SchemaTypeExtensionsChecker, so any Consumer-driven loop
 * can run that method.
 */
package graphql.schema.idl;

import graphql.language.EnumTypeExtensionDefinition;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class EnumExtensionDefinitionConsumer implements Consumer {
    public final SchemaTypeExtensionsChecker checker;
    public final List list;
    public final List list2;
    public final TypeDefinitionRegistry registry;

    public EnumExtensionDefinitionConsumer(SchemaTypeExtensionsChecker checker, List list, List list2, TypeDefinitionRegistry registry) {
        this.checker = checker;
        this.list = list;
        this.list2 = list2;
        this.registry = registry;
    }

    /**
     * The lists are passed as list, then list2; both are raw List, so swapping them at
     * construction would compile yet change which slot the checker sees each in.
     */
    @Override
    public final void accept(Object obj) {
        this.checker._lambda$null$28$graphql_schema_idl_SchemaTypeExtensionsChecker(this.list, this.list2, this.registry, (EnumTypeExtensionDefinition) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
