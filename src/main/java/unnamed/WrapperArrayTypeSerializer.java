/*
 * Writes a polymorphic type id and its value as a two-element JSON array, following Jackson's
 * WRAPPER_ARRAY inclusion. forProperty returns this instance when the property is unchanged and
 * otherwise builds a copy for the new one.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;

public class WrapperArrayTypeSerializer extends TypeIdSerializer2
{
    public WrapperArrayTypeSerializer(TypeIdHandler idRes, BeanProperty property) {
        super(idRes, property);
    }

    @Override
    public JsonTypeInfo.As getInclusion() { return JsonTypeInfo.As.WRAPPER_ARRAY; }

    @Override
    public WrapperArrayTypeSerializer forProperty(BeanProperty prop) {
        if (property == prop) return this;
        return new WrapperArrayTypeSerializer(idResolver, prop);
    }
}
