/*
 * Type serializer whose inclusion style is EXISTING_PROPERTY. In Jackson this means it does not
 * write the type id itself, because the bean already carries it as an ordinary property.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;

public class ExistingPropertyTypeSerializer
    extends TypeIdWrapper
{
    public ExistingPropertyTypeSerializer(TypeIdHandler idResolver, BeanProperty property,
            String typePropertyName)
    {
        super(idResolver, property, typePropertyName);
    }

    @Override
    public JsonTypeInfo.As getInclusion() { return JsonTypeInfo.As.EXISTING_PROPERTY; }

    @Override
    public ExistingPropertyTypeSerializer forProperty(BeanProperty prop)
    {
        // Returns this instance when handed the identical property object. Otherwise it builds a
        // copy that keeps the same resolver and type id name but uses the new property.
        return (prop == property) ? this
                : new ExistingPropertyTypeSerializer(idResolver, prop, typeIdName);
    }
}
