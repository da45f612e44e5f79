/*
 * Wraps a continuation so that it reports a supplied coroutine context instead of the delegate's
 * own, while each resume call goes to the delegate unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper implements Continuation<Object>, CoroutineStackFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public ContinuationWrapper(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation<?> continuation = this.delegate;
        // A delegate that is not itself a stack frame yields null, which ends the caller-frame
        // chain here.
        if (!(continuation instanceof CoroutineStackFrame)) {
            continuation = null;
        }
        return (CoroutineStackFrame) continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
