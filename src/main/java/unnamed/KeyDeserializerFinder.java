/*
 * Declares a single lookup returning a KeyDeserializer for a Jackson type, config and
 * AnnotatedClass.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;

public interface KeyDeserializerFinder {
    KeyDeserializer findKeyDeserializer(JavaType type, DeserializationConfig config, AnnotatedClass annotatedClass);
}
