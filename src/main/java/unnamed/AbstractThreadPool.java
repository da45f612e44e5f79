/*
 * Runs tasks on a ThreadPoolExecutor and keeps each submitted task's Future in a map keyed by the
 * task, so an equal task is not queued twice and pending work can be cancelled. addTask wraps
 * plain tasks in TimedTask, refuses duplicates and any submit while the executor is null or shut
 * down, gives the task the shared listener, stamps the submit time and submits it. The listener
 * logs start, finish and cancel with timings and removes the task's map entry; on cancel it also
 * cancels the Future. destroy cancels every tracked Future, empties the map and shuts the executor
 * down, after which addTask refuses all tasks.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AbstractThreadPool {
    /**
     * Null until assigned from outside this class; while null, addTask logs an error and drops the
     * task, logPoolStatus prints nothing, and destroy and awaitTermination skip the executor.
     */
    public ThreadPoolExecutor executor;
    /**
     * Raw map from task to the Future returned by submit. Lookups use TimedTask.equals and
     * hashCode, which delegate to the wrapped task, so two wrappers of equal tasks hit the same
     * entry; containsTask relies on this to detect duplicates. An entry lives from submission
     * until onFinish or onCancel removes it, or until destroy clears the map.
     */
    public ConcurrentHashMap futures = new ConcurrentHashMap();
    /**
     * Prefixed in brackets to every log line this pool writes, so output from several pools can be
     * told apart.
     */
    public String tag = "";
    /**
     * One listener shared by every task of this pool; addTask assigns it to each task right before
     * submitting.
     */
    public BaseTask.Listener listener = new BaseTask.Listener() {
        @Override
        public final void onStart(BaseTask baseTask) {
            // markEnd is called when the task starts, so endTime holds the moment execution began,
            // not when it ended; onFinish reads it as the boundary between waiting and running.
            if (baseTask instanceof TimedTask) {
                TimedTask timedTask = (TimedTask) baseTask;
                timedTask.markEnd();
                AmapUtils.debugLog("AMapThreadPool", "[" + AbstractThreadPool.this.tag + "] " + ("Task started executing | task=" + timedTask.getTaskName()), false);
                return;
            }
            AmapUtils.debugLog("AMapThreadPool", "[" + AbstractThreadPool.this.tag + "] " + ("Task started executing | task=" + baseTask.getClass().getSimpleName()), false);
        }

        @Override
        public final void onFinish(BaseTask baseTask) {
            String simpleName;
            if (baseTask instanceof TimedTask) {
                TimedTask timedTask = (TimedTask) baseTask;
                // getExecuteTime returns now minus endTime, the run time; for a start stamped at
                // 1250 ms and a finish at 1400 ms it gives 150.
                long executeTime = timedTask.getExecuteTime();
                simpleName = timedTask.getTaskName();
                // Start of execution minus submission time is the queue wait; submitted at 1000 ms
                // and started at 1250 ms gives waitTime=250ms.
                long endTime = timedTask.getEndTime() - timedTask.getStartTime();
                AmapUtils.debugLog("AMapThreadPool", "[" + AbstractThreadPool.this.tag + "] " + ("Task finished | task=" + simpleName + " | waitTime=" + endTime + "ms | executeTime=" + executeTime + "ms"), false);
            } else {
                simpleName = baseTask.getClass().getSimpleName();
                AmapUtils.debugLog("AMapThreadPool", "[" + AbstractThreadPool.this.tag + "] " + ("Task finished | task=" + simpleName), false);
            }
            // false because the task has already run, so its Future needs no cancelling; dropping
            // the entry lets an equal task be added again later.
            AbstractThreadPool.this.removeFuture(baseTask, false);
            // Logged after the removal, so the pending count in this line no longer includes the
            // finished task.
            AbstractThreadPool.logEvent(AbstractThreadPool.this, "Task completed (" + simpleName + ")");
        }

        @Override
        public final void onCancel(BaseTask baseTask) {
            String simpleName;
            if (baseTask instanceof TimedTask) {
                simpleName = ((TimedTask) baseTask).getTaskName();
            } else {
                simpleName = baseTask.getClass().getSimpleName();
            }
            AmapUtils.debugLog("AMapThreadPool", "[" + AbstractThreadPool.this.tag + "] " + ("Task cancelled | task=" + simpleName), false);
            // true also cancels the stored Future with interruption, besides removing the entry.
            AbstractThreadPool.this.removeFuture(baseTask, true);
            AbstractThreadPool.logEvent(AbstractThreadPool.this, "Task cancelled (" + simpleName + ")");
        }
    };

    /**
     * Static bridge taking the pool explicitly, used by the inner listener; it only forwards to
     * logPoolStatus.
     */
    public static void logEvent(AbstractThreadPool this$0, String str) {
        this$0.logPoolStatus(str);
    }

    public void destroy() {
        try {
            // ConcurrentHashMap iteration does not throw on concurrent change, but an entry can
            // vanish between the iteration and the get below, which is why a null Future is
            // skipped.
            for (Map.Entry entry : (Set<Map.Entry>) this.futures.entrySet()) {
                BaseTask key = (BaseTask) entry.getKey();
                Future future = (Future) this.futures.get(key);
                if (future != null) {
                    try {
                        // cancel(true) interrupts a running task and stops a queued one from
                        // starting; each cancel has its own try so one failure does not stop the
                        // rest.
                        future.cancel(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Cleared after the loop; tasks that finish later call removeFuture on a missing key,
            // which only returns null.
            this.futures.clear();
        } catch (Throwable th) {
            ErrorLogger.report(th, "TPool", "destroy");
            th.printStackTrace();
        }
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        if (threadPoolExecutor != null) {
            // shutdown accepts no new work, which makes addTask refuse from here on; cancelled
            // queued tasks do not run their body.
            threadPoolExecutor.shutdown();
        }
        logPoolStatus("Pool destroyed");
    }

    /**
     * Blocks for at most the given time waiting for the executor to end; the result is not
     * reported, and an interrupt ends the wait and returns normally.
     */
    public void awaitTermination(long j, TimeUnit timeUnit) {
        try {
            ThreadPoolExecutor threadPoolExecutor = this.executor;
            if (threadPoolExecutor != null) {
                threadPoolExecutor.awaitTermination(j, timeUnit);
            }
        } catch (InterruptedException unused) {
        }
    }

    /**
     * Synchronized on the pool, the same lock addTask and containsTask hold, so removal never
     * interleaves with a submit's put. The Future is cancelled only when z is true and an entry
     * existed.
     */
    public final synchronized void removeFuture(BaseTask baseTask, boolean z) {
        try {
            Future future = (Future) this.futures.remove(baseTask);
            if (z && future != null) {
                future.cancel(true);
            }
        } catch (Throwable th) {
            ErrorLogger.report(th, "TPool", "removeQueue");
            th.printStackTrace();
        }
    }

    /**
     * Writes the message with live counters: pool=current/core/max threads (for example
     * pool=2/4/8), active threads, executor queue length, tracked Futures as pending, and
     * completed count.
     */
    public final void logPoolStatus(String str) {
        if (this.executor != null) {
            AmapUtils.debugLog("AMapThreadPool", "[" + this.tag + "] " + (str + " | pool=" + this.executor.getPoolSize() + "/" + this.executor.getCorePoolSize() + "/" + this.executor.getMaximumPoolSize() + " | active=" + this.executor.getActiveCount() + " | queue=" + this.executor.getQueue().size() + " | pending=" + this.futures.size() + " | completed=" + this.executor.getCompletedTaskCount()), false);
        }
    }

    /**
     * Returns false if the lookup throws, so an error lets the task through rather than blocking
     * it.
     */
    public final synchronized boolean containsTask(BaseTask baseTask) {
        boolean zContainsKey;
        try {
            zContainsKey = this.futures.containsKey(baseTask);
        } catch (Throwable th) {
            ErrorLogger.report(th, "TPool", "contain");
            th.printStackTrace();
            zContainsKey = false;
        }
        return zContainsKey;
    }

    public Executor getExecutor() {
        return this.executor;
    }

    /**
     * Synchronized so the duplicate check, the submit and the put into the map form one step for
     * callers of this pool.
     */
    public synchronized void addTask(BaseTask baseTask) {
        String simpleName;
        if (!(baseTask instanceof TimedTask)) {
            // After this line every task is a TimedTask, so the instanceof checks below always
            // take their TimedTask branch; the map key is this wrapper, whose equality follows the
            // wrapped task.
            baseTask = new TimedTask(baseTask);
        }
        // An equal task still pending (submitted but not yet finished or cancelled) is logged and
        // dropped, not queued a second time.
        if (containsTask(baseTask)) {
            if (baseTask instanceof TimedTask) {
                simpleName = ((TimedTask) baseTask).getTaskName();
            } else {
                simpleName = baseTask.getClass().getSimpleName();
            }
            AmapUtils.debugLog("AMapThreadPool", "[" + this.tag + "] " + "Task already in queue, skip | task=" + simpleName, false);
            return;
        }
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // isShutdown also covers the state after destroy.
        if (threadPoolExecutor == null || threadPoolExecutor.isShutdown()) {
            AmapUtils.errorLog("AMapThreadPool", "[" + this.tag + "] " + "ThreadPool is null or shutdown, skip | task=" + ((baseTask instanceof TimedTask) ? ((TimedTask) baseTask).getTaskName() : baseTask.getClass().getSimpleName()), false);
            return;
        }
        // The listener is set on the wrapper, which is what the executor runs; the wrapper passes
        // runTask on to the inner task.
        baseTask.listener = this.listener;
        try {
            // startTime is stamped just before submit, so the wait measured in onFinish includes
            // time in the executor queue.
            if (baseTask instanceof TimedTask) {
                ((TimedTask) baseTask).markStart();
            }
            // submit may throw RejectedExecutionException, handled below; in that case nothing is
            // put in the map.
            Future<?> futureSubmit = this.executor.submit(baseTask);
            AmapUtils.debugLog("AMapThreadPool", "[" + this.tag + "] " + ("Task submitted | task=" + ((baseTask instanceof TimedTask) ? ((TimedTask) baseTask).getTaskName() : baseTask.getClass().getSimpleName()) + " | queue=" + this.executor.getQueue().size() + " | pending=" + this.futures.size()), false);
            if (futureSubmit != null) {
                // Re-enters the lock the method already holds, so it does not block here.
                synchronized (this) {
                    try {
                        this.futures.put(baseTask, futureSubmit);
                        // If the Future is already done by the time it is stored, the entry is
                        // removed at once so a finished task is not left counted as pending or
                        // blocking an equal task from being added.
                        if (futureSubmit.isDone()) {
                            this.futures.remove(baseTask);
                        }
                    } catch (Throwable th) {
                        ErrorLogger.report(th, "TPool", "addQueue");
                        th.printStackTrace();
                    }
                }
                logPoolStatus("After task submission (" + ((baseTask instanceof TimedTask) ? ((TimedTask) baseTask).getTaskName() : baseTask.getClass().getSimpleName()) + ")");
            }
        } catch (RejectedExecutionException e) {
            if (baseTask instanceof TimedTask) {
                simpleName = ((TimedTask) baseTask).getTaskName();
            } else {
                simpleName = baseTask.getClass().getSimpleName();
            }
            AmapUtils.errorLog("AMapThreadPool", "[" + this.tag + "] " + ("Task rejected | task=" + simpleName + " | reason=" + e.getMessage()), false);
            logPoolStatus("Task rejected (" + simpleName + ")");
            ErrorLogger.report(e, "TPool", "addTask");
        }
    }

    /**
     * Wraps a task to stamp submit and start times and to give it a readable name, while
     * comparing, hashing and printing as the wrapped task.
     */
    public static final class TimedTask extends BaseTask {
        public final BaseTask task;
        /**
         * Set by markStart just before submission.
         */
        public long startTime;
        /**
         * Set by markEnd from onStart, so it marks when execution began.
         */
        public long endTime;
        /**
         * Written only as a side effect of getExecuteTime; nothing here reads it.
         */
        public long finishTime;

        public TimedTask(BaseTask baseTask) {
            this.task = baseTask;
        }

        public final void markStart() {
            this.startTime = System.currentTimeMillis();
        }

        public final void markEnd() {
            this.endTime = System.currentTimeMillis();
        }

        public final long getStartTime() {
            return this.startTime;
        }

        public final long getEndTime() {
            return this.endTime;
        }

        /**
         * Not a plain getter: each call stamps finishTime with the current time and returns the
         * time since execution began.
         */
        public final long getExecuteTime() {
            long jCurrentTimeMillis = System.currentTimeMillis();
            this.finishTime = jCurrentTimeMillis;
            return jCurrentTimeMillis - this.endTime;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            // A wrapper equals another wrapper whose task is equal, and also equals any object its
            // wrapped task equals.
            return obj instanceof TimedTask ? this.task.equals(((TimedTask) obj).task) : this.task.equals(obj);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Same hash as the wrapped task, keeping equal wrappers in the same map slot as equals
            // requires.
            return this.task.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return this.task.toString();
        }

        @Override // unnamed.BaseTask
        public final void runTask() {
            this.task.runTask();
        }

        /**
         * Uses the wrapped task's class, not this wrapper's, so logs show the real task type.
         */
        public final String getTaskName() {
            return this.task.getClass().getSimpleName();
        }
    }
}
