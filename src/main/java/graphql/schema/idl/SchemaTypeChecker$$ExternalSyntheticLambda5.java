/*
 * Adapts the static SchemaTypeChecker._lambda$checkTypeResolversArePresent$39 to Predicate. It
 * holds no fields, so its answer for a TypeDefinition depends only on that argument and on what
 * the helper reads.
 */
package graphql.schema.idl;

import graphql.language.TypeDefinition;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda5 implements Predicate {
    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda5() {
    }

    /**
     * The value is cast to TypeDefinition first. Other types throw ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        return SchemaTypeChecker._lambda$checkTypeResolversArePresent$39((TypeDefinition) obj);
    }

    /**
     * The and default short-circuits when this test is false.
     */
    public /* synthetic */ Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    /**
     * Returns a predicate with the inverse result.
     */
    public /* synthetic */ Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    /**
     * The or default short-circuits when this test is true.
     */
    public /* synthetic */ Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
