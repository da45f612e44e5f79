/*
 * Holds push client state as a shared singleton. That state is a dispatcher with the I/O and main
 * executors, plus the AppInfo whose context getContext returns. It also offers helpers to check
 * push availability and to block on a PendingResult; awaitTask must run off the main thread and
 * waits at most ten seconds.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 推送client
 */
public class PushClient {

    public final TaskDispatcher executors;

    public static final PushClient instance = new PushClient();

    private static final long TIMEOUT_MILLIS = 10 * 1000;

    public PushClient() {
        ExecutorManager.getIoExecutor();
        ExecutorManager.getMainExecutor();

        Executor worker = ExecutorManager.getIoExecutor();
        Executor main = ExecutorManager.getMainExecutor();

        TaskDispatcher td = new TaskDispatcher();
        td.ioExecutor = worker;
        td.mainExecutor = main;
        this.executors = td;
    }
    public AppInfo appInfo;

    /**
     * pushClient.getClass() makes a null client fail with NullPointerException. On the main looper
     * thread, the call goes to StateChecks.fail and returns null if that call returns.
     */
    public static Object awaitTask(PushClient pushClient, PendingResult task) throws InterruptedException, ExecutionException, TimeoutException {
        pushClient.getClass();
        TimeUnit mu = TimeUnit.MILLISECONDS;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            StateChecks.fail("await must not be called on the UI thread");
            return null;
        }
        boolean taskResult = false;
        // Both completed and exception are read while holding task.lock. A completed task skips
        // the wait entirely.
        synchronized (task.lock) {
            taskResult = task.completed;
        }
        if (!taskResult) {
            LatchCallback lc = new LatchCallback();
            task.addListener(new LockedObserver(lc));

            // await returns false when ten seconds pass before the latch reaches zero, and that
            // becomes a TimeoutException.
            if (!lc.latch.await(TIMEOUT_MILLIS, mu)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }

        // Success returns getResult; failure wraps the task's stored exception in
        // ExecutionException.
        if (task.isSuccessful()) {
            return task.getResult();
        } else {
            Exception exception;
            synchronized (task.lock) {
                exception = task.exception;
            }
            throw new ExecutionException(exception);
        }
    }

    /**
     * 判断push是否可用
     */
    public boolean isPushAvailable(final Context context) {
        boolean result = false;
        if (context != null) {
            final LabeledItem3 task = PushApi.loadLabeledItem(context);
            com.hihonor.push.sdk.l response = com.hihonor.push.sdk.l.SUCCESS;
            // Only a status of 0 from checkAvailability counts as available; a null context is
            // reported and gives false.
            if (PushApi.checkAvailability(context, task) == 0) {
                result = true;
            }

        } else {
            Logger7.report("context must not be null.");
        }
        return result;
    }

    /**
     * 获取上下文
     */
    public Context getContext() {
        AppInfo appInfo;
        // Locks the shared instance rather than this, and throws when no AppInfo has been set.
        synchronized (instance) {
            appInfo = this.appInfo;
            if (appInfo == null) {
                SdkErrorLog.log("verifySdkInitialized sdk not initialized");
                throw new RuntimeException(com.hihonor.push.sdk.l.ERROR_NOT_INITIALIZED.a());
            }
        }
        return appInfo.context;
    }
}
