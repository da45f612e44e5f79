/*
 * Declares a key-value cache contract: reads, quiet and normal writes, removals, trimming,
 * clearing, and explicit lock and unlock.
 */
package unnamed;

public interface KeyValueCache {
    void removeAll(Iterable keys);

    void putQuietly(Object key, Object value);

    Object peek(Object key);

    void clear();

    void trimToSize(int maxSize);

    boolean containsEntry(Object key, Object value);

    Object get(Object key);

    void lock();

    void put(Object key, Object value);

    void remove(Object key);

    void unlock();
}
