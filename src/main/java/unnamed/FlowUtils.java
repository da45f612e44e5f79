/*
 * Suspending helpers that collect a BaseContract in three ways: with an empty collector, through
 * an invoker and a buffer stage, or with a given emitter after it is checked. Each passes the
 * continuation along and follows the same rule: if the callee returns the suspended marker from
 * IntrinsicsJvm, that marker is returned so the caller suspends. Any other result is replaced by
 * the unit singleton.
 */
package unnamed;

public abstract class FlowUtils {
  public static final Object collectNothing(final BaseContract $this$collectNothing, Continuation<? super UnitSingleton> $completion) {
    // Every item is handed to EmptyFlowCollector, so the flow runs for its side effects only.
    Object value = $this$collectNothing.collect(EmptyFlowCollector.INSTANCE, $completion);
    if (value == IntrinsicsJvm.getObjectSuspended()) {
      return value;
    } else {
      return UnitSingleton.INSTANCE;
    }
  }

  public static final Object collectBuffered(BaseContract delegateContract, BinaryInvoker handleIncorrect, Continuation<? super UnitSingleton> $completion) {
    // The invoker is applied first and the buffer wraps its output, so buffering sits between the
    // handled flow and the final collection.
    BaseContract contract$iv = FlowOperators.applyInvoker(delegateContract, handleIncorrect);
    BaseContract nearest$iv = FlowOperators.buffer$default(contract$iv, 0, null, 2, null);
    Object value = FlowOperators.collectFlow(nearest$iv, $completion);
    if (value == IntrinsicsJvm.getObjectSuspended()) {
      return value;
    } else {
      return UnitSingleton.INSTANCE;
    }
  }

  public static final Object collectWith(final Emitter collector, final BaseContract delegateContract, Continuation<? super UnitSingleton> $completion) {
    // The emitter is checked before collection starts, so a rejected emitter never sees any item.
    FlowOperators.checkEmitter(collector);
    Object value = delegateContract.collect(collector, $completion);
    if (value == IntrinsicsJvm.getObjectSuspended()) {
      return value;
    } else {
      return UnitSingleton.INSTANCE;
    }
  }
}
