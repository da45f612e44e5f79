/*
 * Callback contract for completion, failure and subscription-handle events.
 */
package unnamed;

public interface CompletionObserver {
    void onComplete();

    void onError(Throwable throwable);

    void onSubscribe(SubscriptionHandle handle);
}
