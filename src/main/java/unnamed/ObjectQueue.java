/*
 * Narrows the inherited poll() so that it returns the element type T.
 */
package unnamed;

public interface ObjectQueue<T> extends ObjectQueue2 {
    @Override
    T poll();
}
