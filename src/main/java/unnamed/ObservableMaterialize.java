/*
 * Turns an upstream stream into a stream of StreamNotification values. Each item, the error and
 * the completion are wrapped and sent as onNext. A terminal event is followed by downstream
 * onComplete, so the downstream never gets onError. The inner observer doubles as the disposable
 * handed downstream and forwards dispose and status checks upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableMaterialize<T> extends FlowableSource2<StreamNotification<T>> {
    public ObservableMaterialize(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(RxObserver<? super StreamNotification<T>> t) {
        source.subscribe(new MaterializeObserver<>(t));
    }

    public static final class MaterializeObserver<T> implements RxObserver<T>, DisposableHandle {
        public final RxObserver<? super StreamNotification<T>> downstream;

        public DisposableHandle upstream;

        public MaterializeObserver(RxObserver<? super StreamNotification<T>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // validate rejects a second subscription while one is held, so the downstream is told
            // about onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(StreamNotification.createOnNext(t));
        }

        @Override
        public void onError(Throwable t) {
            StreamNotification<T> n = StreamNotification.createOnError(t);
            downstream.onNext(n);
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            StreamNotification<T> n = StreamNotification.createOnComplete();
            downstream.onNext(n);
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // upstream is set only in onSubscribe, so dispose and isDisposed need it to have run
            // first.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
