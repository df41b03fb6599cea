/*
 * Holds an ObjectTypeExtensionDefinition, a FieldDefinition and a String, and for each String and
 * InputValueDefinition given to apply returns the result of a static checker method called with
 * all five.
 */
package graphql.schema.idl;

import graphql.language.FieldDefinition;
import graphql.language.InputValueDefinition;
import graphql.language.ObjectTypeExtensionDefinition;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class ObjectFieldInputValueBiFunction implements BiFunction {
    public final ObjectTypeExtensionDefinition definition;
    public final FieldDefinition fieldDefinition;
    public final String name;

    public ObjectFieldInputValueBiFunction(ObjectTypeExtensionDefinition objectTypeExtensionDefinition, FieldDefinition fieldDefinition, String str) {
        this.definition = objectTypeExtensionDefinition;
        this.fieldDefinition = fieldDefinition;
        this.name = str;
    }

    /**
     * The captured name is passed before the apply-time String; both are Strings, so only this
     * call's argument order keeps their positions apart.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return SchemaTypeExtensionsChecker._lambda$null$1(this.definition, this.fieldDefinition, this.name, (String) obj, (InputValueDefinition) obj2);
    }

    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
