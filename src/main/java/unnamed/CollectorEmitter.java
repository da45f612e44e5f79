package unnamed;

/** An {@link Emitter} that hands each item to the wrapped {@link CancellableContinuation}. */
public final class CollectorEmitter<T> implements Emitter<T> {
  public final CancellableContinuation<T> cancellable;

  public CollectorEmitter(CancellableContinuation<T> cancellable) {
    this.cancellable = cancellable;
  }

  @Override
  public Object emit(T item, Continuation<? super UnitSingleton> $completion) {
    // The suspended marker is returned unchanged so the caller suspends; any other result becomes
    // Unit.
    Object result = cancellable.completeResume(item, $completion);
    if (result == IntrinsicsJvm.getObjectSuspended()) {
      return result;
    } else {
      return UnitSingleton.INSTANCE;
    }
  }
}
