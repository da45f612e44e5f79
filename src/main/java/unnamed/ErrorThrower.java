/*
 * Always throws IllegalStateException with the string, first int, object and second int joined as
 * the message.
 */
package unnamed;

public final class ErrorThrower {
    public static void throwIllegalState(String str, int i, Object obj, int i2) {
        throw new IllegalStateException(new StringBuilder(str).append(i).append(obj).append(i2).toString());
    }
}
