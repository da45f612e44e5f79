/*
 * Dispatches the calling coroutine's continuation again and tells the caller whether to suspend,
 * by returning either the suspension marker or Unit. The context is checked first. Dispatch work
 * happens only when the intrinsics call yields a DispatchingContinuation. Any suspension is
 * reported to CoroutineProbes before it is returned.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public abstract class CoroutineHelper {

    public static final Object executeSuspend(CoroutineContinuation continuation) {
        CoroutineContext context = continuation.getContext();
        ContextChecks.checkActive(context);
        CoroutineContinuation intercepted = IntrinsicsKt__IntrinsicsJvmKt.c(continuation);
        DispatchingContinuation dispatching;
        if (intercepted instanceof DispatchingContinuation) {
            dispatching = (DispatchingContinuation) intercepted;
        } else {
            dispatching = null;
        }
        Object result;
        // Without a DispatchingContinuation nothing is dispatched, and the caller carries on with
        // Unit.
        if (dispatching == null) {
            result = UnitValue.INSTANCE;
        } else if (dispatching.dispatcher.isDispatchNeeded(context)) {
            dispatching.dispatch(context, UnitValue.INSTANCE);
            result = CoroutineSuspension.marker();
        } else {
            // the extra context element records whether the dispatch actually happened
            kotlinx.coroutines.j yieldContext = new kotlinx.coroutines.j();
            CoroutineContext yieldedContext = context.plus(yieldContext);
            UnitValue unit = UnitValue.INSTANCE;
            dispatching.dispatch(yieldedContext, unit);
            // Only when the flag set during that dispatch is true does runUndispatched choose
            // between suspending and returning Unit; otherwise the caller suspends.
            if (yieldContext.a) {
                if (DispatchingContinuations.runUndispatched(dispatching)) {
                    result = CoroutineSuspension.marker();
                } else {
                    result = unit;
                }
            } else {
                result = CoroutineSuspension.marker();
            }
        }
        if (result == CoroutineSuspension.marker()) {
            CoroutineProbes.onSuspended(continuation);
        }
        // A result other than the marker is always returned as UnitValue.INSTANCE.
        if (result == CoroutineSuspension.marker()) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
