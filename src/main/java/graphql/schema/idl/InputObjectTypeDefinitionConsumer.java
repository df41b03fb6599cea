/*
 * Forwards each accepted InputObjectTypeDefinition to an instance method of the captured checker,
 * together with two lists and one InputObjectTypeExtensionDefinition, so that single extension is
 * paired with every definition the consumer receives.
 */
package graphql.schema.idl;

import graphql.language.InputObjectTypeDefinition;
import graphql.language.InputObjectTypeExtensionDefinition;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class InputObjectTypeDefinitionConsumer implements Consumer {
    public final SchemaTypeExtensionsChecker checker;
    public final List list;
    public final InputObjectTypeExtensionDefinition definition;
    public final List list2;

    public InputObjectTypeDefinitionConsumer(SchemaTypeExtensionsChecker checker, List list, InputObjectTypeExtensionDefinition inputObjectTypeExtensionDefinition, List list2) {
        this.checker = checker;
        this.list = list;
        this.definition = inputObjectTypeExtensionDefinition;
        this.list2 = list2;
    }

    /**
     * Arguments keep the constructor's order (list, extension definition, list2), with the
     * accepted InputObjectTypeDefinition appended last.
     */
    @Override
    public final void accept(Object obj) {
        this.checker._lambda$null$36$graphql_schema_idl_SchemaTypeExtensionsChecker(this.list, this.definition, this.list2, (InputObjectTypeDefinition) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
