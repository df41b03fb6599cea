/*
 * Wraps a static checker method as a BiFunction bound to one InterfaceTypeExtensionDefinition,
 * returning its result for each String and FieldDefinition pair.
 */
package graphql.schema.idl;

import graphql.language.FieldDefinition;
import graphql.language.InterfaceTypeExtensionDefinition;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class InterfaceFieldNameBiFunction implements BiFunction {
    public final InterfaceTypeExtensionDefinition definition;

    public InterfaceFieldNameBiFunction(InterfaceTypeExtensionDefinition interfaceTypeExtensionDefinition) {
        this.definition = interfaceTypeExtensionDefinition;
    }

    /**
     * A second argument that is not a FieldDefinition throws ClassCastException at the cast.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return SchemaTypeExtensionsChecker._lambda$null$10(this.definition, (String) obj, (FieldDefinition) obj2);
    }

    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
