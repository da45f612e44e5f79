/*
 * Contract for a cancellable, resumable handle: callers register a cancellation handler, try a
 * resume and then complete it with the returned token, close with an optional cause, and query
 * whether cancellation happened.
 */
package unnamed;

public interface CloseableChannel {
    void invokeOnCancellation(CancelHandler handler);

    Object tryResume(Object value);

    Object completeResume(Object token, ContinuationHandle continuation);

    boolean close(Throwable cause);

    boolean isCancelled();

    abstract class DefaultImpls {
        /**
         * Mask bit 1 means the caller omitted cause, so null is passed instead. A non-null marker
         * is routed to ThrowUtils2.throwUnsupported, and false is returned only if that call comes
         * back.
         */
        public static boolean close$default(CloseableChannel instance, Throwable cause, int mask, Object marker) {
            if (marker == null) {
                return instance.close((mask & 1) != 0 ? null : cause);
            }
            ThrowUtils2.throwUnsupported("Super calls with default arguments not supported in this target, function: close");
            return false;
        }
    }
}
