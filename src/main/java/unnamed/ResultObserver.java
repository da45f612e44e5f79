/*
 * Callbacks for a subscription handle, each item, completion and errors.
 */
package unnamed;

public interface ResultObserver {
    void onSubscribe(Subscription subscription);
    void onNext(Object object);
    void onComplete();
    void onError(Throwable throwable);
}
