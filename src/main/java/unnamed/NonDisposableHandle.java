/*
 * A shared do-nothing handle: dispose does nothing, childCancelled returns false and getParent
 * returns null. Use the INSTANCE singleton.
 */
package unnamed;

public final class NonDisposableHandle implements DisposableHandle2, ChildHandle {

    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public void dispose() {
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public FlowConfig getParent() {
        return null;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
