/*
 * Exposes a Completable as a FlowableSource. Each subscription wraps the downstream in a new
 * SourceSubscriber, which passes every signal on unchanged. Demand from request is not tracked,
 * and cancel disposes the subscription to the Completable.
 */
package unnamed;

public final class ReactiveSourceAdapter extends FlowableSource {

    public final Completable source;

    public ReactiveSourceAdapter(Completable source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ResultObserver actual) {
        source.subscribe(new SourceSubscriber(actual));
    }

    public static final class SourceSubscriber implements RxObserver, Subscription {

        public final ResultObserver downstream;

        public DisposableHandle upstream;

        public SourceSubscriber(ResultObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            this.upstream = d;
            // upstream is set before this object is handed downstream, so a cancel made from
            // inside the downstream's onSubscribe already finds it.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object t) {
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
        public void request(long n) {
            // requests are ignored
        }

        @Override
        public void cancel() {
            upstream.dispose();
        }

    }
}
