/*
 * Throws a NullPointerException whose message is message followed by data1 and data2 as
 * StringBuilder appends them.
 */
package unnamed;

public final class ThrowHelper {

    public static void throwNullPointer(String message, Object data1, Object data2) {
        throw new NullPointerException(new StringBuilder(message)
                .append(data1)
                .append(data2)
                .toString());
    }
}
