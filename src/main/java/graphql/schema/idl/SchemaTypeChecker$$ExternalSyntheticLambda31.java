/*
 * Adapts SchemaTypeChecker._lambda$null$30 to the BiFunction interface. An
 * InputObjectTypeDefinition and an InputValueDefinition are bound once in the constructor. Each
 * apply call then passes that fixed pair, followed by the String and Argument it receives, to the
 * helper and returns the helper's result unchanged.
 */
package graphql.schema.idl;

import graphql.language.Argument;
import graphql.language.InputObjectTypeDefinition;
import graphql.language.InputValueDefinition;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda31 implements BiFunction {
    public final /* synthetic */ InputObjectTypeDefinition f$0;
    public final /* synthetic */ InputValueDefinition f$1;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda31(InputObjectTypeDefinition inputObjectTypeDefinition, InputValueDefinition inputValueDefinition) {
        this.f$0 = inputObjectTypeDefinition;
        this.f$1 = inputValueDefinition;
    }

    /**
     * The String and Argument casts run before the helper is entered. An argument of any other
     * type throws ClassCastException, and the helper is not called.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return SchemaTypeChecker._lambda$null$30(this.f$0, this.f$1, (String) obj, (Argument) obj2);
    }

    /**
     * Uses the default from BiFunction$_CC: the composed function feeds this object's result into
     * the given function.
     */
    public /* synthetic */ BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
