/*
 * Static factories that each return a BaseContract: one built by a callback flow builder, one
 * wrapping a function, and one emitting a single fixed value.
 */
package unnamed;

import kotlinx.coroutines.flow.CallbackFlowBuilder;

public abstract class FlowKt {
    public static final BaseContract callbackFlow(BinaryInvoker binaryInvoker) {
        return new CallbackFlowBuilder(binaryInvoker, null, 0, null, 14, null);
    }

    public static final BaseContract functionFlow(BinaryInvoker binaryInvoker) {
        return new FunctionFlow(binaryInvoker);
    }

    // Flow that emits the single given value
    public static final BaseContract singleValueFlow(final Object obj) {
        return new BaseContract() {
            @Override
            public Object collect(Emitter emitter, Continuation continuation) {
                Object emit = emitter.emit(obj, continuation);
                // Returns the suspension marker unchanged so the collector resumes later;
                // otherwise collection finishes with the Unit singleton.
                return emit == CoroutineSingletons.coroutineSuspended() ? emit : UnitSingleton.INSTANCE;
            }
        };
    }
}
