/*
 * A one-shot latch: accept stores the Throwable and releases waiters, run releases them with no
 * error, so after await callers check error.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingConsumer extends CountDownLatch implements ValueConsumer, CompletionAction {
    public Throwable error;

    public BlockingConsumer() {
        super(1);
    }

    public void setError(Throwable throwable) {
        this.error = throwable;
        countDown();
    }

    @Override
    public void accept(Object throwable) {
        setError((Throwable) throwable);
    }

    @Override
    public void run() {
        countDown();
    }
}
