/*
 * Posts a runnable to the main handler 100 ms later, first removing any pending post of the same
 * runnable, so repeated calls collapse into one.
 */
package unnamed;

public final class DelayedRunnable extends MainThreadTask {
    public final Runnable task;

    public DelayedRunnable(Runnable runnable) {
        runnable.getClass();
        this.task = runnable;
    }

    @Override // unnamed.MainThreadTask
    public void execute() {
        this.mainHandler.removeCallbacks(this.task);
        this.mainHandler.postDelayed(this.task, 100L);
    }
}
