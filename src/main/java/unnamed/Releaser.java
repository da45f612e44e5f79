/*
 * Calls ReleaseHandler.onRelease for a non-null object; null is ignored.
 */
package unnamed;

public abstract class Releaser {
    public static void releaseIfNotNull(Object object) {
        if (object == null) {
            return;
        }
        // The object itself is not passed on; only the null check depends on it.
        ReleaseHandler.onRelease();
    }
}
