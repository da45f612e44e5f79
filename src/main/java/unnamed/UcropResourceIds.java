/*
 * Holds resource id constants with the ucrop prefix, numbered one apart in declaration order.
 */
package unnamed;

public abstract class UcropResourceIds {
  /**
   * These fields are static but not final, so callers read them at run time instead of inlining
   * them, they cannot serve as switch case labels, and any code may reassign them.
   */
  public static int ucrop_crop = 2131166413;
  public static int ucrop_gif_bg = 2131166414;
  public static int ucrop_ic_angle = 2131166415;
  public static int ucrop_ic_crop = 2131166416;
  public static int ucrop_ic_crop_unselected = 2131166417;
  public static int ucrop_ic_cross = 2131166418;
  public static int ucrop_ic_default_video = 2131166419;
  public static int ucrop_ic_done = 2131166420;
  public static int ucrop_ic_next = 2131166421;
  public static int ucrop_ic_reset = 2131166422;
  public static int ucrop_ic_rotate = 2131166423;
  public static int ucrop_ic_rotate_unselected = 2131166424;
  public static int ucrop_ic_scale = 2131166425;
  public static int ucrop_ic_scale_unselected = 2131166426;
  public static int ucrop_ic_white_angle = 2131166427;
  public static int ucrop_oval_true = 2131166428;
  public static int ucrop_rotate = 2131166429;
  public static int ucrop_scale = 2131166430;
  public static int ucrop_shadow_upside = 2131166431;
  public static int ucrop_vector_ic_crop = 2131166432;
  public static int ucrop_vector_loader = 2131166433;
  public static int ucrop_vector_loader_animated = 2131166434;
  public static int ucrop_wrapper_controls_shape = 2131166435;
}
