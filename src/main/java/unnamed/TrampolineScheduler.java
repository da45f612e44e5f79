/*
 * Runs scheduled work on whichever thread calls in, blocking that thread for delays instead of
 * using timers. Direct scheduling runs the task at once after passing it through the
 * RxPlugins.onSchedule hook. A Worker queues tasks ordered by due time and then by a per-worker
 * sequence number. The first caller to enqueue drains the queue in a loop, while calls made during
 * that drain, such as tasks scheduling further tasks, only add an entry and get back a handle that
 * removes it.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Scheduler that works on the current thread. */
public final class TrampolineScheduler extends Scheduler2 {

  public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();
  public static TrampolineScheduler getInstance() {
    return INSTANCE;
  }


  @Override
  public Scheduler2.Worker createWorker() {
    return new Worker();
  }

  @Override
  public DisposableHandle scheduleDirect(Runnable run) {
    RxPlugins.onSchedule(run).run();
    return EmptyDisposable.INSTANCE;
  }

  @Override
  public DisposableHandle scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    // Blocks the caller for the full delay before running. On interrupt, the flag is restored, the
    // error goes to RxPlugins and the task never runs.
    try {
      unit.sleep(delay);
      RxPlugins.onSchedule(run).run();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      RxPlugins.onError(e);
    }
    return EmptyDisposable.INSTANCE;
  }


  public static final class TimedRunnable implements Comparable<TimedRunnable> {
    public final Runnable runnable;
    public final long time;
    public final int count;

    public volatile boolean disposed;

    public TimedRunnable(Runnable runnable, Long time, int count) {
      this.runnable = runnable;
      this.time = time.longValue();
      this.count = count;
    }

    /**
     * Ties on time fall back to the sequence count, so tasks due in the same millisecond run in
     * enqueue order: counts 3 and 4 both due at 1000 run 3 first.
     */
    @Override
    public int compareTo(TimedRunnable o) {
      int timeCompare = ObjectHelper.compare(time, o.time);
      if (timeCompare == 0) {
        return ObjectHelper.compare(count, o.count);
      }
      return timeCompare;
    }
  }

  public static final class SleepingRunnable implements Runnable {
    public final Runnable delegate;
    public final TrampolineScheduler.Worker worker;
    public final long execTime;

    public SleepingRunnable(Runnable delegate, TrampolineScheduler.Worker worker, long execTime) {
      this.delegate = delegate;
      this.worker = worker;
      this.execTime = execTime;
    }

    @Override
    public void run() {
      if (!worker.disposed) {
        long t = worker.now(TimeUnit.MILLISECONDS);
        if (execTime > t) {
          try {
            Thread.sleep(execTime - t);
          } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            RxPlugins.onError(ex);
            return;
          }
        }

        // Checked again because the worker may have been disposed while this thread slept.
        if (!worker.disposed) {
          delegate.run();
        }
      }
    }
  }

  public static final class Worker extends Scheduler2.Worker implements DisposableHandle {
    public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<TimedRunnable>();
    public final AtomicInteger wip = new AtomicInteger();

    public final AtomicInteger sequence = new AtomicInteger();

    public volatile boolean disposed;

    @Override
    public DisposableHandle schedule(Runnable run) {
      return enqueue(run, now(TimeUnit.MILLISECONDS));
    }

    @Override
    public DisposableHandle schedule(Runnable run, long delay, TimeUnit unit) {
      long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
      // The due time is used both as the queue key and by the wrapper, so the sleep happens inside
      // the drain loop and holds back every later entry.
      return enqueue(new SleepingRunnable(run, this, execTime), execTime);
    }

    @Override
    public void dispose() {
      disposed = true;
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }

    public DisposableHandle enqueue(Runnable run, long execTime) {
      if (disposed) {
        return EmptyDisposable.INSTANCE;
      }

      final TimedRunnable timedRunnable = new TimedRunnable(run,
          execTime, sequence.incrementAndGet());

      queue.add(timedRunnable);

      // Only the call that moves wip from 0 to 1 drains; every other call leaves its entry for
      // that loop and returns a removal handle.
      if (wip.getAndIncrement() == 0) {
        int missed = 1;
        for (;;) {
          if (disposed) {
            // Pending entries are dropped once disposed; wip stays nonzero, and later enqueues
            // return early on the disposed check.
            queue.clear();
            return EmptyDisposable.INSTANCE;
          }

          TimedRunnable polled = queue.poll();
          if (polled == null) {
            // Subtracts the enqueues counted so far, and a nonzero result means more arrived
            // meanwhile. Example: task A schedules B, so wip goes from 1 to 2; after B runs, an
            // empty poll gives 2-1=1 and the loop continues, and the next empty poll gives 0 and
            // exits.
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
              break;
            }
            continue;
          }

          if (!polled.disposed) {
            polled.runnable.run();
          }
        }

        return EmptyDisposable.INSTANCE;
      }

      return io.reactivex.disposables.Disposables.fromRunnable(new RemoveTask(timedRunnable));
    }

    public final class RemoveTask implements Runnable {
      public final TimedRunnable task;

      public RemoveTask(TimedRunnable task) {
        this.task = task;
      }

      @Override
      public void run() {
        // The flag is set before removal, so a drain that has just polled this entry still skips
        // it at the disposed check.
        task.disposed = true;
        queue.remove(task);
      }
    }
  }

}
