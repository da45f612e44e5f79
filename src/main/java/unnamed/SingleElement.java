/*
 * Turns an ObservableSource that should emit at most one item into a Single. The observer keeps
 * the first item. On completion it emits that item, or defaultValue when none came, or
 * NoSuchElementException when both are null.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleElement<T> extends Single<T> {

    public final ObservableSource<T> source;

    public final T defaultValue;

    public SingleElement(ObservableSource<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleEventObserver<? super T> observer) {
        source.subscribe(new SingleElementObserver<T>(observer, defaultValue));
    }

    public static final class SingleElementObserver<T> implements RxObserver<T>, DisposableHandle {
        public final SingleEventObserver<? super T> downstream;

        public final T defaultValue;

        public DisposableHandle upstream;

        public T value;

        public boolean done;

        public SingleElementObserver(SingleEventObserver<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // A non-null value means one item already arrived. For example, items 1 then 2 fail on
            // 2 with upstream disposed, and anything later is ignored because done is set.
            if (value != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            value = t;
        }

        @Override
        public void onError(Throwable t) {
            // Errors after a terminal event, including after the too-many-items error, go to
            // RxPlugins.onError instead of downstream.
            if (done) {
                RxPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            T v = value;
            // Clearing the field before emission means the observer no longer holds the item.
            value = null;
            // An empty source with default 0 emits 0; with a null default it fails.
            if (v == null) {
                v = defaultValue;
            }
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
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
