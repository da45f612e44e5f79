/*
 * Gives an Iterator over the elements of an array.
 */
package unnamed;

import java.util.Iterator;

public abstract class ArrayIterators {
    public static final <T> Iterator<T> arrayIterator(T[] array) {
        return new ArrayIterator(array);
    }
}
