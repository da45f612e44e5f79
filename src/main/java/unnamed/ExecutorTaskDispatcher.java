/*
 * Implements Observer2 by posting each dispatched PendingResult to the executor. The result goes
 * inside a DispatchRunnable2 built with this dispatcher, so the work runs on whatever thread the
 * executor picks, not the caller's.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskDispatcher implements Observer2 {
    public ResultCallback5 callback;
    public Executor executor;
    public final Object lock = new Object();

    public ExecutorTaskDispatcher(Executor executor, ResultCallback5 callback) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void dispatch(PendingResult result) {
        executor.execute(new DispatchRunnable2(this, result));
    }
}
