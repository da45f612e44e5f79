/*
 * Declares plain and type-tagged serialization into a Jackson JsonGenerator. The nested abstract
 * base implements neither method and reports every value as non-empty.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public interface ValueSerializer {

    void serialize(JsonGenerator gen, SerializerProvider serializers) throws IOException;

    void serializeWithType(JsonGenerator gen, SerializerProvider serializers, TypeIdSerializer typeSer) throws IOException;

    abstract class AbstractValueSerializer implements ValueSerializer {
        public boolean isEmpty(SerializerProvider prov) {
            return false;
        }
    }
}
