/*
 * Single shared default coroutine dispatcher built on the scheduler's core and max pool sizes,
 * keep-alive time and name. close always throws, so this instance can't be shut down. Parallelism
 * limits below the core pool size get a limited view from the parent class.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcher extends SchedulerDispatcher {

    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    public DefaultDispatcher() {
        super(TaskScheduler.CORE_POOL_SIZE, TaskScheduler.MAX_POOL_SIZE, TaskScheduler.IDLE_WORKER_KEEP_ALIVE_NS, TaskScheduler.SCHEDULER_NAME);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int i) {
        // The requested limit is validated before it is compared with the pool size.
        Preconditions2.checkParallelism(i);
        // A limit at or above the core pool size changes nothing.
        return i >= TaskScheduler.CORE_POOL_SIZE ? this : super.limitedParallelism(i);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
