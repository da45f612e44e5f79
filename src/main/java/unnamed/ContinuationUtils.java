/*
 * Resumes a CoroutineCallbacks continuation with a value or an error, going through its coroutine
 * dispatcher when one is present. The resume methods only delegate to the dispatch methods, which
 * look up CoroutineDispatcher.Key in the continuation's context.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ContinuationUtils {
    public static final void resumeValue(CoroutineCallbacks cancellablecontinuation, Object value) {
        dispatchValue(cancellablecontinuation, value);
    }

    public static final void resumeException(CoroutineCallbacks cancellablecontinuation, Throwable throwable) {
        dispatchException(cancellablecontinuation, throwable);
    }

    public static final void dispatchValue(CoroutineCallbacks cancellablecontinuation, Object value) {
        // With a dispatcher present, the value goes through dispatchResult; with none, the
        // continuation is resumed directly through resumeWith with a successful Result.
        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) cancellablecontinuation.getContext().get(CoroutineDispatcher.Key);
        if (coroutineDispatcher != null) {
            cancellablecontinuation.dispatchResult(coroutineDispatcher, value);
        } else {
            cancellablecontinuation.resumeWith(Result.constructor_impl(value));
        }
    }

    public static final void dispatchException(CoroutineCallbacks cancellablecontinuation, Throwable throwable) {
        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) cancellablecontinuation.getContext().get(CoroutineDispatcher.Key);
        if (coroutineDispatcher != null) {
            cancellablecontinuation.onError(coroutineDispatcher, throwable);
        } else {
            Result.Companion companion = Result.Companion;
            // The throwable is wrapped by createFailure, so resumeWith receives a failed Result
            // rather than a value.
            cancellablecontinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(throwable)));
        }
    }

}
