/*
 * Holds color identifiers in public static int fields. None of them is final, so any code can
 * reassign one at run time, and every reader then sees the last value written rather than the
 * value set here.
 */
package unnamed;

public abstract class ColorIds2 {
  public static int actionsheet_blue = 2131034143;

  public static int actionsheet_gray = 2131034144;

  public static int actionsheet_red = 2131034145;

  public static int alertdialog_line = 2131034146;

  public static int black = 2131034161;

  public static int color_black_1e1e1e = 2131034224;

  public static int color_black_333333 = 2131034226;

  public static int color_black_666666 = 2131034229;

  public static int color_blue_1481f4 = 2131034233;

  public static int color_red_f85841 = 2131034278;

  public static int color_yellow_b3f8df9e = 2131034287;

  public static int color_yellow_f8df9e = 2131034288;

  public static int trans = 2131035288;

  public static int transparent = 2131035289;
}
