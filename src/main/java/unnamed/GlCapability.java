package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

public class GlCapability {
    public int level;
    public float glVersion = 0.0f;

    /**
     * Detect GL capabilities using a valid context and store in this object.
     */
    public void detect(Context context) {
        // A non-zero glVersion marks detection as done, so later calls return at once, even with
        // another context.
        if (glVersion != 0 || context == null) {
            return;                             // already run or no context
        }
        // Obtain the GL version from the service
        float glVersion = 2.0f;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ConfigurationInfo info = am.getDeviceConfigurationInfo();
            String va = info.getGlEsVersion();
            if(va != null) {
                // A reported "3.1" parses to 3.1f and maps to level 7.
                glVersion = Float.parseFloat(va);
            }
        }
        catch(Throwable e) {
            e.printStackTrace();
        }

        this.glVersion = glVersion;
        this.level = levelForVersion(glVersion);
    }

    public int levelForVersion(float version) {
        // Convert the detected version number to a capability level.
        if (version > 4) {
            return 10;
        }
        if (version >= 4) {
            return 9;
        }
        if (version >= 3.2f) {
            return 8;
        }
        if (version >= 3.1f) {
            return 7;
        }
        if (version >= 3.0f) {
            return 6;
        }
        if (version >= 2.0f) {
            return 3;
        }
        // unknown
        return 0;
    }
}
