/*
 * Throws a new IllegalStateException, without a message, each time throwIllegalState is called.
 */
package unnamed;

public final class StateGuard {

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }
}
