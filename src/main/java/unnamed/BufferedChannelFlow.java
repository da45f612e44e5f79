/*
 * Wraps an upstream flow in a kotlinx ChannelFlowOperator so its context, buffer capacity and
 * overflow policy can be changed by fusion. create rebuilds the operator around the same upstream
 * with new settings. flowCollect hands collection straight to that upstream.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class BufferedChannelFlow extends ChannelFlowOperator {

    // mask 中置位的参数使用默认值
    public BufferedChannelFlow(BaseContract flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, ConstructorMarker marker) {
        // Each set mask bit swaps in a default: bit 2 gives an empty context, bit 4 gives capacity
        // -3, and bit 8 gives SUSPEND overflow. For example, mask 12 keeps the passed context but
        // uses capacity -3 and SUSPEND.
        super(flow, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 4) != 0 ? -3 : capacity, (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    public BufferedChannelFlow(BaseContract flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    public ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Reuses this operator's upstream flow, so fusion only changes the channel settings.
        return new BufferedChannelFlow(this.flow, context, capacity, onBufferOverflow);
    }

    @Override
    public Object flowCollect(ValueCollector collector, TaskContinuation $completion) {
        Object result = flow.collect(collector, $completion);
        // The suspension marker is passed back unchanged so the caller suspends; any completed
        // result becomes the unit singleton.
        return result == SuspendState.getSuspendedMarker() ? result : UnitSingleton.INSTANCE;
    }
}
