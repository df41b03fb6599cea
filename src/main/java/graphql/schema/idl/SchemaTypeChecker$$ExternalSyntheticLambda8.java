/*
 * Adapts SchemaTypeChecker._lambda$checkObjTypeFields$13 to BiFunction with one bound
 * ObjectTypeDefinition. Each apply call passes that definition, the received String and the
 * received FieldDefinition, and returns the helper's result.
 */
package graphql.schema.idl;

import graphql.language.FieldDefinition;
import graphql.language.ObjectTypeDefinition;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda8 implements BiFunction {
    public final /* synthetic */ ObjectTypeDefinition f$0;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda8(ObjectTypeDefinition objectTypeDefinition) {
        this.f$0 = objectTypeDefinition;
    }

    /**
     * The String and FieldDefinition casts run in argument order. A mismatched argument throws
     * ClassCastException before the helper runs.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return SchemaTypeChecker._lambda$checkObjTypeFields$13(this.f$0, (String) obj, (FieldDefinition) obj2);
    }

    /**
     * The composed function passes this result into the given function.
     */
    public /* synthetic */ BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
