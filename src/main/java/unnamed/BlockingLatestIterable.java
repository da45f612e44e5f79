/*
 * Turns an observable source into a blocking iterable that yields only the most recent value
 * whenever the reader asks. Each iterator subscribes to the materialized source, so every event
 * arrives in onNext as a notification. onNext overwrites a single shared slot and releases a
 * semaphore permit only when the slot was empty. hasNext waits on that permit, takes the latest
 * notification and caches it until next consumes it. Error notifications are rethrown, and a
 * completion notification makes hasNext return false.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.Iterator;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingLatestIterable implements Iterable {
    public final ObservableSource source;

    public static final class BlockingIterator extends AbstractDisposable implements Iterator {
        public Notification notification;
        /**
         * Starts with no permits, so the first hasNext blocks until a notification arrives.
         */
        public final Semaphore signal = new Semaphore(0);
        /**
         * Holds at most one pending notification; newer ones replace older ones unread.
         */
        public final AtomicReference value = new AtomicReference();

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable th) {
            // Source errors reach the iterator through onNext as notifications; any error
            // delivered here goes to the plugin error handler rather than to the reader.
            RxPlugins.onError(th);
        }

        // keeps only the latest notification; wakes a waiting reader when the slot was empty
        public void offerNotification(Notification notification) {
            if (this.value.getAndSet(notification) == null) {
                this.signal.release();
            }
        }

        @Override
        public boolean hasNext() {
            Notification current = this.notification;
            // A cached error is rethrown on every call, so the iterator stays failed.
            if (current != null && current.isOnError()) {
                throw ExceptionHelper.wrapOrThrow(this.notification.getError());
            } else if (this.notification == null) {
                try {
                    BlockingGuard.verifyNotBlocking();
                    this.signal.acquire();
                    // A permit is released only when the slot goes from empty to full, so after
                    // acquiring, the slot holds a notification.
                    Notification latest = (Notification) this.value.getAndSet(null);
                    this.notification = latest;
                    if (latest.isOnError()) {
                        throw ExceptionHelper.wrapOrThrow(latest.getError());
                    }
                } catch (InterruptedException e) {
                    // An interrupt cancels the subscription and is stored as an error
                    // notification, so later calls rethrow it instead of waiting again.
                    dispose();
                    this.notification = Notification.createOnError(e);
                    throw ExceptionHelper.wrapOrThrow(e);
                }
            }
            // A completion notification is neither next nor error, so the result is false.
            return this.notification.isOnNext();
        }

        @Override
        public Object next() {
            if (hasNext()) {
                Object e = this.notification.getValue();
                // Clearing the cache makes the following hasNext wait for a newer notification.
                this.notification = null;
                return e;
            }
            ThrowHelper3.throwNoSuchElement();
            return null;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }

        @Override
        public void onNext(Object o) {
            offerNotification((Notification) o);
        }
    }

    public BlockingLatestIterable(ObservableSource observableSource) {
        this.source = observableSource;
    }

    @Override
    public Iterator iterator() {
        BlockingIterator blockingIterator = new BlockingIterator();
        // materialize wraps every event, completion and error included, so the iterator only needs
        // onNext.
        Observable.wrap(this.source).materialize().subscribe(blockingIterator);
        return blockingIterator;
    }
}
