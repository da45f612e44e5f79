/*
 * Each call returns a fresh ThreadLocal whose get returns null on every thread until set.
 */
package unnamed;

public abstract class ThreadLocalsKt {
    public static final ThreadLocal newThreadLocal(ClosedToken closedToken) {
        return new ThreadLocal();
    }
}
