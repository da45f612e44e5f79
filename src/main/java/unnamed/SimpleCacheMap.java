/*
 * A minimal cache contract: clear, lookup by key, and insert only when the key is absent.
 */
package unnamed;

public interface SimpleCacheMap {

    void clear();

    Object get(Object key);

    Object putIfAbsent(Object key, Object value);
}
