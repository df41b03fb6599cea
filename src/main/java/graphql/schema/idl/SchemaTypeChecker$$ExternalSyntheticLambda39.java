/*
 * Narrows a TypeDefinition to the Class bound at construction, using Class.cast. An instance of
 * that class, or null, comes back as the same reference. Any other value throws
 * ClassCastException.
 */
package graphql.schema.idl;

import graphql.language.TypeDefinition;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda39 implements Function {
    public final /* synthetic */ Class f$0;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda39(Class cls) {
        this.f$0 = cls;
    }

    /**
     * For example, with f$0 set to class C, an input that is a C is returned as-is. An input of an
     * unrelated TypeDefinition subtype fails in Class.cast.
     */
    @Override
    public final Object apply(Object obj) {
        return (TypeDefinition) this.f$0.cast((TypeDefinition) obj);
    }

    /**
     * The Function$_CC default: the composed function passes this result into the given function.
     */
    @Override
    public /* synthetic */ Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Composition runs the given function first, then this cast on its output.
     */
    public /* synthetic */ Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
