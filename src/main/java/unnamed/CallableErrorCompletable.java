/*
 * Signals an error and no items to each subscriber, taking the Throwable from the callable when
 * subscribe happens, so the callable runs again for every subscription.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class CallableErrorCompletable extends Observable {
    public final Callable callable;

    public CallableErrorCompletable(Callable callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(RxObserver observer) {
        Throwable error;
        try {
            // A null result from the callable makes requireNonNull throw, and the catch below
            // sends that exception as the error instead.
            error = (Throwable) ObjectHelper.requireNonNull(this.callable.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            error = e;
            // Fatal errors are rethrown here; any other exception becomes the error sent to the
            // observer.
            Exceptions.throwIfFatal(error);
        }

        // Hands the observer an empty disposable through onSubscribe, then signals onError with
        // the chosen Throwable.
        EmptyDisposable.error(error, observer);
    }
}
