/*
 * Builds buffered and context-shifted flows. buffer accepts a non-negative capacity or the special
 * values -2 and -1, the latter treated as conflated, then either fuses the settings into a
 * FusibleFlow or wraps the flow in a BufferedChannelFlow; conflate and flowOn reuse those same two
 * paths.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class FlowOperatorsKt {
  public static final BaseContract buffer(BaseContract flow, int i,
      BufferOverflow bufferOverflow) {
    if (i >= 0 || i == -2 || i == -1) {
      if (i == -1 && bufferOverflow != BufferOverflow.SUSPEND) {
        ArgumentChecker.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow");
        return null;
      }
      // Conflated becomes capacity 0 with DROP_OLDEST, e.g. buffer(flow, -1, SUSPEND) ends up as
      // (0, DROP_OLDEST).
      if (i == -1) {
        bufferOverflow = BufferOverflow.DROP_OLDEST;
        i = 0;
      }
      return flow instanceof FusibleFlow ? FusibleFlow.FuseDefaultImpls.fuse$default(
          (FusibleFlow) flow, null, i, bufferOverflow, 1, null)
          : new BufferedChannelFlow(flow, null, i, bufferOverflow, 2, null);
    }
    ErrorUtils2.throwWithMessage(
        "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ", i);
    return null;
  }

  public static BaseContract buffer$default(BaseContract flow, int i, BufferOverflow
      bufferOverflow, int i2, Object obj) {
    // Mask bit 0 replaces i with -2 and bit 1 replaces the overflow with SUSPEND; e.g. mask 2
    // keeps i but uses SUSPEND.
    return FlowExtensions.buffer(flow, (i2 & 1) != 0 ? -2 : i, (i2 & 2) != 0 ? BufferOverflow.SUSPEND :
        bufferOverflow);
  }

  public static final void ensureNoJobInContext(CoroutineContext context) {
    if (context.get(FlowConfig.JOB_KEY) == null) {
      return;
    }
    IllegalArgs.throwIllegalArgument(
        "Flow context cannot contain job in it. Had ", context);
  }

  public static final BaseContract conflate(BaseContract flow) {
    // Passes -1 with mask 2, so the overflow defaults to SUSPEND, the only overflow buffer accepts
    // with -1.
    return FlowExtensions.buffer$default(flow, -1, null, 2, null);
  }

  public static final BaseContract flowOn(BaseContract flow, CoroutineContext context) {
    // A context holding a job is rejected before anything else is checked.
    ensureNoJobInContext(context);
    // An empty context changes nothing, so the same flow is returned.
    if (EqualityChecks.areEqual(context,
        EmptyCoroutineContext.INSTANCE)) {
      return flow;
    }
    return flow instanceof FusibleFlow
        ? FusibleFlow.FuseDefaultImpls.fuse$default((FusibleFlow) flow, context, 0, null, 6, null) :
        new BufferedChannelFlow(flow, context, 0, null, 12, null);
  }
}
