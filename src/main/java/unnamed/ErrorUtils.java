/*
 * Always throws IllegalArgumentException with prefix, left and right joined without separators, so
 * ("x=", 1, 2) gives the message "x=12".
 */
package unnamed;

public final class ErrorUtils {

    public static void throwIllegalArgument(final String prefix, final Object left,
                                            final Object right) {
        throw new IllegalArgumentException(prefix + left+ right);
    }


}
