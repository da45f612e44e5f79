/*
 * Static helpers for arrays used as backing storage, mostly working on a window given by a start
 * offset and a length: equality against a list, a hash, a string form, allocation, copying and
 * nulling slots. The three public content methods only delegate to their range versions.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public abstract class ArrayHelper {
    public static final boolean contentEquals(Object[] a, int offset, int length, List<? extends Object> other) {
        return contentEqualsList(a, offset, length, other);
    }

    public static final int contentHashCode(Object[] a, int offset, int length) {
        return contentHashCodeRange(a, offset, length);
    }

    public static final String contentToString(Object[] a, int offset, int length, Collection<? extends Object>  thisCollection) {
        return contentToStringRange(a, offset, length, thisCollection);
    }

    public static final Object[] newArray(int capacity) {
        if (capacity >= 0) {
            return new Object[capacity];
        }
        // A negative capacity is reported through ArgumentChecker instead of creating an array.
        ArgumentChecker.failWithMessage("capacity must be non-negative.");
        return null;
    }

    public static final Object[] copyArray(Object[] array, int size) {
        Objects.requireNonNull(array);
        return Arrays.copyOf(array, size);
    }

    public static final void clearElement(Object[] array, int i) {
        Objects.requireNonNull(array);
        array[i] = null;
    }

    /**
     * Unlike the range methods, j here is an exclusive end index, not a length: clearing (array,
     * 2, 5) nulls slots 2, 3 and 4.
     */
    public static final void clearElements(Object[] array, int i, int j) {
        Objects.requireNonNull(array);
        while (i < j) {
            clearElement(array, i);
            i++;
        }
    }

    public static final boolean contentEqualsList(Object[] array, int i, int j, List<? extends Object> list) {
        // A length mismatch fails fast, so an empty window equals only an empty list.
        if (j != list.size()) {
            return false;
        }
        for (int index = 0; index < j; index++) {
            if (!ObjectEquality.equals(array[i + index], list.get(index))) {
                return false;
            }
        }
        return true;
    }

    public static final int contentHashCodeRange(Object[] array, int i, int j) {
        int hashCode = 1;
        for (int index = 0; index < j; index++) {
            Object obj = array[i + index];
            // Same 31-based fold as List.hashCode, so a window and a list with equal elements hash
            // alike; for the window [null, x] the result is (1*31+0)*31+x.hashCode(), that is
            // 961+x.hashCode().
            hashCode = (hashCode * 31) + (obj != null ? obj.hashCode() : 0);
        }
        return hashCode;
    }

    public static final String contentToStringRange(Object[] array, int i, int j, Collection<? extends Object> expectedText) {
        StringBuilder sb = new StringBuilder((j * 3) + 2);
        sb.append("[");
        int i3 = 0;
        while (i3 < j) {
            if (i3 > 0) {
                sb.append(", ");
            }
            Object obj = array[i + i3];
            // Identity comparison with the given collection prints a placeholder instead of
            // calling that collection's toString, which for a collection holding itself would
            // recurse without end.
            if (obj == expectedText) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
            i3++;
        }
        sb.append("]");
        return sb.toString();
    }
}
