/*
 * Collects every item of an ObservableSource into one container and emits that container as a
 * Single on completion. Each subscription calls initialSupplier for a fresh container;
 * CollectObserver then feeds each item to the collector, which changes that container in place.
 * For example, a supplier of an empty ArrayList and a collector that adds items turn 1, 2 and
 * completion into onSuccess([1, 2]). toFlowable offers the same work as a CollectSubscriber.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class SingleCollectWithSupplier<T, U> extends Single<U> implements FlowableConvertible<U> {

    public final ObservableSource<T> source;

    public final Callable<? extends U> initialSupplier;
    public final BiConsumerCallback<? super U, ? super T> collector;

    public SingleCollectWithSupplier(ObservableSource<T> source,
                                     Callable<? extends U> initialSupplier, BiConsumerCallback<? super U, ? super T> collector) {
        this.source = source;
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @Override
    public void subscribeActual(SingleEventObserver<? super U> observer) {
        U u;

        try {
            // A throwing supplier or a null container ends the subscription at once:
            // EmptyDisposable.error gives the observer onSubscribe and then onError, and the
            // source is never subscribed.
            u = ObjectHelper.requireNonNull(initialSupplier.call(), "The initialSupplier returned a null value");
        } catch (Throwable ex) {
            EmptyDisposable.error(ex, observer);
            return;
        }

        source.subscribe(new CollectObserver<T, U>(observer, u, collector));
    }

    @Override
    public Completable toFlowable() {
        return RxPlugins.onAssembly(new CollectSubscriber<T, U>(
                source, initialSupplier, collector));
    }

    public static final class CollectObserver<T, U> implements RxObserver<T>, DisposableHandle {
        public final SingleEventObserver<? super U> downstream;

        public final BiConsumerCallback<? super U, ? super T> collector;
        public final U state;

        public DisposableHandle upstream;

        /**
         * Set by the first terminal event or collector failure. After that, items and completions
         * are dropped and errors go to RxPlugins.onError.
         */
        public boolean done;

        public CollectObserver(SingleEventObserver<? super U> actual, U state, BiConsumerCallback<? super U, ? super T> collector) {
            this.downstream = actual;
            this.collector = collector;
            this.state = state;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }

            try {
                collector.accept(state, value);
            } catch (Throwable ex) {
                // Upstream is disposed before the error goes down, so the source stops sending
                // items once the collector has failed.
                upstream.dispose();
                onError(ex);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            downstream.onSuccess(state);
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
