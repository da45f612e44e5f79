/*
 * Keeps a colour int's low 24 bits and puts alpha in the top byte.
 */
package unnamed;

/**
 * Color Utilities
 */

public abstract class ColorUtils {

    /**
     * 改变颜色的透明度
     *
     * @return color的16进制
     */
    public static int withAlpha(int color, int alpha) {
        int baseColor = color & 0x00FFFFFF;
        return (alpha << 24) | baseColor;
    }
}
