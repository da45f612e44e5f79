/*
 * Holds view id constants as static ints for header, bottom, back, album, flash-light, preview and
 * viewfinder views.
 */
package unnamed;

public abstract class IdRes {
    public static int albumIv = 0x7f080087;

    public static int albumLayout = 0x7f080088;

    public static int backIv = 0x7f0800a6;

    public static int bottomLayout = 0x7f0800c9;

    public static int flashLightIv = 0x7f08028b;

    public static int flashLightLayout = 0x7f08028c;

    public static int flashLightTv = 0x7f08028d;

    public static int headerLayout = 0x7f0802c7;

    public static int preview_view = 0x7f080889;

    public static int viewfinder_view = 0x7f081168;
}
