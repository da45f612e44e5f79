/*
 * Single helper that throws UnsupportedOperationException, with no message, whenever it is called.
 */
package unnamed;

public final class UnsupportedUtil {
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
