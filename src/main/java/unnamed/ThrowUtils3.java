/*
 * Always throws IllegalStateException with the given message and cause.
 */
package unnamed;

public final class ThrowUtils3 {

    public static void fail(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
