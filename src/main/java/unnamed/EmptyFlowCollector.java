/*
 * Supplies one shared emitter whose emit ignores the value and continuation and returns the unit
 * singleton at once.
 */
package unnamed;

public final class EmptyFlowCollector implements Emitter {
    public static final EmptyFlowCollector INSTANCE;

    @Override
    public Object emit(Object value, CoroutineContinuation continuation) {
        return UnitSingleton.INSTANCE;
    }

    static {
        EmptyFlowCollector instance = new EmptyFlowCollector();
        INSTANCE = instance;
    }
}
