/*
 * Contract for building a DeserializerBase from Jackson's DeserializationContext and the
 * BeanProperty being deserialized.
 */
package unnamed;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;

public interface ContextualDeserializerBridge {

    DeserializerBase createContextual(DeserializationContext context, BeanProperty property);

}
