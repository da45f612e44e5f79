/*
 * Immutable record of a finished resume: the result plus an optional cancel handler, an optional
 * cancellation callback, an idempotency token and a cancellation cause. The masked constructor and
 * copy$default give Kotlin-style default arguments through bit masks. Because every field is
 * final, copy builds a fresh instance. A non-null cancelCause marks the state as cancelled, and
 * callOnCancellation hands both handlers to a CancelDispatcher.
 */
package unnamed;

public final class CompletedState {
    public final Object result;
    public final CancelHandlerBase cancelHandler;
    public final CancelHandler onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedState(Object result, CancelHandlerBase cancelHandler, CancelHandler onCancellation, Object idempotentResume, Throwable cancelCause) {
        super();
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Bits 2, 4, 8 and 16 replace cancelHandler, onCancellation, idempotentResume and cancelCause
     * with null. Result has no default, so bit 1 is ignored, and marker is never read. Example:
     * mask 6 keeps result, idempotentResume and cancelCause but nulls both handlers.
     */
    public CompletedState(Object result, CancelHandlerBase cancelHandler, CancelHandler onCancellation, Object idempotentResume, Throwable cancelCause, int mask, DefaultArgsMarker marker) {
        this(result,
                (mask & 2) != 0 ? null : cancelHandler,
                (mask & 4) != 0 ? null : onCancellation,
                (mask & 8) != 0 ? null : idempotentResume,
                (mask & 16) != 0 ? null : cancelCause);
    }

    /**
     * Each set bit takes that argument from the existing state instead of the passed value, with
     * bits 1 to 16 mapping to the five fields in declaration order. Marker is not read. Example:
     * mask 30 (2+4+8+16) keeps all four trailing fields and swaps in only the new result.
     */
    public static CompletedState copy$default(CompletedState state, Object result, CancelHandlerBase cancelHandler, CancelHandler onCancellation, Object idempotentResume, Throwable cancelCause, int mask, Object marker) {
        if ((mask & 1) != 0) {
            result = state.result;
        }

        if ((mask & 2) != 0) {
            cancelHandler = state.cancelHandler;
        }

        if ((mask & 4) != 0) {
            onCancellation = state.onCancellation;
        }

        if ((mask & 8) != 0) {
            idempotentResume = state.idempotentResume;
        }

        if ((mask & 16) != 0) {
            cancelCause = state.cancelCause;
        }

        return state.copy(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    public final CompletedState copy(Object result, CancelHandlerBase cancelHandler, CancelHandler onCancellation, Object idempotentResume, Throwable cancelCause) {
        return new CompletedState(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    /**
     * Cancellation is decided solely by a non-null cancelCause; having handlers set does not count
     * as cancelled.
     */
    public final boolean isCancelledState() {
        return this.cancelCause != null;
    }

    /**
     * The handler is dispatched before the callback, and each is skipped when null. The
     * cancelCause parameter shadows the stored field, so the caller's cause is the one dispatched.
     */
    public final void callOnCancellation(CancelDispatcher dispatcher, Throwable cancelCause) {
        CancelHandlerBase handler = this.cancelHandler;
        if (handler != null) {
            dispatcher.dispatchHandler(handler, cancelCause);
        }

        CancelHandler callback = this.onCancellation;
        if (callback != null) {
            dispatcher.dispatchOnCancellation(callback, cancelCause);
        }

    }

    @Override
    public boolean equals(Object that) {
        // Identity short-circuits to true. Otherwise all five fields are compared pairwise with
        // EqualityUtils.areEqual.
        if (this != that) {
            if (that instanceof CompletedState) {
                CompletedState other = (CompletedState)that;
                if (EqualityUtils.areEqual(this.result, other.result) && EqualityUtils.areEqual(this.cancelHandler, other.cancelHandler) && EqualityUtils.areEqual(this.onCancellation, other.onCancellation) && EqualityUtils.areEqual(this.idempotentResume, other.idempotentResume) && EqualityUtils.areEqual(this.cancelCause, other.cancelCause)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the five fields with multiplier 31, in the same order equals uses, with null
        // counting as 0, so equal states hash alike.
        Object value = this.result;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.cancelHandler;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.onCancellation;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.idempotentResume;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.cancelCause;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed label is CompletedContinuation rather than the class name.
        builder.append("CompletedContinuation(result=").append(this.result).append(", cancelHandler=").append(this.cancelHandler).append(", onCancellation=").append(this.onCancellation).append(", idempotentResume=").append(this.idempotentResume).append(", cancelCause=").append(this.cancelCause).append(')');
        return builder.toString();
    }
}
