/*
 * Resumes a continuation with a result in one of three ways: by handing it to its dispatcher, by
 * queueing it on the current event loop's active unconfined queue, or by running it inline. An
 * inline run raises the loop's use count, resumes the wrapped continuation between the
 * ThreadContextKt.c and ThreadContextKt.a calls, and drains queued unconfined work. It sends any
 * throwable to handleFatalException before lowering the count. executeUnconfined makes the same
 * queue-or-run choice for an existing DispatchedContinuation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class DispatchedTaskKt {
    public static final ClosedToken UNDEFINED_MARKER = new ClosedToken("UNDEFINED");
    public static final ClosedToken REUSABLE_CLAIMED_MARKER = new ClosedToken("REUSABLE_CLAIMED");

    public static final ClosedToken getUndefinedMarker() {
        return UNDEFINED_MARKER;
    }

    public static final void resumeCancellableWith(Continuation continuation, Object obj, CancelHandler cancelHandler) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // d pairs the result with the cancel handler; it is what gets stored for later
            // dispatch, while an inline resume uses the raw obj.
            Object d = CoroutineResultKt.withOnCancellation(obj, cancelHandler);
            if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
                // state and resumeMode are set before the hand-off so the task carries them when
                // the dispatcher runs it.
                dispatched.state = d;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
                return;
            }
            EventLoop eventLoop = EventLoopHolder.INSTANCE.getEventLoop();
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatched.state = d;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
                return;
            }
            // Each exit after this increment, normal or by exception, reaches exactly one
            // decrementUseCount.
            eventLoop.incrementUseCount(true);
            try {
                FlowConfig flowConfig = (FlowConfig) dispatched.getContext().get(FlowConfig.KEY);
                // A context without a FlowConfig counts as active; only an inactive one takes the
                // cancellation branch.
                if (flowConfig == null || flowConfig.isActive()) {
                    Continuation delegate$kotlinx_coroutines_core = dispatched.continuation;
                    Object obj2 = dispatched.countOrElement;
                    CoroutineContext context = delegate$kotlinx_coroutines_core.getContext();
                    Object c = ThreadContextKt.c(context, obj2);
                    ThreadContextCoroutine g = c != ThreadContextKt.a ? CoroutineContextKt.g(delegate$kotlinx_coroutines_core, context, c) : null;
                    try {
                        dispatched.continuation.resumeWith(obj);
                        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
                    } finally {
                        // The value from ThreadContextKt.c goes back through ThreadContextKt.a
                        // even if resumeWith throws, except when g exists and reports
                        // isThreadLocalActive false.
                        if (g == null || g.isThreadLocalActive()) {
                            ThreadContextKt.a(context, c);
                        }
                    }
                } else {
                    CancellationException e = flowConfig.getCancellationException();
                    // The cancel path resumes with a failed Result that holds the same exception
                    // passed to cancelCompletedResult.
                    dispatched.cancelCompletedResult(d, e);
                    Result.Companion companion = Result.Companion;
                    dispatched.resumeWith(Result.constructor_impl(kotlin.b.a(e)));
                }
                // Runs queued unconfined tasks, including ones added by the resume above, until
                // processUnconfinedEvent returns false.
                do {
                } while (eventLoop.processUnconfinedEvent());
            } catch (Throwable th) {
                try {
                    dispatched.handleFatalException(th, null);
                } catch (Throwable th2) {
                    eventLoop.decrementUseCount(true);
                    throw th2;
                }
            }
            eventLoop.decrementUseCount(true);
        } else {
            // Any other continuation is resumed directly, with no dispatch, no FlowConfig check
            // and no cancel handler.
            continuation.resumeWith(obj);
        }
    }

    public static void resumeCancellableWith$default(Continuation continuation, Object obj, CancelHandler cancelHandler, int i, Object obj2) {
        // Mask bit 2 marks cancelHandler as omitted; for example, i = 2 resumes with a null
        // handler. obj2 is ignored.
        if ((i & 2) != 0) {
            cancelHandler = null;
        }
        resumeCancellableWith(continuation, obj, cancelHandler);
    }

    public static final boolean executeUnconfined(DispatchedContinuation dispatched) {
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        EventLoop eventLoop = EventLoopHolder.INSTANCE.getEventLoop();
        if (eventLoop.isUnconfinedQueueEmpty()) {
            return false;
        }
        if (eventLoop.isUnconfinedLoopActive()) {
            dispatched.state = unitSingleton;
            dispatched.resumeMode = 1;
            eventLoop.dispatchUnconfined(dispatched);
            return true;
        }
        eventLoop.incrementUseCount(true);
        try {
            dispatched.run();
            do {
            } while (eventLoop.processUnconfinedEvent());
        } catch (Throwable th) {
            try {
                dispatched.handleFatalException(th, null);
            } catch (Throwable th2) {
                eventLoop.decrementUseCount(true);
                throw th2;
            }
        }
        eventLoop.decrementUseCount(true);
        // The inline path also returns false; only the queueing branch returns true.
        return false;
    }
}
