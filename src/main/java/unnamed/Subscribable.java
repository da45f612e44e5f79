/*
 * A single-method contract for registering a ResultObserver on a source.
 */
package unnamed;

public interface Subscribable {

    void subscribe( ResultObserver observer);
}
