/*
 * Contract for a named writer that writes through a JsonWriter.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public interface PropertyWriter2 {

    String getName();

    void writeProperty(JsonWriter writer, JsonWriter.Token token, Map map) throws IOException;
}
