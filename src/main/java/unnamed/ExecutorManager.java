/*
 * Holds process-wide executors behind the INSTANCE singleton. One executor posts to a main-thread
 * Handler and one is a shared background pool; both are built on first use with double-checked
 * locking on a shared lock. createDefaultExecutor instead returns a fresh pool on every call,
 * which the caller owns and must shut down.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 异步管理
 */
public final class ExecutorManager {

    /**
     * 主线程的Executor 跟的是主线程的Handler
     */
    public volatile Executor mainExecutor;
    /**
     * 后台任务线程池
     */
    public volatile ExecutorService ioExecutor;

    /**
     * 初始化操作用的锁
     */
    public final Object lock = new Object();

    /**
     * 获取主线程的Executor
     *
     * @return 主线程的Executor
     */
    public static Executor getMainExecutor() {
        // Checking the volatile field again inside the lock means concurrent first calls create
        // only one executor.
        if (INSTANCE.mainExecutor == null) {
            synchronized (INSTANCE.lock) {
                if (INSTANCE.mainExecutor == null) {
                    INSTANCE.mainExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return INSTANCE.mainExecutor;
    }

    /**
     * 一般操作
     *
     * @return Executor
     */
    public static Executor getIoExecutor() {
        // Same double-checked pattern and same lock as the main executor, so the two lazy
        // creations serialise with each other.
        if (INSTANCE.ioExecutor == null) {
            synchronized (INSTANCE.lock) {
                if (INSTANCE.ioExecutor == null) {
                    INSTANCE.ioExecutor = INSTANCE.createExecutor();
                }
            }
        }
        return INSTANCE.ioExecutor;
    }

    /**
     * 创建新的ExecutorService实例
     *
     * @return ExecutorService
     */
    public static ExecutorService createDefaultExecutor() {
        return INSTANCE.createExecutor();
    }

    /**
     * 创建线程池，核心线程空闲时也会超时回收
     *
     * @return ExecutorService
     */
    public final ExecutorService createExecutor() {
        // The pool has core size 1, maximum 10 and a one-second keep-alive. The
        // LinkedBlockingQueue has no capacity bound, so new tasks queue behind the core thread
        // instead of starting extra threads.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                1,
                10,
                1,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>()
        );
        // Lets even the core thread exit after one idle second, so an unused pool holds no
        // threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Assigned during class initialisation, which finishes before any static accessor can read it.
     */
    public static final ExecutorManager INSTANCE = new ExecutorManager();

}
