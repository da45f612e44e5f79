/*
 * suspendCall throws NullPointerException on every call and never returns a value.
 */
package unnamed;

public abstract class SuspendHelper {
    public static final Object suspendCall(SuspendHelper helper, CoroutineScope2 scope, CoroutineStackFrame frame, Continuation continuation) {
        throw null;
    }
}
