/*
 * Converts between kotlin Result values and a state form in which failures are wrapped in
 * HandledThrowable, optionally attaching a cancel handler to successful values.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class CoroutineResultKt {
  public static final Object recoverResult(Object obj,
      CoroutineFrame continuation) {
    // A HandledThrowable state becomes a failed Result carrying its cause; any other object
    // becomes a successful Result.
    if (obj instanceof HandledThrowable) {
      return Result.constructor_impl(ResultKt.createFailure(((HandledThrowable) obj).cause));
    }
    return Result.constructor_impl(obj);
  }

  public static final Object toResult(Object obj,
      CoroutineCallbacks callbacks) {
    Throwable exception = Result.exceptionOrNull_impl(obj);
    return exception == null ? obj : new HandledThrowable(exception,
        false, 2, null);
  }

  public static final Object withOnCancellation(Object obj,
      CancelHandler cancelHandler) {
    Throwable exception = Result.exceptionOrNull_impl(obj);
    if (exception == null) {
      // A success value is wrapped in CompletedWithCancellation only when a handler is given.
      return cancelHandler != null ? new CompletedWithCancellation(obj, cancelHandler) : obj;
    }
    return new HandledThrowable(exception, false, 2, null);
  }

  public static Object withOnCancellationDefault(Object obj, CancelHandler cancelHandler, int mask,
      Object obj2) {
    // Bit 0 of mask marks the handler as omitted, so it is replaced with null.
    if ((mask & 1) != 0) {
      cancelHandler = null;
    }
    return withOnCancellation(obj, cancelHandler);
  }

}
