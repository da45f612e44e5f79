/*
 * Wraps a CancelHandler so it runs at most once. The first handle call wins the compare-and-set of
 * _invoked from 0 to 1 and passes the cause on, and later or racing calls do nothing. invoke casts
 * its argument to Throwable before forwarding it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCancelHandler extends ContinuationHandler {
    public static final AtomicIntegerFieldUpdater invokedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked");

    private volatile int _invoked = 0;

    public final CancelHandler handler;

    public OnceCancelHandler(CancelHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void handle(Throwable cause) {
        if (invokedUpdater.compareAndSet(this, 0, 1))
            handler.invoke(cause);
    }

    @Override
    public Object invoke(Object o) {
        handle((Throwable) o);
        return UnitSingleton.INSTANCE;
    }
}
