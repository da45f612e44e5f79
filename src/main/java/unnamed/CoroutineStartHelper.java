/*
 * Starts coroutine blocks directly on the calling thread instead of dispatching them, and routes
 * their outcome to a continuation or a scoped job. The two start methods wrap the completion and
 * run the block with one or two arguments. They then resume the wrapped continuation with the
 * block's value or with a failure built from any thrown exception. The two job methods run the
 * block with the job as its continuation and pass a non-suspended result to completeOnce. They
 * turn the state it returns into a value, the suspended marker or a thrown exception.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class CoroutineStartHelper {

    public static final void startUndispatched(SingleArgFunction block, CoroutineContinuation completion) {
        CoroutineContinuation actual = ContinuationHelper.wrap(completion);
        Object result;
        try {
            CoroutineContext context = completion.getContext();
            // The state returned here must be passed back in the finally below, so the two calls
            // stay paired even if the block throws.
            Object oldState = ThreadContextKt.c(context, null);
            try {
                result = ((SingleArgFunction) FunctionTypeUtils.castToFunction(block, 1)).invoke(actual);
            } finally {
                ThreadContextKt.a(context, oldState);
            }
        } catch (Throwable th) {
            // A throw from the block or from the context calls is reported through the
            // continuation rather than propagated, and returning here skips the normal resume
            // below.
            actual.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
            return;
        }
        // Resumes here only when the block finished without suspending; on the suspended marker
        // the block was given the continuation and resumes it itself later.
        if (result != SuspendMarkers.suspended()) {
            actual.resumeWith(Result.constructor_impl(result));
        }
    }

    public static final void startUndispatchedWithReceiver(TwoArgFunction block, Object receiver, CoroutineContinuation completion) {
        CoroutineContinuation actual = ContinuationHelper.wrap(completion);
        Object result;
        try {
            CoroutineContext context = completion.getContext();
            Object oldState = ThreadContextKt.c(context, null);
            try {
                result = ((TwoArgFunction) FunctionTypeUtils.castToFunction(block, 2)).invoke(receiver, actual);
            } finally {
                ThreadContextKt.a(context, oldState);
            }
        } catch (Throwable th) {
            actual.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
            return;
        }
        if (result != SuspendMarkers.suspended()) {
            actual.resumeWith(Result.constructor_impl(result));
        }
    }

    public static final Object invokeInJob(ScopedJob job, Object receiver, TwoArgFunction block) {
        Object state;
        try {
            Object result;
            try {
                result = ((TwoArgFunction) FunctionTypeUtils.castToFunction(block, 2)).invoke(receiver, job);
            } catch (Throwable e) {
                // Exceptions are wrapped so that they go through completeOnce like any other
                // result.
                result = new HandledThrowable(e, false, 2, null);
            }
            if (result == SuspendMarkers.suspended()) {
                return SuspendMarkers.suspended();
            }
            state = job.completeOnce(result);
            // A pending completion means the job has not settled yet, so the caller gets the
            // suspended marker.
            if (state == JobStates.COMPLETION_PENDING) {
                return SuspendMarkers.suspended();
            }
            if (!(state instanceof HandledThrowable)) {
                return JobStates.unbox(state);
            }
            throw ((HandledThrowable) state).cause;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final Object invokeInJobWithTimeout(ScopedJob job, Object receiver, TwoArgFunction block) {
        Object state;
        try {
            Object result;
            try {
                result = ((TwoArgFunction) FunctionTypeUtils.castToFunction(block, 2)).invoke(receiver, job);
            } catch (Throwable e) {
                result = new HandledThrowable(e, false, 2, null);
            }
            if (result == SuspendMarkers.suspended()) {
                return SuspendMarkers.suspended();
            }
            state = job.completeOnce(result);
            if (state == JobStates.COMPLETION_PENDING) {
                return SuspendMarkers.suspended();
            }
            if (!(state instanceof HandledThrowable)) {
                return JobStates.unbox(state);
            }
            Throwable th = ((HandledThrowable) state).cause;
            // A timeout of this very job is not rethrown; the block's own result is returned instead
            if (!(th instanceof TimeoutCancellationException) || ((TimeoutCancellationException) th).coroutine != job) {
                throw th;
            } else if (!(result instanceof HandledThrowable)) {
                return result;
            } else {
                throw ((HandledThrowable) result).cause;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
