/*
 * Base observer that keeps its upstream handle in one atomic reference, so dispose and isDisposed
 * both act on that slot, and onStart runs only after onSubscribe accepts the handle.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposable implements RxObserver, DisposableHandle {
    public final AtomicReference disposable = new AtomicReference();

    public void onStart() {
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.disposable);
    }

    @Override
    public final boolean isDisposed() {
        // Disposed means the slot holds the RxJava DISPOSED sentinel, not that it is null.
        return this.disposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(DisposableHandle d) {
        if (SubscriptionUtils.validate(this.disposable, d, this.getClass())) {
            this.onStart();
        }

    }
}
