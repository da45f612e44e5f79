/*
 * Drawable identifiers kept in non-final public static int fields, so they can be reassigned at
 * run time.
 */
package unnamed;

public abstract class DrawableIds4 {
  public static int ic_back = 2131165597;

  public static int ic_close = 2131165608;

  public static int ic_open = 2131165622;

  public static int ic_photo = 2131165628;

  public static int scan_light = 2131166186;
}
