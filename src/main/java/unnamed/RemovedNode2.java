/*
 * A list node that always reports itself as removed and returns itself from getSelf. Its string
 * form is the superclass's.
 */
package unnamed;

public final class RemovedNode2 extends kotlinx.coroutines.internal.a implements Removed {
    @Override
    public final RemovedNode2 getSelf() {
        return this;
    }

    @Override
    public final boolean isRemoved() {
        return true;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
