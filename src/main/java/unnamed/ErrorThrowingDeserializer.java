package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

/**
 * Deserializer that holds an error and throws it whenever it is asked
 * to deserialize.
 */
public class ErrorThrowingDeserializer extends DeserializerBase {
    public final Error _cause;

    /**
     * Only a NoClassDefFoundError can be stored, although the field type is Error.
     */
    public ErrorThrowingDeserializer(NoClassDefFoundError cause) {
        _cause = cause;
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext ctxt) {
        // Throws the same stored instance on every call, without wrapping it.
        throw _cause;
    }
}
