/*
 * Throws an IllegalStateException whose message joins the text and four values, in order.
 */
package unnamed;

public final class ErrorHelper {
    public static void throwIllegalState(String str, Object obj, Object obj2, Object obj3,
            Object obj4) {
        throw new IllegalStateException(str + obj + obj2 + obj3 + obj4);
    }
}
