/*
 * Coroutine dispatcher that sends every block to one CoroutineScheduler built from its pool sizes,
 * idle time and name.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;

public abstract class SchedulerDispatcher extends ExecutorCoroutineDispatcher {
   public final int corePoolSize;
   public final int maxPoolSize;
   public final long idleTimeNanos;
   public final String schedulerName;
   public CoroutineScheduler scheduler;


   public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleTimeNanos, String schedulerName) {
      this.corePoolSize = corePoolSize;
      this.maxPoolSize = maxPoolSize;
      this.idleTimeNanos = idleTimeNanos;
      this.schedulerName = schedulerName;
      // Must stay after the field assignments, because createScheduler reads all four fields;
      // called earlier, it would see zeros and null.
      this.scheduler = this.createScheduler();
   }

   public void dispatch(CoroutineContext context, Runnable block) {
      CoroutineScheduler.g(this.scheduler, block, null, false, 6, null);
   }

   public void dispatchYield(CoroutineContext context, Runnable block) {
      // Differs from dispatch only in passing true instead of false, and 2 instead of 6, to g.
      CoroutineScheduler.g(this.scheduler, block, null, true, 2, null);
   }

   public final CoroutineScheduler createScheduler() {
      return new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleTimeNanos, this.schedulerName);
   }


   /**
    * Unlike dispatch, the caller supplies the task context and the fairness flag, and both go
    * straight to f.
    */
   public final void dispatchTask(Runnable block, Resettable taskContext, boolean fair) {
      this.scheduler.f(block, taskContext, fair);
   }
}
