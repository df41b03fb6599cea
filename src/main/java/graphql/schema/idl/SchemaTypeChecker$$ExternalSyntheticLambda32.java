/*
 * Adapts SchemaTypeChecker._lambda$null$22 to BiFunction. It binds an InterfaceTypeDefinition and
 * a FieldDefinition at construction. Each apply call passes those two values first, then its own
 * String and Argument, and returns whatever the helper returns.
 */
package graphql.schema.idl;

import graphql.language.Argument;
import graphql.language.FieldDefinition;
import graphql.language.InterfaceTypeDefinition;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * The fields are final and set only in the constructor, so every apply call on one instance sees
 * the same interface and field pair.
 */
public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda32 implements BiFunction {
    public final /* synthetic */ InterfaceTypeDefinition f$0;
    public final /* synthetic */ FieldDefinition f$1;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda32(InterfaceTypeDefinition interfaceTypeDefinition, FieldDefinition fieldDefinition) {
        this.f$0 = interfaceTypeDefinition;
        this.f$1 = fieldDefinition;
    }

    /**
     * Casting to String and Argument happens before delegation, so a wrongly typed argument throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return SchemaTypeChecker._lambda$null$22(this.f$0, this.f$1, (String) obj, (Argument) obj2);
    }

    public /* synthetic */ BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
