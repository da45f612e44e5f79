/*
 * Holds dimension resource identifiers as public static int fields, one per name. The values
 * increase down the list in separate runs, so no id can be derived from a neighbour. The fields
 * are not final, so callers read them at run time instead of inlining them.
 */
package unnamed;

public abstract class DimenIds extends Dimens {
  /**
   * The seven compat_ fields hold consecutive values, 2131099739 to 2131099745.
   */
  public static int compat_button_inset_horizontal_material = 2131099739;

  public static int compat_button_inset_vertical_material = 2131099740;

  public static int compat_button_padding_horizontal_material = 2131099741;

  public static int compat_button_padding_vertical_material = 2131099742;

  public static int compat_control_corner_material = 2131099743;

  public static int compat_notification_large_icon_max_height = 2131099744;

  public static int compat_notification_large_icon_max_width = 2131099745;

  /**
   * The two jz_start_button_ fields are adjacent: 2131100220 for fullscreen and 2131100221 for
   * normal.
   */
  public static int jz_start_button_w_h_fullscreen = 2131100220;

  public static int jz_start_button_w_h_normal = 2131100221;

  /**
   * The fifteen notification_ fields form one consecutive run, 2131100896 to 2131100910.
   */
  public static int notification_action_icon_size = 2131100896;

  public static int notification_action_text_size = 2131100897;

  public static int notification_big_circle_margin = 2131100898;

  public static int notification_content_margin_start = 2131100899;

  public static int notification_large_icon_height = 2131100900;

  public static int notification_large_icon_width = 2131100901;

  public static int notification_main_column_padding_top = 2131100902;

  public static int notification_media_narrow_margin = 2131100903;

  public static int notification_right_icon_size = 2131100904;

  public static int notification_right_side_padding_top = 2131100905;

  public static int notification_small_icon_background_padding = 2131100906;

  public static int notification_small_icon_size_as_large = 2131100907;

  public static int notification_subtext_size = 2131100908;

  public static int notification_top_pad = 2131100909;

  public static int notification_top_pad_large_text = 2131100910;
}
