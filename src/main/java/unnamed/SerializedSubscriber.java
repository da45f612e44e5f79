/*
 * Each signal method either delivers directly, after claiming the emitting flag under the lock, or
 * wraps the signal with NotificationLite and queues it for the thread that is already emitting.
 * That thread then runs drainLoop, which replays the queued signals through test. done is checked
 * both before and inside the lock and turns every later signal into a no-op, except an error,
 * which goes to RxPlugins.onError.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

/**
 * Route items from upstream to downstream one at a time, through a serializing and non-overlapping
 * loop-based drain technique.
 *
 * @param <T> the upstream and downstream value type
 */
public final class SerializedSubscriber<T> extends RxSubject<T> implements LinkedBuffer.Matcher2 {

    public final RxSubject<T> downstream;

    /**
     * Volatile so that the unlocked fast-path check sees the latest value.
     */
    public volatile boolean done;

    public boolean emitting;
    /**
     * Created lazily and detached whole by drainLoop; null means nothing is waiting.
     */
    public LinkedBuffer queue;

    public SerializedSubscriber(RxSubject<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(DisposableHandle s) {
        boolean cancel;

        // A handle that arrives after termination is disposed instead of being passed on.
        if (done) {
            cancel = true;
        } else {
            synchronized (this) {
                if (done) {
                    cancel = true;
                } else {
                    if (emitting) {
                        LinkedBuffer q = queue;
                        if (q == null) {
                            q = new LinkedBuffer(4);
                            queue = q;
                        }
                        q.add(NotificationLite.disposable(s));
                        return;
                    }

                    cancel = false;
                    emitting = true;
                }
            }
        }

        if (cancel) {
            s.dispose();
        } else {
            downstream.onSubscribe(s);
            drainLoop();
        }
    }

    @Override
    public void onNext(T t) {

        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                LinkedBuffer q = queue;
                if (q == null) {
                    q = new LinkedBuffer(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);

        drainLoop();
    }

    @Override
    public void onError(Throwable t) {

        if (done) {
            RxPlugins.onError(t);
            return;
        }

        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;
                if (emitting) {
                    LinkedBuffer q = queue;
                    if (q == null) {
                        q = new LinkedBuffer(4);
                        queue = q;
                    }
                    // Added with setFirst, while every other signal uses add.
                    q.setFirst(NotificationLite.error(t));
                    return;
                }
                reportError = false;
                emitting = true;
            }
        }

        if (reportError) {
            RxPlugins.onError(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            if (emitting) {
                LinkedBuffer q = queue;
                if (q == null) {
                    q = new LinkedBuffer(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            emitting = true;
        }

        // emitting stays true here, and done now stops any later signal.
        downstream.onComplete();
    }

    public void drainLoop() {
        for (; ; ) {
            LinkedBuffer q;
            // The queue is detached under the lock and replayed outside it, so other threads can
            // enqueue meanwhile. The loop repeats until a check finds no queue, and only then
            // clears emitting.
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.forEachWhile(this);
        }
    }

    @Override
    public boolean test(Object o) {
        // acceptFull dispatches the stored signal to downstream and returns true for a terminal
        // one.
        return NotificationLite.acceptFull(o, downstream);
    }

    /**
     * Subscribing to this wrapper subscribes the observer to downstream instead.
     */
    @Override
    public void subscribeActual(RxObserver<? super T> s) {
        downstream.subscribe(s);
    }
}
