/*
 * Adds per-property reuse to its parent: forProperty returns the same instance for an identical
 * property and otherwise builds a new one bound to the same id resolver.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;

/**
 * Specialized {@link TypeIdSerializer2} whose inclusion style is
 * {@link JsonTypeInfo.As#WRAPPER_OBJECT}.
 */
public class WrapperObjectTypeSerializer extends TypeIdSerializer2
{
    public WrapperObjectTypeSerializer(TypeIdHandler typeIdDef, BeanProperty property) {
        super(typeIdDef, property);
    }

    @Override public JsonTypeInfo.As getInclusion() { return JsonTypeInfo.As.WRAPPER_OBJECT; }

    @Override
    public WrapperObjectTypeSerializer forProperty(BeanProperty prop) {
        // The comparison is by identity, not equals, so a distinct but equal property still gets a
        // new instance.
        if (this.property == prop) return this;
        return new WrapperObjectTypeSerializer(idResolver, prop);
    }
}
