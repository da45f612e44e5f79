package unnamed;

import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * Comparators for ordering methods.
 */
public abstract class MethodOrder {

    /** Sorts by method name, then by the full method string. */
    public static final Comparator nameOrder = new Comparator<Method>() {
        @Override
        public int compare(Method m1, Method m2) {
            int cmp = m1.getName().compareTo(m2.getName());
            // Overloads share a name, so ties fall back to toString, which includes the parameter
            // types.
            return cmp != 0 ? cmp : m1.toString().compareTo(m2.toString());
        }
    };

    /** Sorts by the hash code of the method name, falling back to {@link #nameOrder}. */
    public static final Comparator hashCodeOrder = new Comparator<Method>() {
        @Override
        public int compare(Method m1, Method m2) {
            int h1 = m1.getName().hashCode();
            int h2 = m2.getName().hashCode();
            // Compares explicitly instead of subtracting, because h1 - h2 overflows for values
            // such as Integer.MIN_VALUE and 1.
            return h1 != h2 ? (h1 < h2 ? -1 : 1) : nameOrder.compare(m1, m2);
        }
    };
}
