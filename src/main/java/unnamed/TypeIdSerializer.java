/*
 * Base for Jackson type-id writers. Subclasses supply the property name, the JsonTypeInfo.As
 * inclusion style, per-property copies and the prefix/suffix writers. createTypeId turns the
 * inclusion style into a WritableTypeId that says where the id goes. The two helpers build on it,
 * adding an id or a value type.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.BeanProperty;

import java.io.IOException;

public abstract class TypeIdSerializer
{

    public abstract String getPropertyName();

    public abstract JsonTypeInfo.As getInclusion();

    public abstract TypeIdSerializer forProperty(BeanProperty beanproperty);

    public abstract WritableTypeId writeTypePrefix(JsonGenerator g,
            WritableTypeId typeId) throws IOException;

    public abstract WritableTypeId writeTypeSuffix(JsonGenerator g,
            WritableTypeId typeId) throws IOException;

    /**
     * Example: with inclusion PROPERTY and property name P, the result has include
     * METADATA_PROPERTY and asProperty P. The wrapper styles set no property name.
     */
    public WritableTypeId createTypeId(Object value, JsonToken valueShape) {
        WritableTypeId typeId = new WritableTypeId(value, valueShape);

        switch (getInclusion()) {
	        case EXISTING_PROPERTY:
	            typeId.include = WritableTypeId.Inclusion.PAYLOAD_PROPERTY;
	            typeId.asProperty = getPropertyName();
	            break;
	        case EXTERNAL_PROPERTY:
	            typeId.include = WritableTypeId.Inclusion.PARENT_PROPERTY;
	            typeId.asProperty = getPropertyName();
	            break;
	        case PROPERTY:
	            typeId.include = WritableTypeId.Inclusion.METADATA_PROPERTY;
	            typeId.asProperty = getPropertyName();
	            break;
	        case WRAPPER_ARRAY:
	            typeId.include = WritableTypeId.Inclusion.WRAPPER_ARRAY;
	            break;
	        case WRAPPER_OBJECT:
	            typeId.include = WritableTypeId.Inclusion.WRAPPER_OBJECT;
	            break;
	        default:
	            // Reached only for an inclusion style not listed above; the typeId built so far is
	            // still returned unless this call ends the method.
	            InternalFailures.unhandledCase();
	        }
        return typeId;
    }

    /**
     * The first argument becomes the WritableTypeId's value and the third its id field.
     */
    public WritableTypeId createTypeIdWithId(Object id, JsonToken valueShape, Object value) {
        WritableTypeId typeId = createTypeId(id, valueShape);
        typeId.id = value;
        return typeId;
    }

    /**
     * Same as createTypeId, then records the value type.
     */
    public WritableTypeId createTypeIdWithType(Object id, Class<?> forValueType,
            JsonToken valueShape) {
        WritableTypeId typeId = createTypeId(id, valueShape);
        typeId.forValueType = forValueType;
        return typeId;
    }
}
