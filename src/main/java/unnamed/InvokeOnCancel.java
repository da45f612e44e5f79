/*
 * Forwards a cancellation cause to the wrapped CancelHandler.
 */
package unnamed;

public final class InvokeOnCancel extends BaseCancelHandler {
    public final CancelHandler handler;

    public InvokeOnCancel(CancelHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCancel(Throwable cause) {
        this.handler.invoke(cause);
    }

    /**
     * Casts the argument to Throwable, so any other type throws ClassCastException; it then
     * returns the unit singleton.
     */
    @Override
    public Object invoke(Object obj) {
        onCancel((Throwable) obj);
        return UnitSingleton.INSTANCE;
    }

    @Override
    public String toString() {
        return "InvokeOnCancel[" + DebugStrings.className(this.handler) + '@' + DebugStrings.hexAddress(this) + ']';
    }
}
