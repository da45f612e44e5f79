/*
 * Callbacks through which RxJava inner queued subscribers hand their parent each value, a
 * completion or an error, plus drain to process queued work.
 */
package unnamed;

import io.reactivex.internal.subscribers.InnerQueuedSubscriber;

public interface InnerQueuedSubscriberSupport {
    void drain();

    void innerComplete(InnerQueuedSubscriber innerQueuedSubscriber);

    void innerError(InnerQueuedSubscriber innerQueuedSubscriber, Throwable error);

    void innerNext(InnerQueuedSubscriber innerQueuedSubscriber, Object value);
}
