/*
 * Callbacks for a source that delivers either one value or one error.
 */
package unnamed;

public interface SingleEventObserver<T> {
    void onSubscribe(DisposableHandle cancellable);
    void onSuccess(T value);
    void onError(Throwable error);
}
