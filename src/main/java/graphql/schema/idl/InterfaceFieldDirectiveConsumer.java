/*
 * Takes Directive values one at a time and calls a static checker method with a captured list, an
 * InterfaceTypeExtensionDefinition and a FieldDefinition, all fixed when the consumer is built.
 */
package graphql.schema.idl;

import graphql.language.Directive;
import graphql.language.FieldDefinition;
import graphql.language.InterfaceTypeExtensionDefinition;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class InterfaceFieldDirectiveConsumer implements Consumer {
    public final List list;
    public final InterfaceTypeExtensionDefinition definition;
    public final FieldDefinition fieldDefinition;

    public InterfaceFieldDirectiveConsumer(List list, InterfaceTypeExtensionDefinition interfaceTypeExtensionDefinition, FieldDefinition fieldDefinition) {
        this.list = list;
        this.definition = interfaceTypeExtensionDefinition;
        this.fieldDefinition = fieldDefinition;
    }

    /**
     * Only the Directive varies between calls; a value of any other type fails at the cast with
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        SchemaTypeExtensionsChecker._lambda$null$14(this.list, this.definition, this.fieldDefinition, (Directive) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
