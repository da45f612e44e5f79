/*
 * Declares two callbacks that each take a PropertyWriter and a SerializerProvider: one is given an
 * ObjectNode, the other an object and a JsonGenerator.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.ser.PropertyWriter;

public interface SchemaPropertyWriter {
    void depositSchemaProperty(PropertyWriter propertyWriter,
            ObjectNode objectNode, SerializerProvider serializerProvider);

    void serializeAsField(Object obj, JsonGenerator jsonGenerator,
            SerializerProvider serializerProvider, PropertyWriter propertyWriter);
}
