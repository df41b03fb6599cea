/*
 * Adapts SchemaTypeChecker._lambda$null$6 to Consumer. A List and a DirectiveDefinition are bound
 * at construction, and each accepted DirectiveLocation is forwarded to the helper along with them.
 */
package graphql.schema.idl;

import graphql.language.DirectiveDefinition;
import graphql.language.DirectiveLocation;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

/**
 * The same List object goes to the helper on every accept call of one instance, so effects on it
 * carry across elements.
 */
public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda37 implements Consumer {
    public final /* synthetic */ List f$0;
    public final /* synthetic */ DirectiveDefinition f$1;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda37(List list, DirectiveDefinition directiveDefinition) {
        this.f$0 = list;
        this.f$1 = directiveDefinition;
    }

    /**
     * The element is cast to DirectiveLocation first. A value of another type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        SchemaTypeChecker._lambda$null$6(this.f$0, this.f$1, (DirectiveLocation) obj);
    }

    /**
     * The combined consumer runs this accept and then the given one, per Consumer$_CC.
     */
    public /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
