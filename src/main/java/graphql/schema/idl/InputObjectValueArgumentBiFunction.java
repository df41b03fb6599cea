/*
 * Fixes an InputObjectTypeExtensionDefinition and one InputValueDefinition, then, for each String
 * and Argument pair given to apply, returns the result of a static checker method called with all
 * four.
 */
package graphql.schema.idl;

import graphql.language.Argument;
import graphql.language.InputObjectTypeExtensionDefinition;
import graphql.language.InputValueDefinition;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class InputObjectValueArgumentBiFunction implements BiFunction {
    public final InputObjectTypeExtensionDefinition definition;
    public final InputValueDefinition inputValueDefinition;

    public InputObjectValueArgumentBiFunction(InputObjectTypeExtensionDefinition inputObjectTypeExtensionDefinition, InputValueDefinition inputValueDefinition) {
        this.definition = inputObjectTypeExtensionDefinition;
        this.inputValueDefinition = inputValueDefinition;
    }

    /**
     * Both parameters are cast unchecked; a first value that is not a String or a second that is
     * not an Argument throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return SchemaTypeExtensionsChecker._lambda$null$32(this.definition, this.inputValueDefinition, (String) obj, (Argument) obj2);
    }

    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
