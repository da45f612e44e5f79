/*
 * Each call makes a fresh Exception here and has StackTraceRecovery pick a frame by the simple
 * name of UserPageMarker or OrderPageMarker.
 */
package unnamed;

public final class StackFrameLocator {
    public final StackTraceElement getFrameOfPrimaryClass() {
        return StackTraceRecovery.recoverStackTrace(new Exception(), UserPageMarker.class.getSimpleName());
    }

    public final StackTraceElement getFrameOfSecondaryClass() {
        return StackTraceRecovery.recoverStackTrace(new Exception(), OrderPageMarker.class.getSimpleName());
    }
}
