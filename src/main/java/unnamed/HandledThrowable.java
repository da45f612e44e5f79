/*
 * Wraps a Throwable with a handled flag that can be set only once, atomically, through an
 * AtomicIntegerFieldUpdater on the volatile _handled field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledThrowable {

    /**
     * The updater finds the field by its name string, so renaming _handled makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(HandledThrowable.class, "_handled");

    public final Throwable cause;

    private volatile int _handled;

    public HandledThrowable(Throwable cause, boolean handled, int mask, ConstructorMarker marker) {
        // Bit 2 of mask means the handled argument was omitted, so handled falls back to false.
        this(cause, (mask & 2) != 0 ? false : handled);
    }

    public final boolean isHandled() {
        return HANDLED_UPDATER.get(this) != 0;
    }

    public final boolean markHandled() {
        // Returns true only for the call that moves the flag from 0 to 1; any later call, or any
        // call on a wrapper built as handled, returns false.
        return HANDLED_UPDATER.compareAndSet(this, 0, 1);
    }

    public String toString() {
        return ClassNames.simpleName(this) + '[' + this.cause + ']';
    }

    public HandledThrowable(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }
}
