/*
 * Minimal queue contract: offer adds an object, poll takes one out, isEmpty tests for contents and
 * clear empties the queue.
 */
package unnamed;

public interface ObjectQueue2 {
    boolean offer(Object o);
    Object poll();
    boolean isEmpty();
    void clear();
}
