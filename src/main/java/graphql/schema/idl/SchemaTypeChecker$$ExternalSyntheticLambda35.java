/*
 * Adapts SchemaTypeChecker._lambda$null$20 to BiFunction. It binds an InterfaceTypeDefinition and
 * a FieldDefinition, and its second parameter is an InputValueDefinition rather than an Argument.
 * Each apply call forwards the bound pair, then the String and the InputValueDefinition, and
 * returns the helper's result unchanged.
 */
package graphql.schema.idl;

import graphql.language.FieldDefinition;
import graphql.language.InputValueDefinition;
import graphql.language.InterfaceTypeDefinition;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda35 implements BiFunction {
    public final /* synthetic */ InterfaceTypeDefinition f$0;
    public final /* synthetic */ FieldDefinition f$1;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda35(InterfaceTypeDefinition interfaceTypeDefinition, FieldDefinition fieldDefinition) {
        this.f$0 = interfaceTypeDefinition;
        this.f$1 = fieldDefinition;
    }

    /**
     * The casts enforce the String and InputValueDefinition order. Passing an Argument here throws
     * ClassCastException before the helper is reached.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return SchemaTypeChecker._lambda$null$20(this.f$0, this.f$1, (String) obj, (InputValueDefinition) obj2);
    }

    /**
     * The composed BiFunction from BiFunction$_CC applies this first and then the given function
     * to its result.
     */
    public /* synthetic */ BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
