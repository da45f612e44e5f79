/*
 * A cancellation handler that disposes the wrapped handle. The Object overload casts its argument
 * to Throwable, delegates, and returns Unit.INSTANCE.
 */
package unnamed;

public final class DisposeOnCancel extends CancelHandler {

    public final DisposableHandle2 handle;

    public DisposeOnCancel(DisposableHandle2 handle) {
        this.handle = handle;
    }

    @Override
    public void invoke(Throwable cause) {
        handle.dispose();
    }

    @Override
    public Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + handle + "]";
    }

}
