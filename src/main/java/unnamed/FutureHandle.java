/*
 * Wraps a Future as a g81; dispose cancels the future with cancel(false), so a task that is
 * already running is not interrupted.
 */
package unnamed;

import java.util.concurrent.Future;

public final class FutureHandle implements g81 {

    public final Future future;

    public FutureHandle(Future future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        future.cancel(false);
    }

    @Override
    public String toString() {
        return "DisposableFutureHandle[" + future + ']';
    }
}
