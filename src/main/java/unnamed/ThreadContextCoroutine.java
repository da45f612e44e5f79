/*
 * Scoped coroutine that resumes its delegate with the delegate's thread context installed on the
 * current thread, then puts the previous context back. A thread-local pair of context and saved
 * state, written by setThreadLocal, carries state to restore on the next resume.
 * isThreadLocalActive reads and clears that slot, and its answer decides whether the final restore
 * in resumeWithOnThread still runs.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadContextCoroutine extends ScopedCoroutine {

    /**
     * Set once by setThreadLocal and never reset; it only signals that the thread-local slot may
     * hold a saved pair.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal<>();

    public ThreadContextCoroutine(CoroutineContext context, CoroutineContinuation continuation) {
        // ContextMarker.INSTANCE is added only when the context lacks it; a context that already
        // has one is used as is.
        super(context.get(ContextMarker.INSTANCE) == null ? context.plus(ContextMarker.INSTANCE) : context, continuation);
        // Outside a dispatcher, capture the thread context state right away
        if (!(continuation.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
            Object state = ThreadContextKt.updateThreadContext(context, null);
            ThreadContextKt.restoreThreadContext(context, state);
            setThreadLocal(context, state);
        }
    }

    public final boolean isThreadLocalActive() {
        // Returns false only when the flag is set and this thread's slot is already empty. The
        // slot is always cleared, so a second call on the same thread after a set sees null and
        // also returns false.
        boolean z = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !z;
    }

    public final void setThreadLocal(CoroutineContext context, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(PairFactory.create(context, obj));
    }

    @Override
    public void resumeWithOnThread(Object obj) {
        // A saved pair is restored before the delegate runs, and the slot is cleared so the same
        // state is not restored twice.
        if (this.threadLocalIsSet) {
            Pair pair = (Pair) this.threadLocal.get();
            if (pair != null) {
                ThreadContextKt.restoreThreadContext((CoroutineContext) pair.component1(), pair.component2());
            }
            this.threadLocal.remove();
        }
        Object recoverResult = CoroutineResultKt.recoverResult(obj, delegate);
        CoroutineContinuation continuation = delegate;
        CoroutineContext context = continuation.getContext();
        ThreadContextCoroutine threadContextCoroutine = null;
        // The delegate's own context is installed; oldState is what the finally block later puts
        // back.
        Object oldState = ThreadContextKt.updateThreadContext(context, null);
        // NO_THREAD_ELEMENTS means there is no thread context to track, so no undispatched
        // completion is looked up and the restore in finally always runs.
        if (oldState != ThreadContextKt.NO_THREAD_ELEMENTS) {
            threadContextCoroutine = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldState);
        }
        try {
            delegate.resumeWith(recoverResult);
        } finally {
            // The finally block restores even when resumeWith throws; the restore is skipped only
            // when the found coroutine's isThreadLocalActive returns false.
            if (threadContextCoroutine == null || threadContextCoroutine.isThreadLocalActive()) {
                ThreadContextKt.restoreThreadContext(context, oldState);
            }
        }
    }
}
