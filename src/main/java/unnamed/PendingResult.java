/*
 * Holds the outcome of an asynchronous call. lock guards the result, exception, completed and
 * listener state. addListener queues listeners until completion and calls them at once afterwards.
 * notifyListeners runs the queued listeners in order and then drops the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A Result which is provided by an asynchronous API in response to a call to that API.
 */
public final class PendingResult {
    public final Object lock = new Object();
    public Exception exception;
    public List<Observer2> listeners = new ArrayList<>();
    public Object result;
    public boolean completed;

    /**
     * 添加监听，已完成时立即回调
     */
    public final PendingResult addListener(Observer2 consumer) {
        synchronized (lock) {
            if (completed) {//已经结束，立即通知
                // The listener runs on the caller's thread while lock is held.
                consumer.onResult(this);
                return this;
            }
            this.listeners.add(consumer);//未结束，加入队列
            return this;
        }
    }

    public final Object getResult() {
        synchronized (lock) {
            // A stored exception is rethrown wrapped in RuntimeException; otherwise result is
            // returned, which may still be null if not completed.
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return completed && exception == null;
        }

    }

    public final void notifyListeners() {
        synchronized (lock) {
            // A listener that throws ends the loop, so later listeners are not called and the list
            // is kept. Checked exceptions are wrapped in RuntimeException.
            for (Observer2 listener : listeners) {
                try {
                    listener.onResult(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Nulling the list releases the listener references once they have run.
            listeners = null;
        }
    }

}
