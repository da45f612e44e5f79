/*
 * Holds one ThreadLocal slot, giving each thread its own Object value.
 */
package unnamed;

public class ThreadLocalHolder {
    public final ThreadLocal<Object> threadLocal = new ThreadLocal<>();
}
