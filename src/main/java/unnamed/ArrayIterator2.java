/*
 * Iterates any array, object or primitive, through reflection; remove is refused.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

public class ArrayIterator2 implements Iterator {

    private final Object array;

    private int index = 0;

    public ArrayIterator2(final Object array) {
        // Non-array input goes to ArgumentChecker.fail; throw null then raises
        // NullPointerException if fail returns, so construction never completes.
        if (array.getClass().isArray()) {
            this.array = array;
        } else {
            ArgumentChecker.fail("not an array");
            throw null;
        }
    }

    public boolean hasNext() {
        return index < Array.getLength(array);
    }

    public Object next() {
        // Array.get boxes primitive elements; the index moves past each returned element.
        return Array.get(array, index++);
    }

    public void remove() {
        throw new UnsupportedOperationException("cannot remove items from an array");
    }
}
