/*
 * Adapts SchemaTypeChecker._lambda$checkTypeResolversArePresent$35 to Predicate. It binds a
 * RuntimeWiring and a TypeDefinitionRegistry, and each test call passes them with the
 * UnionTypeDefinition under test to the helper, returning its boolean.
 */
package graphql.schema.idl;

import graphql.language.UnionTypeDefinition;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda49 implements Predicate {
    public final /* synthetic */ RuntimeWiring f$0;
    public final /* synthetic */ TypeDefinitionRegistry f$1;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda49(RuntimeWiring runtimeWiring, TypeDefinitionRegistry typeDefinitionRegistry) {
        this.f$0 = runtimeWiring;
        this.f$1 = typeDefinitionRegistry;
    }

    /**
     * The cast to UnionTypeDefinition runs first, so any non-union definition reaching this test
     * throws ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        return SchemaTypeChecker._lambda$checkTypeResolversArePresent$35(this.f$0, this.f$1, (UnionTypeDefinition) obj);
    }

    /**
     * The and default evaluates the other predicate only after this test returns true.
     */
    public /* synthetic */ Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    /**
     * Returns a predicate yielding the inverse of this test.
     */
    public /* synthetic */ Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    /**
     * The or default evaluates the other predicate only after this test returns false.
     */
    public /* synthetic */ Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
