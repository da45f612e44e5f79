/*
 * Jackson type serializer that reports EXTERNAL_PROPERTY inclusion under a property name fixed at
 * construction. forProperty keeps the resolver and the name, and only the property changes.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;

/**
 * Type serializer that writes the type id as an external property with the given name.
 */
public class ExternalTypeHandler extends TypeIdSerializer2 {
    public final String name;

    public ExternalTypeHandler(TypeIdHandler idResolver, BeanProperty property, String n)
    {
        super(idResolver, property);
        name = n;
    }

    @Override
    public String getPropertyName() { return name; }

    @Override
    public JsonTypeInfo.As getInclusion() { return JsonTypeInfo.As.EXTERNAL_PROPERTY; }

    @Override
    public ExternalTypeHandler forProperty(BeanProperty prop) {
        // Identity test: only the very same BeanProperty reuses this instance.
        if (property == prop) {
            return this;
        }
        return new ExternalTypeHandler(idResolver, prop, name);
    }
}
