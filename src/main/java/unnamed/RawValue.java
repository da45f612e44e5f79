/*
 * Wraps a value to be written into JSON as is. If the value can serialize itself, both writing
 * paths hand off to it. Otherwise, a SerializableText goes to the generator's Y call, and anything
 * else is turned into text with String.valueOf and passed to Z.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public class RawValue
        implements ValueSerializer

{

    /**
     * Public and typed Object, so it may hold more than the String the constructor accepts. A null
     * value writes as the text "null".
     */
    public Object _value;

    public RawValue(String v) {
        _value = v;
    }

    public void writeRawValue(JsonGenerator gen) throws IOException {
        if (_value instanceof SerializableText) {
            gen.Y((SerializableText) _value);
        } else {
            gen.Z(String.valueOf(_value));
        }
    }

    public void writeValue(JsonGenerator gen) throws IOException {
        if (_value instanceof ValueSerializer) {
            gen.writeObject(_value);
        } else {
            writeRawValue(gen);
        }
    }

    /**
     * Two wrappers are equal when they hold the same reference or equal values. hashCode gives 0
     * for null to stay consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof RawValue))
            return false;
        RawValue other = (RawValue) o;

        if (_value == other._value)
            return true;
        return (_value != null) && _value.equals(other._value);
    }

    @Override
    public int hashCode() {
        return (_value == null) ? 0 : _value.hashCode();
    }

    @Override
    public String toString() {
        return String.format("[RawValue of type %s]", ClassUtils.typeNameOf(_value));
    }

    @Override
    public void serialize(JsonGenerator g, SerializerProvider provider)
        throws IOException
    {
        if (_value instanceof ValueSerializer) {
            ((ValueSerializer) _value).serialize(g, provider);
            return;
        }
        writeRawValue(g);
    }

    @Override
    public void serializeWithType(JsonGenerator g, SerializerProvider provider, TypeIdSerializer typeSer)
        throws IOException
    {
        // A SerializableText ignores the type serializer and is written exactly as serialize
        // writes it.
        if (_value instanceof ValueSerializer) {
            ((ValueSerializer) _value).serializeWithType(g, provider, typeSer);
        }
        else if (_value instanceof SerializableText) {
            serialize(g, provider);
        }
    }

}
