/*
 * Builds a new array with the runtime component type of a sample array, and rejects an end index
 * larger than a size.
 */
package unnamed;

import java.lang.reflect.Array;

public abstract class ArrayUtils3  {

    public static final <E> E[] newArrayOf(E[] array2, int size) {
        Object objectNullResult = Array.newInstance(array2.getClass().getComponentType(), size);
        return (E[]) objectNullResult;
    }

    public static final void checkToIndex(int toIndex, int size) {
        // A toIndex equal to size passes, since it is treated as an exclusive end.
        if (toIndex > size) {
            IndexErrors.throwIndexOutOfBounds("toIndex (", toIndex, ") is greater than size (", size);
        }
    }
}
