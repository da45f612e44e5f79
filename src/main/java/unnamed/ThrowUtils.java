/*
 * Always throws a RuntimeException that wraps cause, with message followed by the string form of
 * value.
 */
package unnamed;

public final class ThrowUtils {

    public static void rethrow(String message, Object value, Throwable cause) {
        throw new RuntimeException((new StringBuilder(message)).append(value).toString(), cause);
    }
}
