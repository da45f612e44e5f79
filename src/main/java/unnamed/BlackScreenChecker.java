/*
 * Decides whether a Bitmap is all black by scanning its central half in each dimension, keeps the
 * last verdict in blackScreen, and counts checks against a limit of 20. The three static flags are
 * shared by all instances, and checkBlackScreen does not read them.
 */
package unnamed;

import android.graphics.Bitmap;

public class BlackScreenChecker {
    public static boolean sDebugMode;
    public static boolean sNightMode;
    public static boolean sTrafficEnabled;
    public boolean blackScreen = false;
    /**
     * Only incrementCheckCount changes this, and nothing in this class resets it, so
     * isCheckLimitReached stays true once the count reaches 20.
     */
    public int checkCount = 0;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void setNightMode(boolean nightMode) {
        sNightMode = nightMode;
    }

    public static boolean isDebugMode() {
        return sDebugMode;
    }

    public static void setTrafficEnabled(boolean trafficEnabled) {
        sTrafficEnabled = trafficEnabled;
    }

    public static boolean isNightMode() {
        return sNightMode;
    }

    public static boolean isTrafficEnabled() {
        return sTrafficEnabled;
    }

    public boolean isBlackScreen() {
        return this.blackScreen;
    }

    /**
     * Returns and records true for a null bitmap, for an all-black center, or when any Throwable
     * is caught, and returns and records false at the first pixel that is not black. For a 100x100
     * bitmap, x and y each run from 25 to 74, so up to 2500 pixels are read.
     */
    public boolean checkBlackScreen(Bitmap bitmap) {
        try {
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int initialColor = -1;
                int centerX = (int) (width / 4.0F);
                // Scans the central area; any differing or non-black pixel means the screen is not black
                nextColumn:
                for (int x = centerX; x < width * 3 / 4.0F; ++x) {
                    int y = (int) (height / 4.0F);

                    while (true) {
                        if (y >= height * 3 / 4.0F) {
                            continue nextColumn;
                        }

                        int color = bitmap.getPixel(x, y);
                        if (initialColor == -1) {
                            initialColor = color;
                        }

                        // -16777216 is the Android color int for opaque black, so a translucent
                        // black pixel also counts as not black.
                        if (color != initialColor || color != -16777216) {
                            break;
                        }

                        ++y;
                    }

                    return this.blackScreen = false;
                }
            }

            return this.blackScreen = true;
        } catch (Throwable e) {
            ErrorLogger.logError(e, "AMapdelegate", "checkBlackScreen");
        }

        return this.blackScreen = true;
    }

    public boolean isCheckLimitReached() {
        return this.checkCount >= 20;
    }

    public void incrementCheckCount() {
        ++this.checkCount;
    }
}
