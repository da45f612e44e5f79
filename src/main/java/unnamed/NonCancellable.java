/*
 * A single shared job element that is always active and never cancelled: cancel does nothing,
 * isActive is true, isCancelled is false, start returns false, and every completion or child
 * handle is the no-op NonDisposableHandle. It has no parent. Asking for its cancellation reason or
 * joining it throws, since it never ends. It registers under FlowConfig.KEY in a coroutine
 * context.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class NonCancellable extends AbstractCoroutineContextElement implements FlowConfig {

    public static final NonCancellable INSTANCE = new NonCancellable();

    public NonCancellable() {
        super(FlowConfig.KEY);
    }

    @Override
    public void cancel(CancellationException cancellationException) {
    }

    @Override
    public CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public FlowConfig getParent() {
        return null;
    }

    @Override
    public DisposableHandle invokeOnCompletion(UndeliveredHandler undeliveredHandler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public Object join(Continuation2 continuation2) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public ChildHandle attachChild(ResultListener2 resultListener2) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public DisposableHandle invokeOnCompletion(boolean z, boolean z2, UndeliveredHandler undeliveredHandler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public boolean start() {
        return false;
    }

    @Override
    public String toString() {
        return "NonCancellable";
    }
}
