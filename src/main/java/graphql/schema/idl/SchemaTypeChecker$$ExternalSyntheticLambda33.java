/*
 * Adapts SchemaTypeChecker._lambda$null$16 to BiFunction. An ObjectTypeDefinition and a
 * FieldDefinition are bound once. Each apply call forwards them ahead of the received String and
 * Argument and returns the helper's result unchanged.
 */
package graphql.schema.idl;

import graphql.language.Argument;
import graphql.language.FieldDefinition;
import graphql.language.ObjectTypeDefinition;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda33 implements BiFunction {
    public final /* synthetic */ ObjectTypeDefinition f$0;
    public final /* synthetic */ FieldDefinition f$1;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda33(ObjectTypeDefinition objectTypeDefinition, FieldDefinition fieldDefinition) {
        this.f$0 = objectTypeDefinition;
        this.f$1 = fieldDefinition;
    }

    /**
     * The argument order matters: the first parameter is cast to String and the second to
     * Argument. Swapping them at a call site throws ClassCastException before the helper runs.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return SchemaTypeChecker._lambda$null$16(this.f$0, this.f$1, (String) obj, (Argument) obj2);
    }

    /**
     * Composition follows the BiFunction$_CC default: the result of this apply becomes the input
     * of the given function.
     */
    public /* synthetic */ BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
