/*
 * A Single that emits true at the first item passing the predicate, and false if the source
 * completes without one. AnyObserver sits between source and downstream. A match sets done,
 * disposes the upstream and signals success, while a predicate error disposes and is reported
 * downstream. The done flag makes later signals harmless, and toFlowable wraps the same source and
 * predicate in an AnyFlow through RxPlugins.onAssembly.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Signals true if any of the source items match the predicate, otherwise false.
 */
public final class SingleAnyOperator extends SingleBase implements FlowableConvertible {

    public final ItemSource source;

    public final ItemPredicate predicate;

    public SingleAnyOperator(ItemSource source, ItemPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public ObservableStream toFlowable() {
        return RxPlugins.onAssembly(new AnyFlow(source, predicate));
    }

    @Override
    public void subscribeActual(SingleEventObserver observer) {
        source.subscribe(new AnyObserver(observer, predicate));
    }

    public static final class AnyObserver implements RxObserver, DisposableHandle {

        public final SingleEventObserver downstream;

        public final ItemPredicate predicate;

        public DisposableHandle upstream;

        /**
         * Once set, onNext and onComplete are ignored and onError goes to RxPlugins.onError, so
         * the downstream gets exactly one result.
         */
        public boolean done;

        public AnyObserver(SingleEventObserver observer, ItemPredicate predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // validate rejects a second subscription while one is already held.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            if (done) {
                return;
            }
            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // Fatal errors are rethrown here instead of being delivered as onError.
                FatalErrors.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }
            if (!b) {
                return;
            }
            // done is set before disposing, so any signal arriving during disposal is ignored.
            done = true;
            upstream.dispose();
            downstream.onSuccess(Boolean.TRUE);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // An empty source, or items 1, 3, 5 tested for evenness, reaches here and yields
            // FALSE.
            if (!done) {
                done = true;
                downstream.onSuccess(Boolean.FALSE);
            }
        }
    }
}
