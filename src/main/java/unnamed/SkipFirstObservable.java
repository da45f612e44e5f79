/*
 * Drops the first skipCount items from the source and passes the rest downstream. Each
 * subscription creates its own SkipFirstObserver with a fresh counter, so subscribers don't share
 * counts. Completion and errors pass through at once, even while items are still being skipped.
 * Disposal and the disposed check go straight to the upstream handle.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SkipFirstObservable extends FlowableSource2 {
    public final long skipCount;

    public SkipFirstObservable(f14 source, long skipCount) {
        super(source);
        this.skipCount = skipCount;
    }

    @Override
    public void subscribeActual(RxObserver observer) {
        this.source.subscribe(new SkipFirstObserver(observer, this.skipCount));
    }

    public static final class SkipFirstObserver implements RxObserver, d81 {
        public final RxObserver downstream;
        /**
         * Counts down toward zero. With a skip count of 2 and items a, b, c, the counter goes 2,
         * 1, 0 and only c is delivered.
         */
        public long remaining;
        public d81 upstream;

        public SkipFirstObserver(RxObserver observer, long skipCount) {
            this.downstream = observer;
            this.remaining = skipCount;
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
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onNext(Object obj) {
            // Drop items until the skip count is used up.
            if (this.remaining != 0) {
                this.remaining--;
            } else {
                this.downstream.onNext(obj);
            }
        }

        @Override
        public void onSubscribe(d81 upstream) {
            // validate accepts only the first upstream, so downstream gets onSubscribe once, with
            // this observer as its handle.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
