/*
 * Both methods throw UnsupportedOperationException, so the Void return type never yields a value.
 */
package unnamed;

public abstract class UnsupportedPropertyStubs {
    public static final Void invokeUnsupported() {
        return UnsupportedPropertyStubs.throwUnsupported();
    }

    public static final Void throwUnsupported() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }
}
