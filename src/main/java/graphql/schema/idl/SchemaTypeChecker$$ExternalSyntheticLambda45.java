/*
 * Adapts SchemaTypeChecker._lambda$checkInterfaceFields$19 to BiFunction with one bound
 * InterfaceTypeDefinition. Each apply call passes that interface, the String and the
 * FieldDefinition it receives, and returns the helper's result.
 */
package graphql.schema.idl;

import graphql.language.FieldDefinition;
import graphql.language.InterfaceTypeDefinition;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda45 implements BiFunction {
    public final /* synthetic */ InterfaceTypeDefinition f$0;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda45(InterfaceTypeDefinition interfaceTypeDefinition) {
        this.f$0 = interfaceTypeDefinition;
    }

    /**
     * The first argument must be a String and the second a FieldDefinition. Otherwise
     * ClassCastException is thrown before the helper runs.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return SchemaTypeChecker._lambda$checkInterfaceFields$19(this.f$0, (String) obj, (FieldDefinition) obj2);
    }

    /**
     * The composed function feeds this result into the given function.
     */
    public /* synthetic */ BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
