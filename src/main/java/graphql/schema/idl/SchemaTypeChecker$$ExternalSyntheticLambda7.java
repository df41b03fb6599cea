/*
 * Adapts an instance method of a bound SchemaTypeChecker to Consumer. Each accepted
 * DirectiveDefinition is passed, after the bound List and TypeDefinitionRegistry, to
 * _lambda$checkDirectiveDefinitions$7$graphql_schema_idl_SchemaTypeChecker on f$0.
 */
package graphql.schema.idl;

import graphql.language.DirectiveDefinition;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

/**
 * The List and the registry are fixed at construction. Every directive definition handled by one
 * instance therefore uses the same registry and the same List.
 */
public final /* synthetic */ class SchemaTypeChecker$$ExternalSyntheticLambda7 implements Consumer {
    public final /* synthetic */ SchemaTypeChecker f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ TypeDefinitionRegistry f$2;

    public /* synthetic */ SchemaTypeChecker$$ExternalSyntheticLambda7(SchemaTypeChecker schemaTypeChecker, List list, TypeDefinitionRegistry typeDefinitionRegistry) {
        this.f$0 = schemaTypeChecker;
        this.f$1 = list;
        this.f$2 = typeDefinitionRegistry;
    }

    /**
     * The element is cast to DirectiveDefinition first. Another type throws ClassCastException,
     * and the method is not called.
     */
    @Override
    public final void accept(Object obj) {
        this.f$0._lambda$checkDirectiveDefinitions$7$graphql_schema_idl_SchemaTypeChecker(this.f$1, this.f$2, (DirectiveDefinition) obj);
    }

    /**
     * Per Consumer$_CC, the combined consumer runs this accept and then the given one, skipping
     * the second if this throws.
     */
    public /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
