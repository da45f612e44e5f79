/*
 * Declares three yes-or-no checks a caller can run on a DisposableHandle.
 */
package unnamed;

public interface DisposableFilter {

    boolean shouldDispose(DisposableHandle handle);

    boolean shouldRetain(DisposableHandle handle);

    boolean shouldIgnore(DisposableHandle handle);

}
