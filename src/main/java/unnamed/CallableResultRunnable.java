/*
 * Wraps a Callable as a Runnable. Running it calls the task and passes either the return value or
 * any thrown Exception to the shared TaskCompletion.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableResultRunnable implements Runnable {
    public final TaskCompletion completion;
    public final Callable task;

    public CallableResultRunnable(TaskCompletion completion, Callable task) {
        this.completion = completion;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            completion.setResult(task.call());
        } catch (Exception e) {
            // Only Exception subclasses end up here; an Error thrown by the task propagates out of
            // run.
            completion.setException(e);
        }
    }
}
