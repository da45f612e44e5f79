/*
 * Folds every item of an ObservableSource into one value, starting from a seed, and delivers the
 * result as a Single success when the source completes. Each subscription creates its own
 * ReduceSeedObserver that holds the running value, so subscribers share no accumulator. The
 * observer uses a null running value to mean terminated: after an error or completion it sets the
 * value to null and ignores any later signals.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableReduceSeedSingle extends Single {
    public final ObservableSource source;
    /**
     * The same seed reference is handed to every new observer.
     */
    public final Object seed;
    public final BiFunction2 reducer;

    public ObservableReduceSeedSingle(ObservableSource source, Object seed, BiFunction2 reducer) {
        this.source = source;
        this.seed = seed;
        this.reducer = reducer;
    }

    @Override
    public void subscribeActual(SingleEventObserver observer) {
        this.source.subscribe(new ReduceSeedObserver(observer, this.reducer, this.seed));
    }


    public static final class ReduceSeedObserver implements RxObserver, DisposableHandle {
        public final SingleEventObserver downstream;
        public final BiFunction2 reducer;
        /**
         * A null here means terminated. With a null seed, onNext and onComplete do nothing from
         * the start, and errors go to RxPlugins.
         */
        public Object value;
        public DisposableHandle upstream;

        public ReduceSeedObserver(SingleEventObserver actual, BiFunction2 reducer, Object value) {
            this.downstream = actual;
            this.value = value;
            this.reducer = reducer;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // validate rejects a second upstream by disposing it, so downstream receives
            // onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }

        }

        @Override
        public void onNext(Object value) {
            Object v = this.value;
            if (v != null) {
                try {
                    // Example with reducer (a, b) -> a + b and seed 0: items 2 and 3 make the
                    // value 2, then 5, and completion emits 5.
                    v = ObjectHelper.requireNonNull(this.reducer.apply(v, value), "The reducer returned a null value");
                    this.value = v;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    // Upstream is disposed before the error so no more items arrive; onError then
                    // clears the value, so any stray onNext is ignored.
                    this.upstream.dispose();
                    this.onError(e);
                }
            }

        }

        @Override
        public void onError(Throwable e) {
            if (this.value != null) {
                this.value = null;
                this.downstream.onError(e);
            } else {
                // An error that arrives after termination can't go downstream a second time, so it
                // is passed to RxPlugins.onError.
                RxPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            Object v = this.value;
            if (v != null) {
                // Clearing the value before onSuccess turns any repeated onComplete into a no-op.
                this.value = null;
                this.downstream.onSuccess(v);
            }
        }
    }
}
