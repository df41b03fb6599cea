/*
 * Calls a static checker method for each FieldDefinition it accepts, passing a captured list,
 * InterfaceTypeExtensionDefinition and String first.
 */
package graphql.schema.idl;

import graphql.language.FieldDefinition;
import graphql.language.InterfaceTypeExtensionDefinition;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class InterfaceFieldConsumer implements Consumer {
    public final List list;
    public final InterfaceTypeExtensionDefinition definition;
    public final String name;

    public InterfaceFieldConsumer(List list, InterfaceTypeExtensionDefinition interfaceTypeExtensionDefinition, String str) {
        this.list = list;
        this.definition = interfaceTypeExtensionDefinition;
        this.name = str;
    }

    /**
     * The String captured at construction is passed unchanged to every call, so all accepted
     * fields share it.
     */
    @Override
    public final void accept(Object obj) {
        SchemaTypeExtensionsChecker._lambda$null$12(this.list, this.definition, this.name, (FieldDefinition) obj);
    }

    /**
     * Composition is handled by the j$ Consumer helper's default andThen.
     */
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
