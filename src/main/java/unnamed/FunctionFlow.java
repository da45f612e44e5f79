package unnamed;

import kotlinx.coroutines.flow.AbstractFlow;

/**
 * A flow whose collection invokes the given function with the collector and the continuation.
 */
public final class FunctionFlow extends AbstractFlow {

    public final BinaryInvoker function;

    public FunctionFlow(BinaryInvoker function) {
        this.function = function;
    }

    @Override
    public Object collectSafely(Emitter collector, SuspendContinuation continuation) {
        Object callResult = function.invoke(collector, continuation);
        // The suspension marker is passed up unchanged. Any other result of the function is
        // replaced by Unit.
        return callResult == SuspendMarkers.coroutineSuspended() ? callResult : UnitSingleton.INSTANCE;
    }
}
