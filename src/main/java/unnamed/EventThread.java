/*
 * Runs posted tasks one at a time on a single background thread that exists only while work is
 * queued. postTask counts each task and lazily creates a single-thread executor whose factory
 * records its thread in eventThread. Each task's wrapper decrements the count when it ends. The
 * wrapper that brings the count to zero shuts the executor down and clears both statics, so the
 * next post starts a fresh thread. runOnEventThread runs inline when the caller is already on that
 * thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EventThread extends Thread {
	public static EventThread eventThread;
	public static ExecutorService executor;
	public static final Logger logger = Logger.getLogger(EventThread.class.getName());
	public static final ThreadFactory threadFactory = new ThreadFactory() {
		public Thread newThread(final Runnable runnable) {
			eventThread = new EventThread(runnable);
			eventThread.setName("EventThread");
			// The new thread takes its daemon status from the thread that triggers its creation.
			eventThread.setDaemon(Thread.currentThread().isDaemon());
			return eventThread;
		}
	};

	/**
	 * Counts tasks that are posted but not yet finished; it is only changed under the EventThread
	 * class lock.
	 */
	public static int pendingTasks = 0;

	public EventThread(final Runnable runnable) {
		super(runnable);
	}

	private static void decrementPendingTasks() {
		pendingTasks--;
	}

	public static boolean isEventThread() {
		return Thread.currentThread() == eventThread;
	}

	public static void postTask(final Runnable task) {
		Executor currentExecutor;
		// Counting and creating the executor happen together under the class lock, so a finishing
		// task cannot shut down an executor that a new task has just been counted against.
		synchronized (EventThread.class) {
			pendingTasks++;
			if (executor == null) {
				executor = Executors.newSingleThreadExecutor(threadFactory);
			}
			currentExecutor = executor;
		}

		currentExecutor.execute(new Runnable() {
			public void run() {
				try {
					task.run();
				} catch (Throwable throwable) {
					EventThread.logger.log(Level.SEVERE, "Task threw exception", throwable);
					// The exception is logged and rethrown, and the finally block still runs, so
					// the count stays correct.
					throw throwable;
				} finally {
					synchronized (EventThread.class) {
						EventThread.decrementPendingTasks();
						// Example: two tasks posted gives a count of 2. It drops to 1 after the
						// first ends and to 0 after the second, which stops the executor, so a
						// later post builds a new one.
						if (EventThread.pendingTasks == 0) {
							EventThread.executor.shutdown();
							EventThread.executor = null;
							eventThread = null;
						}
					}
				}
			}
		});
	}

	public static void runOnEventThread(Runnable runnable) {
		if (isEventThread()) {
			runnable.run();
		} else {
			postTask(runnable);
		}

	}
}
