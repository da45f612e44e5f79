/*
 * Attaches a suppressed exception to a cause. It uses Throwable.addSuppressed when the Android API
 * level read at class load is 19 or higher, or unknown, and the parent's fallback otherwise.
 */
package unnamed;

public abstract class AndroidSuppressionStrategy extends AbstractBlock {

    public static final class BuildVersion {

        public static final BuildVersion INSTANCE = new BuildVersion();

        public static final Integer SDK_INT;

        // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive
        static {
            Integer sdkInt;
            try {
                // SDK_INT is a static field, so get takes null; catching Throwable also covers the
                // class being absent off Android.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    sdkInt = (Integer) obj;
                } else {
                    sdkInt = null;
                }
            } catch (Throwable throwable) {
                sdkInt = null;
            }
            SDK_INT = sdkInt != null && sdkInt > 0 ? sdkInt : null;
        }
    }

    private final boolean isSdkAtLeast(int api) {
        Integer sdkInt = BuildVersion.SDK_INT;
        // An unknown level, as on a plain JVM, counts as new enough; for example, SDK_INT 18 with
        // api 19 gives false.
        if (sdkInt == null) {
            return true;
        }
        return sdkInt >= api;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
