/*
 * Serializes onNext with terminal events for an RxObserver or a ResultObserver, with callers on
 * any thread sharing a wip counter and an AtomicThrowable. Whichever caller moves wip away from 0
 * delivers. A terminal call that finds wip already taken only records itself, and the thread
 * inside onNext delivers the terminal event when it leaves.
 */
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ReactiveEmitUtils {
	public static void emitNextObserver(RxObserver observer, Object value, AtomicInteger wip, AtomicThrowable error) {
		if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
			observer.onNext(value);
			// A non-zero result means a terminal call arrived during onNext. Wip went from 1 to 2
			// and now drops back to 1, so the error or completion is sent here.
			if (wip.decrementAndGet() != 0) {
				Throwable ex = error.terminate();
				if (ex != null) {
					observer.onError(ex);
				} else {
					observer.onComplete();
				}
			}
		}
	}

	public static void emitErrorObserver(RxObserver observer, Throwable error, AtomicInteger wip, AtomicThrowable errors) {
		// addThrowable fails once the container is terminated, so a late error goes to
		// RxPlugins.onError instead of the observer.
		if (errors.addThrowable(error)) {
			if (wip.getAndIncrement() == 0) {
				observer.onError(errors.terminate());
			}
		} else {
			RxPlugins.onError(error);
		}
	}

	public static void drainTerminateObserver(RxObserver observer, AtomicInteger wip, AtomicThrowable error) {
		if (wip.getAndIncrement() == 0) {
			Throwable ex = error.terminate();
			if (ex != null) {
				observer.onError(ex);
			} else {
				observer.onComplete();
			}
		}
	}

	/**
	 * Same protocol as emitNextObserver, for a ResultObserver.
	 */
	public static void emitNextSubscriber(ResultObserver subscriber, Object value, AtomicInteger wip, AtomicThrowable error) {
		if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
			subscriber.onNext(value);
			if (wip.decrementAndGet() != 0) {
				Throwable ex = error.terminate();
				if (ex != null) {
					subscriber.onError(ex);
				} else {
					subscriber.onComplete();
				}
			}
		}
	}

	public static void emitErrorSubscriber(ResultObserver subscriber, Throwable error, AtomicInteger wip, AtomicThrowable error0) {
		if (error0.addThrowable(error)) {
			if (wip.getAndIncrement() == 0) {
				subscriber.onError(error0.terminate());
			}
		} else {
			RxPlugins.onError(error);
		}
	}

	public static void drainTerminateSubscriber(ResultObserver subscriber, AtomicInteger wip, AtomicThrowable error) {
		if (wip.getAndIncrement() == 0) {
			Throwable ex = error.terminate();
			if (ex != null) {
				subscriber.onError(ex);
			} else {
				subscriber.onComplete();
			}
		}
	}
}
