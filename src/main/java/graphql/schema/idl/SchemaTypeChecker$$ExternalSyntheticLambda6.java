/*
 * Narrows a TypeDefinition through the Class bound at construction, then casts the result to
 * UnionTypeDefinition. The value passes only if it is null, or if it is an instance of f$0 and
 * also a UnionTypeDefinition.
 */
package graphql.schema.idl;

import graphql.language.TypeDefinition;
import graphql.language.UnionTypeDefinition;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda6 implements Function {
    public final /* synthetic */ Class f$0;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda6(Class cls) {
        this.f$0 = cls;
    }

    /**
     * Class.cast throws ClassCastException for a non-f$0 input. The outer cast throws if f$0
     * admits a value that is not a UnionTypeDefinition.
     */
    @Override
    public final Object apply(Object obj) {
        return (UnionTypeDefinition) this.f$0.cast((TypeDefinition) obj);
    }

    /**
     * This cast runs first, and its result goes to the given function.
     */
    @Override
    public /* synthetic */ Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * The given function runs first, and its output is then cast here.
     */
    public /* synthetic */ Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
