/*
 * Adapts an instance method of a bound SchemaTypeChecker to Consumer. Each InterfaceTypeDefinition
 * received is passed, with the bound List and Map, to
 * _lambda$checkFieldsAreSensible$10$graphql_schema_idl_SchemaTypeChecker on f$0.
 */
package graphql.schema.idl;

import graphql.language.InterfaceTypeDefinition;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The captured List and Map are reused across all accept calls of one instance. State the method
 * leaves in them persists from one interface definition to the next.
 */
public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda42 implements Consumer {
    public final /* synthetic */ SchemaTypeChecker f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ Map f$2;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda42(SchemaTypeChecker schemaTypeChecker, List list, Map map) {
        this.f$0 = schemaTypeChecker;
        this.f$1 = list;
        this.f$2 = map;
    }

    /**
     * Casting to InterfaceTypeDefinition precedes the call. An element of another kind throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        this.f$0._lambda$checkFieldsAreSensible$10$graphql_schema_idl_SchemaTypeChecker(this.f$1, this.f$2, (InterfaceTypeDefinition) obj);
    }

    /**
     * The combined consumer runs this accept and then the given one.
     */
    public /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
