/*
 * Wraps an array as a fixed-size List backed by that array, through Arrays.asList.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ArrayUtils {

    public static <T> List<T> array2List(T[] array) {
        return Arrays.asList(array);
    }

}
