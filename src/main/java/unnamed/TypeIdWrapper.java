/*
 * A type serializer that writes the type id as a named property, and keeps that name when it is
 * rebound to another property.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;

public class TypeIdWrapper extends WrapperArrayTypeSerializer {

    public final String typeIdName;

    public TypeIdWrapper(TypeIdHandler idResolver, BeanProperty property, String typeIdName) {
        super(idResolver, property);
        this.typeIdName = typeIdName;
    }

    @Override
    public String getPropertyName() { return typeIdName; }

    @Override
    public JsonTypeInfo.As getInclusion() { return JsonTypeInfo.As.PROPERTY; }

    @Override
    public TypeIdWrapper forProperty(BeanProperty prop) {
        // For the same property it returns this instance; otherwise it builds a new one with the
        // same resolver and name.
        if (property == prop) return this;
        return new TypeIdWrapper(idResolver, prop, typeIdName);
    }
}
