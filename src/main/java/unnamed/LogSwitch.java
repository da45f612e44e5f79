/*
 * Static logging switch: the flag is readable, getTracker always returns null, and tracing and
 * printing are handed to AppCacheManager and AppKeyUtils.
 */
package unnamed;

public abstract class LogSwitch {

    public static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static LoggerBase getTracker() {
        return null;
    }

    public static void setTracing(boolean tracing) {
        AppCacheManager.setTracingEnabled(tracing);
    }

    public static void printMessage(String msg) {
        AppKeyUtils.printMessage(msg);
    }

}
