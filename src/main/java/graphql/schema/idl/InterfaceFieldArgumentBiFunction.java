/*
 * Binds an InterfaceTypeExtensionDefinition and one FieldDefinition so that apply, given a String
 * and an Argument, returns what a static checker method yields for all four values.
 */
package graphql.schema.idl;

import graphql.language.Argument;
import graphql.language.FieldDefinition;
import graphql.language.InterfaceTypeExtensionDefinition;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class InterfaceFieldArgumentBiFunction implements BiFunction {
    public final InterfaceTypeExtensionDefinition definition;
    public final FieldDefinition fieldDefinition;

    public InterfaceFieldArgumentBiFunction(InterfaceTypeExtensionDefinition interfaceTypeExtensionDefinition, FieldDefinition fieldDefinition) {
        this.definition = interfaceTypeExtensionDefinition;
        this.fieldDefinition = fieldDefinition;
    }

    /**
     * Returns a raw Object; any typing of the result is left to the caller.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return SchemaTypeExtensionsChecker._lambda$null$13(this.definition, this.fieldDefinition, (String) obj, (Argument) obj2);
    }

    /**
     * Composition goes through the j$ BiFunction helper's default andThen.
     */
    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
