/*
 * Holds a SchemaTypeExtensionsChecker, a list and a registry, and on each accept passes all three
 * plus the incoming String and List to an instance method of the checker, so any two-argument
 * iteration can drive that method.
 */
package graphql.schema.idl;

import j$.util.function.BiConsumer$_CC;

import java.util.List;
import java.util.function.BiConsumer;

public final class CheckObjectTypeExtensionsBiConsumer implements BiConsumer {
    public final SchemaTypeExtensionsChecker checker;
    public final List list;
    public final TypeDefinitionRegistry registry;

    public CheckObjectTypeExtensionsBiConsumer(SchemaTypeExtensionsChecker checker, List list, TypeDefinitionRegistry registry) {
        this.checker = checker;
        this.list = list;
        this.registry = registry;
    }

    /**
     * A wrong argument type fails with ClassCastException at the cast, not inside the checker.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        this.checker._lambda$checkObjectTypeExtensions$9$graphql_schema_idl_SchemaTypeExtensionsChecker(this.list, this.registry, (String) obj, (List) obj2);
    }

    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
