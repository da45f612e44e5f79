package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;

/**
 * Supplies the value to use for a property in place of a null.
 */
public interface NullValueProvider
{
    /**
     * @param ctxt current deserialization context
     *
     * @return value to use in place of a null; possibly {@code null}
     */
    public Object getNullValue(DeserializationContext ctxt);
}
