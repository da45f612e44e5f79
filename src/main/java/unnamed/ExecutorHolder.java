/*
 * The shared INSTANCE, built when the class loads, holds ExecutorManager's main executor as
 * ioExecutor and a new default ExecutorService as backgroundExecutor. Each further constructor
 * call asks ExecutorManager again.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * 单例实例
 */
public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();
    public final Executor ioExecutor;
    public final ExecutorService backgroundExecutor;

    public ExecutorHolder() {
        this.ioExecutor = ExecutorManager.getMainExecutor();
        this.backgroundExecutor = ExecutorManager.createDefaultExecutor();
    }
}
