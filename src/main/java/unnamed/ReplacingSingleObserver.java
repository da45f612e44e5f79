/*
 * Forwards success and error signals to a downstream observer unchanged, while each new
 * subscription handle goes into a shared AtomicReference.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplacingSingleObserver implements SingleEventObserver {
    public final AtomicReference disposable;
    public final SingleEventObserver downstream;

    public ReplacingSingleObserver(AtomicReference disposable, SingleEventObserver downstream) {
        this.disposable = disposable;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(DisposableHandle d) {
        // DisposableHelper.replace swaps in the new handle without disposing the previous one; if
        // the reference already holds the disposed marker, the incoming handle is disposed
        // instead.
        DisposableHelper.replace(this.disposable, d);
    }

    @Override
    public void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }
}
