/*
 * Always throws com.xiaomi.push.ic; for example, "size " and 9 give the message "size 9 out of
 * range!".
 */
package unnamed;

public final class RangeCheckUtil {
    public static void throwOutOfRange(String message, int value) throws com.xiaomi.push.ic {
        throw new com.xiaomi.push.ic(3, new StringBuilder(message).append(value).append((Object) " out of range!").toString());
    }
}
