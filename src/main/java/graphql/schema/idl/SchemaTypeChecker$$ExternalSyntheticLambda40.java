/*
 * Adapts SchemaTypeChecker._lambda$null$31 to Consumer. It binds a List, an
 * InputObjectTypeDefinition and an InputValueDefinition. Each accepted Directive is forwarded to
 * the helper after those three values, in field order.
 */
package graphql.schema.idl;

import graphql.language.Directive;
import graphql.language.InputObjectTypeDefinition;
import graphql.language.InputValueDefinition;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

/**
 * All three references are fixed at construction. Every Directive passed to one instance is
 * therefore handled against the same input object, the same input value and the same List.
 */
public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda40 implements Consumer {
    public final /* synthetic */ List f$0;
    public final /* synthetic */ InputObjectTypeDefinition f$1;
    public final /* synthetic */ InputValueDefinition f$2;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda40(List list, InputObjectTypeDefinition inputObjectTypeDefinition, InputValueDefinition inputValueDefinition) {
        this.f$0 = list;
        this.f$1 = inputObjectTypeDefinition;
        this.f$2 = inputValueDefinition;
    }

    /**
     * The element is cast to Directive before delegation. Any other type throws
     * ClassCastException, and the helper is not called.
     */
    @Override
    public final void accept(Object obj) {
        SchemaTypeChecker._lambda$null$31(this.f$0, this.f$1, this.f$2, (Directive) obj);
    }

    /**
     * Per Consumer$_CC, the combined consumer runs this accept and then the given one, and skips
     * the second if this throws.
     */
    public /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
