/*
 * Continuation that reports the empty coroutine context and discards every result, shared through
 * one static instance so no new object is needed per call.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * 空协程
 */
public final class EmptyContinuation implements ContinuationCallback {
    public static final EmptyContinuation EMPTY_CONTINUATION = new EmptyContinuation();
    /**
     * EmptyCoroutineContext.INSTANCE holds no elements, so nothing like a dispatcher or job is
     * attached.
     */
    public static final CoroutineContext EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;

    @Override
    public CoroutineContext getContext() {
        return EMPTY_CONTEXT;
    }

    /**
     * 不做任何事
     */
    @Override
    public void resumeWith(Object o) {
    }
}
