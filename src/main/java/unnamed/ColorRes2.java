/*
 * Holds color resource ids as static ints, for action sheet, divider line, loading and ripple
 * colors, so code can refer to them by name.
 */
package unnamed;

/**
 * Holds only static fields and is abstract, so it is used without instances. The fields are not
 * final.
 */
public abstract class ColorRes2 {
    public static int colorActionSheetCancelText = 0x7f050052;

    public static int colorActionSheetEdge = 0x7f050053;

    public static int colorActionSheetEdgeLineGray = 0x7f050054;

    public static int colorActionSheetEdgePressed = 0x7f050055;

    public static int colorActionSheetItemText = 0x7f050056;

    public static int colorActionSheetNormalBackground = 0x7f050057;

    public static int colorActionSheetNormalItemText = 0x7f050058;

    public static int colorActionSheetTitleText = 0x7f050059;

    public static int colorActionSheetWeiXinText = 0x7f05005a;

    public static int colorLineGray = 0x7f050060;

    public static int colorLoadingBg = 0x7f050061;

    public static int colorLoadingBgWei = 0x7f050062;

    public static int colorLoadingText = 0x7f050063;

    public static int colorLoadingTextWeiBo = 0x7f050064;

    public static int colorRadiusDefaultRipple = 0x7f050067;
}
