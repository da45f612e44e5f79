/*
 * Walks an array from index 0 upward, acting as both its own Iterator and Iterable: iterator()
 * returns this same object, so the cursor is shared and a second for-each over one instance
 * resumes where the first stopped instead of restarting.
 */
package unnamed;

import java.util.Iterator;

public class ArrayIterator3<T> implements Iterator<T>, Iterable<T> {
    public final T[] items;
    public int index;

    public ArrayIterator3(T[] items) {
        this.items = items;
        index = 0;
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public Iterator<T> iterator() {
        return this;
    }

    @Override
    public T next() {
        int current = index;
        T[] tArr = items;
        if (current < tArr.length) {
            index = current + 1;
            return tArr[current];
        }
        ThrowHelper3.throwNoSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
