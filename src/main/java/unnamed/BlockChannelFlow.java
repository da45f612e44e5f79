/*
 * A ChannelFlow whose collection runs a stored two-argument block: collectTo passes the producer
 * and continuation to runBlock, which invokes the block and reports either suspension or
 * completion.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public abstract class BlockChannelFlow extends ChannelFlow {
    public final BinaryInvoker block;

    @Override
    public Object collectTo(FlowProducer flowProducer, SuspendContinuation continuation) {
        return runBlock(this, flowProducer, continuation);
    }

    @Override
    public String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }

    public static Object runBlock(BlockChannelFlow blockChannelFlow, FlowProducer flowProducer, SuspendContinuation continuation) {
        Object invoke = blockChannelFlow.block.invoke(flowProducer, continuation);
        // When the block returns the suspended marker, runBlock passes it back so the caller
        // suspends. Any other result is dropped and replaced by the Unit singleton.
        if (invoke == CoroutineMarkers.suspendedMarker()) {
            return invoke;
        }
        return UnitSingleton.INSTANCE;
    }

    public BlockChannelFlow(BinaryInvoker binaryInvoker, CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        super(context, capacity, bufferOverflow);
        this.block = binaryInvoker;
    }
}
