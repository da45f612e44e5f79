/*
 * Wraps a task so that any Throwable it throws is logged with the thread name and the stack
 * captured when the wrapper was built, then swallowed.
 */
package unnamed;

import android.util.Log;

public class OriginTraceRunnable implements Runnable {
    public final Runnable task;
    public final String originStack;
    public final String threadName;

    public OriginTraceRunnable(Runnable task, String threadName) {
        this.task = task;
        this.threadName = threadName;
        // Captured here on the creating thread, not inside run.
        this.originStack = Log.getStackTraceString(new RuntimeException("origin stacktrace"));
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable throwable) {
            final String log = "Oaid#Thread:" + threadName + " exception\n" + originStack;
            Logger.createTree().log(1, log, throwable);
        }
    }

}
