/*
 * Adapts SchemaTypeChecker._lambda$checkInterfaceFields$21 to Consumer. A List and an
 * InterfaceTypeDefinition are bound at construction, and each FieldDefinition accepted is
 * forwarded with them to the helper.
 */
package graphql.schema.idl;

import graphql.language.FieldDefinition;
import graphql.language.InterfaceTypeDefinition;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

/**
 * Every accept call on one instance passes the same List and the same interface definition.
 */
public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda46 implements Consumer {
    public final /* synthetic */ List f$0;
    public final /* synthetic */ InterfaceTypeDefinition f$1;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda46(List list, InterfaceTypeDefinition interfaceTypeDefinition) {
        this.f$0 = list;
        this.f$1 = interfaceTypeDefinition;
    }

    /**
     * The element is cast to FieldDefinition first. A value of another type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        SchemaTypeChecker._lambda$checkInterfaceFields$21(this.f$0, this.f$1, (FieldDefinition) obj);
    }

    /**
     * The combined consumer runs this accept and then the given one.
     */
    public /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
