/*
 * Narrows ResultObserver by redeclaring onSubscribe to take a Subscription.
 */
package unnamed;

public interface Subscriber extends ResultObserver {
    @Override
    void onSubscribe(Subscription s);
}
