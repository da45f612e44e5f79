/*
 * Holds two executors. dispatch wraps a callback, error code and message in a DispatchRunnable and
 * runs it on workExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

public class TaskDispatcher {

    public Executor callbackExecutor;
    public Executor workExecutor;

    public static void dispatch(TaskDispatcher thiz, RequestCallback requestCallback, int errorCode, String errorMessage) {
        thiz.workExecutor.execute(new DispatchRunnable(thiz, requestCallback, errorCode, errorMessage));
    }

}
