/*
 * Narrows a TypeDefinition through the bound Class, then casts the result to
 * InterfaceTypeDefinition. A value reaches the caller only if it is an instance of f$0 and also an
 * InterfaceTypeDefinition, or if it is null.
 */
package graphql.schema.idl;

import graphql.language.InterfaceTypeDefinition;
import graphql.language.TypeDefinition;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda4 implements Function {
    public final /* synthetic */ Class f$0;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda4(Class cls) {
        this.f$0 = cls;
    }

    /**
     * There are two checks in sequence. Class.cast throws when the input is not an f$0, and the
     * outer cast throws when f$0 admits a value that is not an InterfaceTypeDefinition.
     */
    @Override
    public final Object apply(Object obj) {
        return (InterfaceTypeDefinition) this.f$0.cast((TypeDefinition) obj);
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
