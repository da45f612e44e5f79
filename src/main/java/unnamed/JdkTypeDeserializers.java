/*
 * Maps a fixed group of JDK types to Jackson deserializers. When the class loads, a static block
 * records the class names of seven listed types and of every type that
 * FromStringDeserializer.types() returns. A lookup first checks the given name against that set.
 * It then prefers a string-based deserializer and otherwise falls back to a dedicated one for each
 * listed type. Names outside the set give null.
 */
package unnamed;

import com.fasterxml.jackson.databind.deser.std.AtomicBooleanDeserializer;
import com.fasterxml.jackson.databind.deser.std.AtomicIntegerDeserializer;
import com.fasterxml.jackson.databind.deser.std.AtomicLongDeserializer;
import com.fasterxml.jackson.databind.deser.std.ByteBufferDeserializer;
import com.fasterxml.jackson.databind.deser.std.FromStringDeserializer;
import com.fasterxml.jackson.databind.deser.std.NullifyingDeserializer;
import com.fasterxml.jackson.databind.deser.std.StackTraceElementDeserializer;
import com.fasterxml.jackson.databind.deser.std.UUIDDeserializer;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class JdkTypeDeserializers
{
	/**
	 * Holds class names rather than Class objects, so membership is tested by exact name string.
	 */
	public final static HashSet<String> supportedTypeNames = new HashSet<String>();
	static {
		Class<?>[] types = {
            UUID.class,
            AtomicBoolean.class,
            AtomicInteger.class,
            AtomicLong.class,
            StackTraceElement.class,
            ByteBuffer.class,
            Void.class,
		};
		
		for (Class<?> type : types) {
		    supportedTypeNames.add(type.getName());
		}
		
		// Reuses the array for the string-convertible types, and the set drops any name that is
		// already present.
		types = FromStringDeserializer.types();
		for (Class<?> type : types) {
		    supportedTypeNames.add(type.getName());
		}
	}
	
    public static DeserializerBase findDeserializer(Class<?> type, String clsName)
    {
        // The check uses clsName, not type.getName(), so the caller must pass a name that matches
        // type. A mismatched pair can pass here and then match no branch below.
        if (supportedTypeNames.contains(clsName)) {
            // The string-based deserializer wins whenever it covers the type, so the dedicated
            // branches below run only for types it does not handle.
            FromStringDeserializer deser = FromStringDeserializer.findDeserializer(type);
            if (deser != null) {
                return deser;
            }
            if (type == UUID.class) {
                return new UUIDDeserializer();
            }
            if (type == StackTraceElement.class) {
                return new StackTraceElementDeserializer();
            }
            if (type == AtomicBoolean.class) {
                return new AtomicBooleanDeserializer();
            }
            if (type == AtomicInteger.class) {
                return new AtomicIntegerDeserializer();
            }
            if (type == AtomicLong.class) {
                return new AtomicLongDeserializer();
            }
            if (type == ByteBuffer.class) {
                return new ByteBufferDeserializer();
            }
            if (type == Void.class) {
                // Void gets the shared nullifying instance, which produces null, instead of a new
                // object.
                return NullifyingDeserializer.instance;
            }
        }
        // Reached for names outside the set, and for a listed name when no branch above returns.
        return null;
    }

    public static boolean isSupportedType(Class<?> cls)
    {
        // Requires an exact name match, so a subclass of a listed type is not counted as
        // supported.
        return supportedTypeNames.contains(cls.getName());
    }
}
