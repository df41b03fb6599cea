/*
 * Adapts SchemaTypeChecker._lambda$checkTypeResolversArePresent$34 to Predicate. It binds a
 * RuntimeWiring and a TypeDefinitionRegistry, and each test call passes both along with the
 * InterfaceTypeDefinition under test, returning the helper's boolean.
 */
package graphql.schema.idl;

import graphql.language.InterfaceTypeDefinition;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda48 implements Predicate {
    public final /* synthetic */ RuntimeWiring f$0;
    public final /* synthetic */ TypeDefinitionRegistry f$1;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda48(RuntimeWiring runtimeWiring, TypeDefinitionRegistry typeDefinitionRegistry) {
        this.f$0 = runtimeWiring;
        this.f$1 = typeDefinitionRegistry;
    }

    /**
     * The tested value is cast to InterfaceTypeDefinition before the helper is called. Filtering a
     * stream that still contains other definition kinds throws ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        return SchemaTypeChecker._lambda$checkTypeResolversArePresent$34(this.f$0, this.f$1, (InterfaceTypeDefinition) obj);
    }

    /**
     * Per Predicate$_CC, the and default short-circuits, so the other predicate runs only when
     * this test is true.
     */
    public /* synthetic */ Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    /**
     * Returns a predicate whose result is the inverse of this test.
     */
    public /* synthetic */ Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    /**
     * The or default short-circuits, so the other predicate runs only when this test is false.
     */
    public /* synthetic */ Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
