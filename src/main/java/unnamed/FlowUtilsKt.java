/*
 * Flow helpers: two shared ClosedToken markers with getters; createStateFlow, which wraps a value
 * in StateFlowImpl and stores SentinelValues2.NULL_STATE in place of null; and buffer, which
 * returns the flow itself or a buffered one from ChannelBufferUtils.
 */
package unnamed;

import kotlin.coroutines.d;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowImpl;

public abstract class FlowUtilsKt {
   public static final ClosedToken none = new ClosedToken("NONE");
   public static final ClosedToken pending = new ClosedToken("PENDING");

   public static final MutableStateFlow createStateFlow(Object value) {
      return new StateFlowImpl(value == null ? SentinelValues2.NULL_STATE : value);
   }

   public static final ClosedToken getNone() {
      return none;
   }

   public static final ClosedToken getPending() {
      return pending;
   }

   public static final BaseContract buffer(StateFlow flow, d context, int capacity, BufferOverflow onBufferOverflow) {
      // These buffer settings leave the flow unchanged
      if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
         // For example, capacity 1 with DROP_OLDEST returns the flow as it is, while capacity 5
         // goes to createBuffer.
         return flow;
      }
      return ChannelBufferUtils.createBuffer(flow, context, capacity, onBufferOverflow);
   }
}
