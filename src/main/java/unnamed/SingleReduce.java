/*
 * Folds every item of an observable source into one value with a reducer and delivers it as a
 * Maybe. When the source emits items, the final value arrives as a success; when it emits none,
 * the result is a plain completion. subscribeActual wraps the downstream observer in a
 * ReduceObserver. The source then drives that observer through onSubscribe, onNext, and either
 * onError or onComplete. A done flag stops all processing after the first terminal event.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleReduce<T> extends Maybe<T> {
    public final ObservableSource<T> source;
    public final BiFunction<T, T, T> reducer;
    public final static class ReduceObserver<T> implements RxObserver<T>, DisposableHandle {
        public final FormResult observer;

        public final BiFunction<T, T, T> reducer;

        public boolean done;

        public Object value;

        public DisposableHandle upstream;
        public ReduceObserver(FormResult observer, BiFunction<T, T, T> reducer) {
            this.observer = observer;
            this.reducer = reducer;
        }
        @SuppressWarnings("unchecked")
        @Override
        public void onNext(Object t) {
            if (done) {
                return;
            }

            Object value = this.value;
            // The first item is stored as is, and the reducer runs only from the second item on.
            // For example, summing 1, 2, 3 gives 1, then 3, then 6.
            if (value == null) {
                this.value = t;
            } else {
                try {
                    this.value = ObjectHelper.requireNonNull(reducer.apply((T)value, (T)t), "The reducer returned a null value");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // Upstream is disposed before the error is forwarded, so the source stops.
                    // onError also sets done, so any later items are ignored.
                    upstream.dispose();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error that arrives after termination cannot reach the downstream, so it goes
                // to the global handler instead.
                RxPlugins.onError(t);
                return;
            }
            done = true;
            value = null;
            observer.onError(t);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            Object value = this.value;
            this.value = null;
            // A null value means the source emitted nothing, so the downstream only completes.
            if (value != null) {
                observer.onSuccess((T)value);
            } else {
                observer.onComplete();
            }
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // Only the first valid subscription is accepted. upstream is assigned before the
            // downstream is told, so a dispose call made from the downstream has a target.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                observer.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
    public SingleReduce(ObservableSource<T> source, BiFunction<T, T, T> reducer) {
        this.source = source;
        this.reducer = reducer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribeActual(FormResult<? super T> observer) {
        source.subscribe(new ReduceObserver(observer, reducer));
    }
}
