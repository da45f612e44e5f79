/*
 * Caches serializers in a HashMap whose key is a type or class plus a typed flag, with every
 * access to the map guarded by this object's lock. A read-only map built from the shared map is
 * kept in an AtomicReference. Any add that creates a new key clears it, and the next
 * getReadOnlyMap rebuilds it. Lookups read the shared map directly under the lock. The untyped
 * adds also let a serializer that is a ResolveCallback resolve against the provider while the lock
 * is still held.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeSerializerCache
{
    public final HashMap _sharedMap;

    public final AtomicReference _readOnlyMap;

    public TypeSerializerCache() {
        // 64 is only the starting capacity, and the map grows past it.
        _sharedMap = new HashMap(64);
        _readOnlyMap = new AtomicReference();
    }

    public final synchronized ReadOnlySerializerMap getReadOnlyMap()
    {
        ReadOnlySerializerMap map = (ReadOnlySerializerMap)_readOnlyMap.get();
        // A null reference means an add of a new key or clear happened since the last build, so
        // the map is rebuilt here under the lock.
        if (map == null) {
            map = ReadOnlySerializerMap.from(_sharedMap);
            _readOnlyMap.set(map);
        }
        return map;
    }

    public ReadOnlySerializerMap getReadOnlyMapOrCreate()
    {
        // This fast path reads without locking, and only a null value falls back to the
        // synchronized builder.
        ReadOnlySerializerMap map = (ReadOnlySerializerMap)_readOnlyMap.get();
        if (map != null) {
            return map;
        }
        return getReadOnlyMap();
    }

    public void addTypedSerializer(JavaType type, ValueSerializer2 ser)
    {
        synchronized (this) {
            Object prev = _sharedMap.put(new SerializerCacheKey(type, true), ser);
            // Only a new key clears the read-only map; putting a serializer under an existing key
            // leaves the current one in place.
            if (prev == null) {
                _readOnlyMap.set(null);
            }

        }

    }

    public void addTypedSerializerForClass(Class cls, ValueSerializer2 ser)
    {
        synchronized (this) {
            Object prev = _sharedMap.put(new SerializerCacheKey(cls, true), ser);
            if (prev == null) {
                _readOnlyMap.set(null);
            }
        }
    }

    /**
     * Caches a serializer for untyped lookup and resolves it when it supports resolution.
     */
    public void addUntypedSerializer(JavaType type, ValueSerializer2 ser, SerializerProvider provider)
    {
        synchronized (this) {
            Object prev = _sharedMap.put(new SerializerCacheKey(type, false), ser);
            if (prev == null) {
                _readOnlyMap.set(null);
            }
            // The entry is already in the map when resolve runs, and the call happens while the
            // lock is held.
            if (ser instanceof ResolveCallback) {
                ((ResolveCallback)ser).resolve(provider);
            }
        }
    }

    /**
     * Caches a serializer for untyped lookup under both the raw class and the type,
     * and resolves it when it supports resolution.
     */
    public void addSerializerForClassAndType(Class rawType, JavaType type, ValueSerializer2 ser, SerializerProvider provider)
    {
        synchronized (this) {
            Object prevForClass = _sharedMap.put(new SerializerCacheKey(rawType, false), ser);
            Object prevForType = _sharedMap.put(new SerializerCacheKey(type, false), ser);
            // The read-only map is cleared if either key is new; for example, a new class key with
            // an existing type key still clears it.
            if (prevForClass == null || prevForType == null) {
                _readOnlyMap.set(null);
            }
            if (ser instanceof ResolveCallback) {
                ((ResolveCallback)ser).resolve(provider);
            }
        }
    }

    /**
     * Method called to flush contents of the cache.
     */
    public synchronized void clear() {
        _sharedMap.clear();
        // Resetting the reference makes the next read rebuild from the now empty map.
        _readOnlyMap.set(null);
    }

    public synchronized int size() { return _sharedMap.size(); }

    public ValueSerializer2 findTypedSerializer(JavaType type) {
        synchronized (this) {
            // The true flag keeps typed entries separate from untyped entries for the same type.
            return (ValueSerializer2)_sharedMap.get(new SerializerCacheKey(type, true));
        }
    }

    public ValueSerializer2 findTypedSerializerForClass(Class cls) {
        synchronized (this) {
            return (ValueSerializer2)_sharedMap.get(new SerializerCacheKey(cls, true));
        }
    }

    public ValueSerializer2 findUntypedSerializer(JavaType type) {
        synchronized (this) {
            return (ValueSerializer2)_sharedMap.get(new SerializerCacheKey(type, false));
        }
    }

    public ValueSerializer2 findUntypedSerializerForClass(Class cls) {
        synchronized (this) {
            return (ValueSerializer2)_sharedMap.get(new SerializerCacheKey(cls, false));
        }
    }
}
