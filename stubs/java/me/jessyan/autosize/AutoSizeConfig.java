// Stand-in for AndroidAutoSize's config (not served): holds the design size and flags it is given.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private Context context;
    /**
     * These flags and the design size are only stored here, and nothing reads them; the library
     * applies them when it rewrites each activity's display density.
     */
    private boolean excludeFontScale;
    private boolean useDeviceSize;
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    AutoSizeConfig init(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        excludeFontScale = exclude;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean use) {
        useDeviceSize = use;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int width) {
        designWidthInDp = width;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int height) {
        designHeightInDp = height;
        return this;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }
}
