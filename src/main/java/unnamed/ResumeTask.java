/*
 * A Runnable that, when run, calls continuation.dispatchResult with the stored dispatcher and the
 * constant ki6.a, so the continuation can be resumed from a posted task.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ResumeTask implements Runnable {
    public final CoroutineDispatcher dispatcher;
    public final CoroutineCallbacks continuation;

    public ResumeTask(CoroutineDispatcher dispatcher, CoroutineCallbacks continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        this.continuation.dispatchResult(this.dispatcher, ki6.a);
    }
}
