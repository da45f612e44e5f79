/*
 * Adapts a CancelHandler to ContinuationCallbackBase: invoke casts its argument to Throwable,
 * passes it to the handler and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ThrowableHandlerAdapter extends ContinuationCallbackBase {
  public final CancelHandler handler;

  public ThrowableHandlerAdapter(CancelHandler handler) {
    this.handler = handler;
  }

  @Override
  public Object invoke(Object t) {
    this.handleThrowable((Throwable) t);
    return UnitValue.INSTANCE;
  }

  @Override
  public void handleThrowable(Throwable throwable) {
    this.handler.invoke(throwable);
  }
}
