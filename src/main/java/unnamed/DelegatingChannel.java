/*
 * Wraps another MessageChannel inside a coroutine job. Sending, receiving, iteration, select
 * clauses and closing are forwarded to the delegate, while cancellation is handled here so that
 * the delegate and this coroutine are cancelled together. cancel ignores repeated calls and
 * supplies a default cause, then cancelInternal turns any Throwable into a CancellationException
 * and applies it to both.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.channels.ChannelIterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DelegatingChannel extends CoroutineBase implements MessageChannel {

    public final MessageChannel delegate;

    @Override
    public void cancelInternal(@NotNull Throwable cause) {
        // The cause is converted once, and the same exception object is passed to the delegate and
        // to this job, so both report one cause.
        CancellationException exception = CoroutineHelpers.toCancellationException(this, cause, null, 1, null);
        delegate.cancel(exception);
        cancelCoroutine(exception);
    }

    @NotNull
    public final MessageChannel asChannel() {
        return this;
    }

    public DelegatingChannel(@NotNull kotlin.coroutines.d context, @NotNull MessageChannel delegate, boolean initParentJob, boolean active) {
        super(context, initParentJob, active);
        this.delegate = delegate;
    }

    @Override
    public final void cancel(@Nullable CancellationException cause) {
        // A cancel after the job is already cancelled does nothing, so through this path the
        // delegate is cancelled only once.
        if (isCancelled()) {
            return;
        }
        // With a null cause, a JobCancellationException is created instead, carrying this job's
        // cancellation message and naming this job as its source.
        cancelInternal(cause != null ? cause : new JobCancellationException(CoroutineHelpers.cancellationMessage(this), null, this));
    }

    @NotNull
    public final MessageChannel getDelegate() {
        return delegate;
    }

    @Override
    public void invokeOnClose(@NotNull CloseHandler handler) {
        delegate.invokeOnClose(handler);
    }

    @Override
    public Object receive(@NotNull CoroutineContinuation continuation) {
        Object element = delegate.receive(continuation);
        SuspendIntrinsics.getSuspendedMarker();
        return element;
    }

    @Override
    @NotNull
    public ChannelIterator iterator() {
        return delegate.iterator();
    }
    @Override
    public Object trySend(Object element) {
        return delegate.trySend(element);
    }

    @Override
    public SelectClause getReceiveClause() {
        return delegate.getReceiveClause();
    }

    @Override
    public SelectClause getReceiveCatchingClause() {
        return delegate.getReceiveCatchingClause();
    }

    @Override
    public Object send(Object element, CoroutineContinuation continuation) {
        return delegate.send(element, continuation);
    }
    @Override
    public Object tryReceive() {
        return delegate.tryReceive();
    }

    @Override
    public boolean close(Throwable throwable) {
        return delegate.close(throwable);
    }
    @Override
    public boolean isClosedForSend() {
        return delegate.isClosedForSend();
    }
}
