/*
 * Tracks the id of one object while it is serialized. getOrAssignId creates the id lazily from the
 * generator. writeIdField outputs the id and sets idWritten. After that, writeIdReference writes
 * only the id in place of the object, or does so from the start when alwaysAsId is set.
 */
package unnamed;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public final class ObjectIdHolder
{
    public final ObjectIdGenerator<?> generator;

    public Object idValue;

    public boolean idWritten = false;

    public ObjectIdHolder(ObjectIdGenerator<?> gen)
    {
        generator = gen;
    }

    public Object getOrAssignId(Object ob) {
        // The id is generated only on the first call; later calls return the cached value, even
        // when they pass a different object.
        if (idValue == null) {
            idValue = generator.generateId(ob);
        }
        return idValue;
    }

    /**
     * Method called to output the id field, iff needed
     */
    public void writeIdField(JsonGenerator jgen,
                                SerializerSource provider, IdWriterConfig w)
        throws IOException
    {
        // This is set before anything is written, so later calls to writeIdReference treat the id
        // as already written.
        idWritten = true;
        Object id = idValue;
        if (jgen.g()) {
            jgen.R(id == null ? null : String.valueOf(id));
        } else {
            // When there is no property name, no field is written, but idWritten is already true.
            if (w.propertyName != null) {
                jgen.G(w.propertyName);
                w.serializer.serialize(id, jgen, provider);
            }
        }
    }

    public boolean writeIdReference(JsonGenerator jgen,
                                       SerializerSource provider, IdWriterConfig w)
        throws JsonGenerationException
    {
        // We may have id, but should we bother writing it?
        if ((idValue != null) && (idWritten || w.alwaysAsId)) {
            if (jgen.g()) {
                jgen.S(String.valueOf(idValue));
            } else {
                w.serializer.serialize(idValue, jgen, provider);
            }
            return true;
        }
        return false;
    }
}
