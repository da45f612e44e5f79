/*
 * Helpers for running flow collection under a coroutine context. preserveContext delegates to
 * undispatchedCollector. That method returns CollectorEmitter and EmptyFlowCollector instances
 * unchanged and wraps any other emitter in an UndispatchedContextCollector. asChannelFlow reuses
 * an existing ChannelFlow or wraps the contract in a BufferedChannelFlow. collectInContext invokes
 * a two-argument function with a wrapped continuation between two ThreadContextKt calls, and its
 * $default bridge picks the thread state from a mask.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.UndispatchedContextCollector;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class FlowContextKt {
    public static final Emitter preserveContext(Emitter emitter, CoroutineContext context) {
        return undispatchedCollector(emitter, context);
    }

    public static final ChannelFlow asChannelFlow(BaseContract baseContract) {
        // A contract that is already a ChannelFlow is returned as is rather than wrapped again.
        ChannelFlow channelFlow = baseContract instanceof ChannelFlow ? (ChannelFlow) baseContract : null;
        if (channelFlow == null) {
            return new BufferedChannelFlow(baseContract, null, 0, null, 14, null);
        }
        return channelFlow;
    }

    public static final Object collectInContext(CoroutineContext context, Object receiver, Object threadState,
        BinaryInvoker binaryInvoker, Continuation continuation) {
        // The returned value is kept so the finally block can pass it back, even when invoke
        // throws.
        Object previousState = ThreadContextKt.c(context, threadState);
        Object result;
        try {
            ContinuationWrapper continuationWrapper = new ContinuationWrapper(continuation, context);
            result = ((BinaryInvoker) FunctionTypeUtils.castToFunction(binaryInvoker, 2)).invoke(receiver, continuationWrapper);
        } finally {
            ThreadContextKt.a(context, previousState);
        }
        // Only the suspended marker triggers probeSuspended; any other result is returned
        // directly.
        if (result == CoroutineSingletons.suspendedMarker()) {
            ContinuationHelper.probeSuspended(continuation);
        }
        return result;
    }

    // Default-argument bridge: bit 4 of the mask takes the thread state from the context.
    public static Object collectInContext$default(CoroutineContext context, Object receiver, Object threadState,
        BinaryInvoker binaryInvoker, Continuation continuation, int mask, Object unused) {
        // With mask 4 or 5, the given threadState is ignored and ThreadContextKt.b(context) is
        // used instead. With mask 0 or 3, it passes through unchanged.
        return collectInContext(context, receiver, (mask & 4) != 0 ? ThreadContextKt.b(context) : threadState,
            binaryInvoker, continuation);
    }

    public static final Emitter undispatchedCollector(Emitter emitter, CoroutineContext context) {
        if ((emitter instanceof CollectorEmitter) || (emitter instanceof EmptyFlowCollector)) {
            return emitter;
        }
        return new UndispatchedContextCollector(emitter, context);
    }
}
