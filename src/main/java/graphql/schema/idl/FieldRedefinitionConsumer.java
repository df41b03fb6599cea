/*
 * Applies a static checker method to each FieldDefinition it accepts, always alongside the same
 * captured map, list and TypeDefinition.
 */
package graphql.schema.idl;

import graphql.language.FieldDefinition;
import graphql.language.TypeDefinition;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class FieldRedefinitionConsumer implements Consumer {
    public final Map map;
    public final List list;
    public final TypeDefinition typeDefinition;

    public FieldRedefinitionConsumer(Map map, List list, TypeDefinition typeDefinition) {
        this.map = map;
        this.list = list;
        this.typeDefinition = typeDefinition;
    }

    /**
     * No checker instance is captured here because the target method is static.
     */
    @Override
    public final void accept(Object obj) {
        SchemaTypeExtensionsChecker._lambda$checkForFieldRedefinition$39(this.map, this.list, this.typeDefinition, (FieldDefinition) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
