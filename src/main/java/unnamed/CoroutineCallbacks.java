/*
 * Declares callbacks that deliver a coroutine value or error, either directly or through a
 * dispatcher, and that resume or suspend with a cancellation handler.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public interface CoroutineCallbacks extends SuspendCallback {
    void dispatchResult(CoroutineDispatcher dispatcher, Object value);

    void onContinuation(CancellationCallback handler);

    void onError(CoroutineDispatcher dispatcher, Throwable error);

    void onResult(Object value);

    void resumeWith(Object value, CancellationCallback handler);

    Object invokeSuspend(Object value, Object token, CancellationCallback handler);
}
