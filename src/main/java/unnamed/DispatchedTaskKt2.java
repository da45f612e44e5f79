/*
 * Resumes a dispatched coroutine task in one of three ways: through its dispatcher, on the
 * thread's unconfined event loop, or directly in the caller. dispatch picks the path from the
 * resume mode and the delegate type. resumeWithCompletion takes the task's state, wraps it as a
 * success or failure Result and resumes the continuation. runUnconfinedEventLoop queues nested
 * resumes on a loop that is already running instead of resuming them inline.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.ThreadContextKt;

import org.jetbrains.annotations.NotNull;

public abstract class DispatchedTaskKt2 {

    public static final void dispatch(@NotNull DispatchedTask dispatchedTask, int mode) {
        Continuation2 delegate = dispatchedTask.getDelegate();
        // Mode 4 resumes in place under the delegate's thread context and skips the dispatcher.
        boolean undispatched = mode == 4;
        if (!undispatched) {
            // The dispatcher is used only when the delegate is a DispatchedContinuation and the
            // requested mode agrees with the task's own mode on cancellability. Otherwise control
            // falls to a direct resumeWith; for example, mode 1 on a task with resumeMode 0 does
            // this.
            if ((delegate instanceof DispatchedContinuation) && isCancellableMode(mode) == isCancellableMode(dispatchedTask.resumeMode)) {
                CoroutineDispatcher coroutineDispatcher = ((DispatchedContinuation) delegate).dispatcher;
                CoroutineContext context = delegate.getContext();
                // When no dispatch is needed, the task runs on the current thread's unconfined
                // loop.
                if (coroutineDispatcher.isDispatchNeeded(context)) {
                    coroutineDispatcher.dispatch(context, dispatchedTask);
                    return;
                } else {
                    runUnconfinedEventLoop(dispatchedTask);
                    return;
                }
            }
        }
        resumeWithCompletion(dispatchedTask, delegate, undispatched);
    }

    public static final boolean isCancellableMode(int mode) {
        return mode == 1 || mode == 2;
    }

    public static final boolean isDirectMode(int mode) {
        return mode == 2;
    }

    public static final void resumeWithCompletion(@NotNull DispatchedTask dispatchedTask, @NotNull Continuation2 delegate, boolean undispatched) {
        Object resultValue;
        // takeState is called once here, and its state yields either an exception or the success
        // value.
        Object state = dispatchedTask.takeState();
        Throwable exceptionFromState = dispatchedTask.getExceptionFromState(state);
        if (exceptionFromState != null) {
            Result.Companion companion = Result.Companion;
            resultValue = Result.constructor_impl(ResultKt.createFailure(exceptionFromState));
        } else {
            Result.Companion companion = Result.Companion;
            resultValue = Result.constructor_impl(dispatchedTask.getSuccessfulResult(state));
        }
        Object result = resultValue;
        if (undispatched) {
            // The undispatched path installs the continuation's context element on this thread
            // before resuming.
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) delegate;
            Continuation2 continuation = dispatchedContinuation.continuation;
            Object contextElement = dispatchedContinuation.contextElement;
            CoroutineContext context = continuation.getContext();
            Object oldValue = ThreadContextKt.updateThreadContext(context, contextElement);
            ThreadContextCoroutine coroutine = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue) : null;
            try {
                dispatchedContinuation.continuation.resumeWith(result);
                UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
            } finally {
                // The old thread context is restored unless an undispatched completion coroutine
                // exists whose thread-local is no longer active.
                if (coroutine == null || coroutine.isThreadLocalActive()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        } else {
            delegate.resumeWith(result);
        }
    }

    public static final void runUnconfinedEventLoop(@NotNull DispatchedTask dispatchedTask) {
        EventLoop eventLoop = EventLoopHolder.INSTANCE.getEventLoop();
        // If a loop is already running unconfined tasks on this thread, the task is queued on it
        // rather than resumed here.
        if (eventLoop.isUnconfinedLoopActive()) {
            eventLoop.dispatchUnconfined(dispatchedTask);
            return;
        }
        // The use count is raised for the whole run and lowered in finally, so it stays balanced
        // even if resuming throws.
        eventLoop.incrementUseCount(true);
        try {
            resumeWithCompletion(dispatchedTask, dispatchedTask.getDelegate(), true);
            // Drains any tasks queued while this task was resuming.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (Throwable e) {
            // Any throwable from the resume or from the drain goes to the task's fatal-exception
            // handler.
            dispatchedTask.handleFatalException(e, null);
        } finally {
            eventLoop.decrementUseCount(true);
        }
    }
}
