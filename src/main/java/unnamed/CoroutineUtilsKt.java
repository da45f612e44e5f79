/*
 * Runs a two-argument function in a new ScopedCoroutine built from the caller's continuation and
 * its context, and returns the result. When the result is the suspended marker, the continuation
 * is notified first.
 */
package unnamed;

public abstract class CoroutineUtilsKt {
    public static final Object callWithContinuation(BinaryInvoker binaryFunction, CallerContinuation continuation) {
        ScopedCoroutine coroutine = new ScopedCoroutine(continuation.getContext(), continuation);
        Object result = CoroutineStartHelper.invokeInJob(coroutine, coroutine, binaryFunction);
        if (result == SuspensionMarkers.suspended()) {
            ContinuationHelper.notifySuspended(continuation);
        }
        return result;
    }
}
