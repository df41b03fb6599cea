/*
 * Wraps a static checker method as a BiFunction fixed to one InputObjectTypeExtensionDefinition;
 * each apply passes that definition with a String and an InputValueDefinition and returns what the
 * checker returns.
 */
package graphql.schema.idl;

import graphql.language.InputObjectTypeExtensionDefinition;
import graphql.language.InputValueDefinition;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class InputObjectArgumentBiFunction implements BiFunction {
    public final InputObjectTypeExtensionDefinition definition;

    public InputObjectArgumentBiFunction(InputObjectTypeExtensionDefinition inputObjectTypeExtensionDefinition) {
        this.definition = inputObjectTypeExtensionDefinition;
    }

    /**
     * The result comes back as a raw Object, so callers must cast it themselves.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return SchemaTypeExtensionsChecker._lambda$null$31(this.definition, (String) obj, (InputValueDefinition) obj2);
    }

    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
