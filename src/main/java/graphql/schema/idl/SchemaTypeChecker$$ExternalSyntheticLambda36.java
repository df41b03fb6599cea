/*
 * Adapts SchemaTypeChecker._lambda$null$5 to BiFunction with a single bound DirectiveDefinition.
 * Each apply call passes that definition, the received String and the received
 * InputValueDefinition to the helper, and returns its result.
 */
package graphql.schema.idl;

import graphql.language.DirectiveDefinition;
import graphql.language.InputValueDefinition;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda36 implements BiFunction {
    public final /* synthetic */ DirectiveDefinition f$0;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda36(DirectiveDefinition directiveDefinition) {
        this.f$0 = directiveDefinition;
    }

    /**
     * Both arguments are cast before the call, so a value of another type throws
     * ClassCastException and the helper does not run.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return SchemaTypeChecker._lambda$null$5(this.f$0, (String) obj, (InputValueDefinition) obj2);
    }

    /**
     * Uses the BiFunction$_CC default composition: this result is passed to the given function.
     */
    public /* synthetic */ BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
