/*
 * Runs one resumption of a coroutine continuation as a scheduled task. run() takes the state from
 * the subclass and decides whether it is a failure, a cancellation or a value. It then resumes the
 * wrapped continuation with that result inside its coroutine thread context and afterwards resets
 * the owning task context. Any throwable from resuming or from the reset is passed to
 * handleFatalException. Subclasses supply takeState, getDelegate and cancelResult, and getDelegate
 * must return a DispatchedContinuation because run casts it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class DispatchedTask<T> extends ScheduledTask {
    /**
     * Checked by isCancellableMode in run; the job is looked up for cancellation only in
     * cancellable modes.
     */
    public int resumeMode;

    public abstract void cancelResult(Object obj, Throwable th);

    public abstract Continuation getDelegate();

    /**
     * A state counts as failed only when it is a HandledThrowable; any other object, null
     * included, is treated as a value.
     */
    public Throwable getExceptionFromState(Object obj) {
        HandledThrowable handled = obj instanceof HandledThrowable ? (HandledThrowable) obj : null;
        if (handled != null) {
            return handled.cause;
        }
        return null;
    }

    public Object getSuccessfulResult(Object obj) {
        return obj;
    }

    public abstract Object takeState();

    public DispatchedTask(int i) {
        this.resumeMode = i;
    }

    /**
     * Does nothing when both are null. When both are set, the second is attached as suppressed to
     * the first; when only one is set, that one is used. The result is wrapped in a
     * CoroutinesInternalError and sent to the delegate context's exception handler.
     */
    public final void handleFatalException(Throwable nonNullException, Throwable originalException) {
        if (!(nonNullException == null && originalException == null)) {
            if (nonNullException != null && originalException != null) {
                ThrowableUtils.addSuppressed(nonNullException, originalException);
            }
            if (nonNullException == null) {
                nonNullException = originalException;
            }
            if (nonNullException != null) {
                CoroutinesInternalError internalError = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", nonNullException);
                CoroutineExceptionUtils.handleCoroutineException(getDelegate().getContext(), internalError);
            }
        }
    }

    // Resumes the delegate continuation with the taken state inside its thread context,
    // then releases the task context.
    @Override
    public final void run() {
        // Captured before the try so that both the failure path and the normal path can reset it.
        TaskContext taskContext = this.owner;
        try {
            Continuation delegate = getDelegate();
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate;
            Continuation continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = continuation.getContext();
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            ThreadContextCoroutine threadContextCoroutine;
            // A coroutine is looked up only when thread elements were actually installed; the
            // finally block skips restoring when that coroutine reports its thread-local inactive.
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                threadContextCoroutine = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                threadContextCoroutine = null;
            }
            try {
                CoroutineContext context2 = continuation.getContext();
                Object takeState = takeState();
                Throwable exceptionFromState = getExceptionFromState(takeState);
                FlowConfig flow = null;
                if (exceptionFromState == null && DispatchedTaskKt2.isCancellableMode(this.resumeMode)) {
                    flow = (FlowConfig) context2.get(FlowConfig.KEY);
                }
                // An inactive job wins over the taken value: cancelResult is told about the
                // discarded state, and the continuation resumes with the job's cancellation
                // exception.
                if (flow != null && !flow.isActive()) {
                    CancellationException cancellationException = flow.getCancellationException();
                    cancelResult(takeState, cancellationException);
                    Result.Companion companion = Result.Companion;
                    continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(cancellationException)));
                } else if (exceptionFromState != null) {
                    Result.Companion companion = Result.Companion;
                    continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(exceptionFromState)));
                } else {
                    Result.Companion companion = Result.Companion;
                    continuation.resumeWith(Result.constructor_impl(getSuccessfulResult(takeState)));
                }
                UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
            } finally {
                if (threadContextCoroutine == null || threadContextCoroutine.isThreadLocalActive()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        } catch (Throwable exception) {
            // Resuming failed: the task context is reset anyway and any reset failure is recorded.
            // Both are reported, and the early return keeps the reset below from running a second
            // time.
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                taskContext.reset();
                result = Result.constructor_impl(UnitSingleton.INSTANCE);
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                result = Result.constructor_impl(ResultKt.createFailure(th));
            }
            handleFatalException(exception, Result.exceptionOrNull_impl(result));
            return;
        }
        // Normal path: only a failure of the reset itself is reported.
        Object result;
        try {
            taskContext.reset();
            result = Result.constructor_impl(UnitSingleton.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        handleFatalException(null, Result.exceptionOrNull_impl(result));
    }
}
