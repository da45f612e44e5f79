/*
 * Pairs a Throwable with a coroutine context and forwards every CoroutineContext operation to that
 * context, so lookups, folds and key removal never see the exception.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
    public final Throwable exception;
    public final CoroutineContext context;

    public ExceptionContext(Throwable exception, CoroutineContext context) {
        this.exception = exception;
        this.context = context;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return context.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return context.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Delegates to the wrapped context, so the combined result is a plain context without the
        // stored exception.
        return this.context.plus(context);
    }
}
