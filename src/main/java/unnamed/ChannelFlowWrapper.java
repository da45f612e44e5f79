/*
 * Wraps a StateFlow so it can be fused: collect and getValue go straight to the source, while fuse
 * returns FlowUtilsKt.buffer applied to this wrapper with the requested context, capacity and
 * overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFlowWrapper implements StateFlow, BaseContract, FusibleFlow {
    public final FlowConfig flowConfig;
    public final StateFlow source;

    public ChannelFlowWrapper(StateFlow stateFlow, FlowConfig flowConfig) {
        this.flowConfig = flowConfig;
        this.source = stateFlow;
    }

    @Override
    public Object collect(Emitter emitter, Continuation continuation) {
        return source.collect(emitter, continuation);
    }

    @Override
    public BaseContract fuse(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return FlowUtilsKt.buffer(this, context, capacity, overflow);
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }
}
