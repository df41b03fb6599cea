/*
 * Captures an InterfaceTypeExtensionDefinition, a FieldDefinition and a String, and on each apply
 * returns a static checker method's result for those three plus the incoming String and
 * InputValueDefinition.
 */
package graphql.schema.idl;

import graphql.language.FieldDefinition;
import graphql.language.InputValueDefinition;
import graphql.language.InterfaceTypeExtensionDefinition;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class InterfaceFieldInputValueBiFunction implements BiFunction {
    public final InterfaceTypeExtensionDefinition definition;
    public final FieldDefinition fieldDefinition;
    public final String name;

    public InterfaceFieldInputValueBiFunction(InterfaceTypeExtensionDefinition interfaceTypeExtensionDefinition, FieldDefinition fieldDefinition, String str) {
        this.definition = interfaceTypeExtensionDefinition;
        this.fieldDefinition = fieldDefinition;
        this.name = str;
    }

    /**
     * Two Strings reach the checker: the captured name comes third and the apply argument fourth,
     * and because both have the same type, swapping them would still compile.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return SchemaTypeExtensionsChecker._lambda$null$11(this.definition, this.fieldDefinition, this.name, (String) obj, (InputValueDefinition) obj2);
    }

    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
