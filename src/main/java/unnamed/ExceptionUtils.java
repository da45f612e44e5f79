/*
 * Builds a message of prefix followed by value.toString() and throws it, never returning normally.
 */
package unnamed;

public final class ExceptionUtils {
    public static void throwWithMessage(String prefix, com.xiaomi.push.hb value) throws com.xiaomi.push.ic {
        throw new com.xiaomi.push.ic(new StringBuilder(prefix).append(value.toString()).toString());
    }
}
