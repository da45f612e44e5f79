/*
 * Declares a fuse operation taking a coroutine context, a capacity and an overflow policy, plus a
 * static helper that fills in omitted arguments before calling fuse.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public interface FusibleFlow extends BaseContract {

    BaseContract fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    abstract class FuseDefaultImpls {
        // each bit of mask selects the default value for one argument
        public static BaseContract fuse(FusibleFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, Object handler) {
            if(handler != null) {
                ThrowUtils2.throwUnsupported("Super calls with default arguments not supported in this target, function: fuse");
                return null;
            } else {
                // Each set bit of mask replaces one argument: bit 1 sets the context to
                // EmptyCoroutineContext, bit 2 sets the capacity to -3, bit 4 sets the policy to
                // SUSPEND. For example, mask 6 keeps the context and replaces the other two.
                if((mask & 1) != 0) {
                    context = (CoroutineContext)EmptyCoroutineContext.INSTANCE;
                }

                if((mask & 2) != 0) {
                    capacity = -3;
                }

                if((mask & 4) != 0) {
                    onBufferOverflow = BufferOverflow.SUSPEND;
                }

                return flow.fuse(context, capacity, onBufferOverflow);
            }
        }
    }
}
