/*
 * Turns a Subscribable source into a Completable. Each subscription wraps the RxObserver in a
 * PublisherSubscriber, which forwards item, error and completion signals unchanged and requests
 * all items at once.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class PublisherToFlowable<T> extends Completable {

    public final Subscribable source;

    public PublisherToFlowable(Subscribable source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(RxObserver observer) {
        source.subscribe(new PublisherSubscriber(observer));
    }

    public static final class PublisherSubscriber<T> implements Subscriber<T>, DisposableHandle {

        public final RxObserver downstream;

        public Subscription subscription;

        public PublisherSubscriber(RxObserver actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate rejects a second Subscription. Downstream gets onSubscribe before the
            // request, so it can dispose before any item arrives, and the request of
            // Long.MAX_VALUE means no further demand is ever signalled.
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public boolean isDisposed() {
            return subscription == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void dispose() {
            // Cancels upstream, then stores the CANCELLED marker that isDisposed compares against.
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }
    }

}
