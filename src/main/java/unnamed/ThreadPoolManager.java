/*
 * Lazily creates one shared thread pool sized from the processor count and lets callers submit
 * tasks to it or shut it down. getInstance and shutdownInstance both use double-checked locking on
 * the class with a volatile field. After a shutdown, the next getInstance call builds a new pool.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    public BlockingQueue workQueue;
    public ExecutorService executor;
    public static volatile ThreadPoolManager instance;

    public ThreadPoolManager() {
        this.workQueue = null;
        this.executor = null;
        this.workQueue = new LinkedBlockingQueue();
        int cpuCount = Runtime.getRuntime().availableProcessors();
        // Core size is the CPU count and the maximum is twice that. Because the queue is
        // unbounded, tasks wait in it once the core threads are busy, so 4 CPUs keep 4 threads.
        this.executor = new ThreadPoolExecutor(cpuCount, cpuCount * 2, 1L, TimeUnit.SECONDS, this.workQueue, new ThreadPoolExecutor.AbortPolicy());
    }

    public void execute(Runnable runnable) {
        ExecutorService executorService = this.executor;
        // A manager whose executor was cleared by shutdownInstance ignores the task without any
        // error. This affects callers that still hold the old reference.
        if (executorService != null) {
            executorService.execute(runnable);
        }
    }

    public static void shutdownInstance() {
        if (instance != null) {
            synchronized (ThreadPoolManager.class) {
                if (instance != null) {
                    // shutdownNow interrupts running tasks and removes any tasks still queued.
                    // Clearing executor afterwards makes later execute calls on this object do
                    // nothing.
                    instance.executor.shutdownNow();
                    instance.executor = null;
                    instance = null;
                }
            }
        }
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }
}
