/*
 * Abstract tree codec that adds a Jackson writing hook and a factory accessor; the deprecated
 * getter only delegates to getFactory.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;

public abstract class JacksonCodecBase extends TreeCodecBase {

    public abstract void writeValue(JsonGenerator jsonGenerator, Object object);

    @Deprecated
    public JsonFactory getJsonFactory() {
        return getFactory();
    }

    public abstract JsonFactory getFactory();
}
