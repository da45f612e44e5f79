package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Called with a Disposable as the result.
 */
public interface ResultCallback {
    void onResult(Disposable disposableHandle);
}
