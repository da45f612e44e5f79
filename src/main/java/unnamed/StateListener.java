/*
 * Listener given a PageLifecycle through separate start and end callbacks.
 */
package unnamed;

public interface StateListener {
    void onStart(PageLifecycle page);
    void onEnd(PageLifecycle page);
}
