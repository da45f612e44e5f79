/*
 * Turns an ObservableSource into a Single by giving each subscriber a SingleElementObserver that
 * buffers at most one element. The observer registers with the upstream and then passes itself
 * downstream through onSubscribe. It holds the element until onComplete decides between onSuccess
 * and onComplete. The done flag shared by all callbacks makes the first terminal outcome final,
 * and later signals do nothing.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Emits the only element of the source, completes empty when the source has none,
 * and fails when the source emits more than one element.
 */
public final class SourceSingleWrapper extends Single {

    public final ObservableSource source;

    public SourceSingleWrapper(ObservableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(FormResult observer) {
        this.source.subscribe(new SingleElementObserver(observer));
    }

    public static final class SingleElementObserver implements RxObserver, DisposableHandle {
        public final FormResult downstream;
        /**
         * Set by the first terminal outcome: completion, error or a second element.
         */
        public boolean done;
        public DisposableHandle upstream;
        /**
         * Null means no element has arrived yet, so the stored element also serves as the
         * has-value marker.
         */
        public Object value;

        public SingleElementObserver(FormResult downstream) {
            this.downstream = downstream;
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
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                Object element = this.value;
                // Cleared before emitting so the observer no longer holds the element afterwards.
                this.value = null;
                if (element == null) {
                    this.downstream.onComplete();
                } else {
                    this.downstream.onSuccess(element);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error after a terminal signal cannot go downstream again, so it goes to
            // RxPlugins.onError instead.
            if (this.done) {
                RxPlugins.onError(e);
            } else {
                this.done = true;
                this.downstream.onError(e);
            }
        }

        @Override
        public void onNext(Object element) {
            if (!this.done) {
                if (this.value != null) {
                    this.done = true;
                    // Disposing upstream stops further emissions once a second element has made
                    // the result an error.
                    this.upstream.dispose();
                    this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                } else {
                    this.value = element;
                }
            }
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            // validate accepts the disposable only when no upstream is set yet, so the first
            // subscription is kept.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
