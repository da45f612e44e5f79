/*
 * Declares two operations: request, taking a long count, and cancel.
 */
package unnamed;

public interface Subscription {
    void request(long n);

    void cancel();
}
