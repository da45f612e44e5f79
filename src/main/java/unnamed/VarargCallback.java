/*
 * Callback that takes any number of untyped arguments.
 */
package unnamed;

public interface VarargCallback {
    void call(Object... args);
}
