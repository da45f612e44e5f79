/*
 * Routes an uncaught coroutine exception to the ExceptionHandler found in its context. It falls
 * back to CoroutineExceptions.handleCoroutineException when no handler is present, or when the
 * handler itself throws, in which case both failures are merged first.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineExceptionUtils {

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            // The context lookup is inside the try as well, so a failure here is also combined
            // with the original exception.
            ExceptionHandler handler = (ExceptionHandler)context.get(ExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            CoroutineExceptions.handleCoroutineException(context, combineExceptions(exception, handlerException));
            return;
        }
        // No handler in the context: fall back to the global handling
        CoroutineExceptions.handleCoroutineException(context, exception);
    }

    public static final Throwable combineExceptions(Throwable originalException, Throwable thrownException) {
        // A handler that rethrows the very exception it was given yields that exception unwrapped,
        // instead of a wrapper whose cause is itself.
        if (originalException == thrownException) {
            return originalException;
        } else {
            RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", thrownException);
            ThrowableUtils.addSuppressed(wrapped, originalException);
            return wrapped;
        }
    }
}
