package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

/**
 * An Observer that can await the termination of the upstream by counting down on
 * a latch.
 */
public abstract class BlockingObserver
extends CountDownLatch
implements RxObserver, DisposableHandle {
    public Object result;
    public Throwable error;
    public DisposableHandle upstream;
    public volatile boolean disposed;

    public BlockingObserver() {
        // A count of 1 means the first countDown releases every waiter.
        super(1);
    }

    /**
     * Wait for and return the result or throw the error that occurred.
     * @return the result
     */
    public final Object blockingGet() {
        // Once the latch reaches zero, the wait and the guard call are skipped.
        if (getCount() != 0) {
            try {
                BlockingGuard.verifyNotBlocking();
                await();
            } catch (InterruptedException e) {
                // On interrupt, the upstream is disposed before the wrapped exception is rethrown.
                dispose();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        Throwable e = error;
        // A stored error takes priority over result.
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        return result;
    }

    @Override
    public final void dispose() {
        disposed = true;
        DisposableHandle d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onSubscribe(DisposableHandle d) {
        upstream = d;
        // If dispose ran before the subscription arrived, the late upstream is disposed at once.
        if (disposed) {
            d.dispose();
        }
    }
}
