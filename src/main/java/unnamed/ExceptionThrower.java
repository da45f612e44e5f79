/*
 * Always throws a RuntimeException whose message is str followed by both objects, with th as its
 * cause.
 */
package unnamed;

public final class ExceptionThrower {
    public static void throwWithDetails(String str, Object obj, Object obj2, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).append(obj2).toString(), th);
    }
}
