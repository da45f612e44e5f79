/*
 * Store of objects that are put in and then fetched, peeked at or removed by index.
 */
package unnamed;

public interface ObjectStore {
    void remove(final int index);

    void clear();

    Object get(final int index, final Class newObject);

    Object peek(final int index, final Class expectType);

    void put(final Object obj);
}
