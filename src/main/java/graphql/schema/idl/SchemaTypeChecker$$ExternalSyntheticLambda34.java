/*
 * Adapts SchemaTypeChecker._lambda$checkTypeExists$41 to Consumer. It captures a
 * TypeDefinitionRegistry, a List, a String and a TypeDefinition. Each accepted Type is handed to
 * the helper together with those four values, in field order.
 */
package graphql.schema.idl;

import graphql.language.Type;
import graphql.language.TypeDefinition;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

/**
 * Because the List reference is fixed at construction, every accept call on one instance passes
 * the same List object. Any change the helper makes to it is visible to later calls and to the
 * creator.
 */
public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda34 implements Consumer {
    public final /* synthetic */ TypeDefinitionRegistry f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ TypeDefinition f$3;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda34(TypeDefinitionRegistry typeDefinitionRegistry, List list, String str, TypeDefinition typeDefinition) {
        this.f$0 = typeDefinitionRegistry;
        this.f$1 = list;
        this.f$2 = str;
        this.f$3 = typeDefinition;
    }

    /**
     * The received value is cast to Type first, so a non-Type element throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        SchemaTypeChecker._lambda$checkTypeExists$41(this.f$0, this.f$1, this.f$2, this.f$3, (Type) obj);
    }

    /**
     * By the Consumer$_CC default, the combined consumer runs this accept and then the given one.
     * If this one throws, the second is skipped.
     */
    public /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
