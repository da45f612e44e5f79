package unnamed;

/**
 * Told by Releaser when it is handed something to release. The objects handed over hold nothing to
 * free here, so the notice ends with this call.
 */
public abstract class ReleaseHandler {
    public static void onRelease() {
    }
}
