/*
 * Adapts SchemaTypeChecker._lambda$filterTo$44 to Predicate. It binds a Class at construction, and
 * each test call passes that Class and the tested TypeDefinition to the helper, returning its
 * boolean.
 */
package graphql.schema.idl;

import graphql.language.TypeDefinition;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda38 implements Predicate {
    public final /* synthetic */ Class f$0;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda38(Class cls) {
        this.f$0 = cls;
    }

    /**
     * The input is cast to TypeDefinition before the helper runs, so other element types throw
     * ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        return SchemaTypeChecker._lambda$filterTo$44(this.f$0, (TypeDefinition) obj);
    }

    /**
     * The Predicate$_CC default and short-circuits, so the other predicate is evaluated only when
     * this test returns true.
     */
    public /* synthetic */ Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    /**
     * Returns a predicate whose result is the logical inverse of this test.
     */
    public /* synthetic */ Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    /**
     * The or default short-circuits, so the other predicate runs only when this test returns
     * false.
     */
    public /* synthetic */ Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
