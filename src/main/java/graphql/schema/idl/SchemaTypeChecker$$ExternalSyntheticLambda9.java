/*
 * Adapts SchemaTypeChecker._lambda$checkObjTypeFields$15 to Consumer. A List and an
 * ObjectTypeDefinition are bound once, and each accepted FieldDefinition is forwarded with them to
 * the helper.
 */
package graphql.schema.idl;

import graphql.language.FieldDefinition;
import graphql.language.ObjectTypeDefinition;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

/**
 * The same List and object definition are passed on every accept call. Effects the helper has on
 * the List persist across fields.
 */
public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda9 implements Consumer {
    public final /* synthetic */ List f$0;
    public final /* synthetic */ ObjectTypeDefinition f$1;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda9(List list, ObjectTypeDefinition objectTypeDefinition) {
        this.f$0 = list;
        this.f$1 = objectTypeDefinition;
    }

    /**
     * The element is cast to FieldDefinition first, so other types throw ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        SchemaTypeChecker._lambda$checkObjTypeFields$15(this.f$0, this.f$1, (FieldDefinition) obj);
    }

    /**
     * The combined consumer runs this accept and then the given one.
     */
    public /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
