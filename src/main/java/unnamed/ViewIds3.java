/*
 * Holds view identifier constants as public static int fields, one per id name. The names run in
 * sorted order and the values strictly increase down the list, but with gaps, so no id can be
 * computed by adding an offset to a neighbour. The fields are not final, so reads go to this class
 * at run time instead of being copied into callers as compile-time constants.
 */
package unnamed;

public abstract class ViewIds3 {
  /**
   * accessibility_action_clickable_span comes first only because of name order; it is its own id
   * and not part of the numbered series that follows.
   */
  public static int accessibility_action_clickable_span = 2131230773;

  /**
   * The 32 accessibility_custom_action_ fields, 0 to 31, are sorted as text, so _0, _1, _10 to
   * _19, _2 and _20 follow one another. Their values rise in that text order: _1 is 2131230775 and
   * _10 is 2131230776, so an action index cannot be turned into an id by arithmetic and each must
   * be picked by name.
   */
  public static int accessibility_custom_action_0 = 2131230774;

  public static int accessibility_custom_action_1 = 2131230775;

  public static int accessibility_custom_action_10 = 2131230776;

  public static int accessibility_custom_action_11 = 2131230777;

  public static int accessibility_custom_action_12 = 2131230778;

  public static int accessibility_custom_action_13 = 2131230779;

  public static int accessibility_custom_action_14 = 2131230780;

  public static int accessibility_custom_action_15 = 2131230781;

  public static int accessibility_custom_action_16 = 2131230782;

  public static int accessibility_custom_action_17 = 2131230783;

  public static int accessibility_custom_action_18 = 2131230784;

  public static int accessibility_custom_action_19 = 2131230785;

  /**
   * _2 comes after _19 here, and its value 2131230786 is eleven above _1's, not one.
   */
  public static int accessibility_custom_action_2 = 2131230786;

  public static int accessibility_custom_action_20 = 2131230787;

  public static int accessibility_custom_action_21 = 2131230788;

  public static int accessibility_custom_action_22 = 2131230789;

  public static int accessibility_custom_action_23 = 2131230790;

  public static int accessibility_custom_action_24 = 2131230791;

  public static int accessibility_custom_action_25 = 2131230792;

  public static int accessibility_custom_action_26 = 2131230793;

  public static int accessibility_custom_action_27 = 2131230794;

  public static int accessibility_custom_action_28 = 2131230795;

  public static int accessibility_custom_action_29 = 2131230796;

  public static int accessibility_custom_action_3 = 2131230797;

  public static int accessibility_custom_action_30 = 2131230798;

  public static int accessibility_custom_action_31 = 2131230799;

  public static int accessibility_custom_action_4 = 2131230800;

  public static int accessibility_custom_action_5 = 2131230801;

  public static int accessibility_custom_action_6 = 2131230802;

  public static int accessibility_custom_action_7 = 2131230803;

  public static int accessibility_custom_action_8 = 2131230804;

  /**
   * _9 ends the series at 2131230805; the next field, action_bar, is 2131230815, a gap of ten.
   */
  public static int accessibility_custom_action_9 = 2131230805;

  /**
   * The seventeen action_ fields are not one contiguous block: action_bar_container is 2131230817
   * but action_bar_root is 2131230820.
   */
  public static int action_bar = 2131230815;

  public static int action_bar_activity_content = 2131230816;

  public static int action_bar_container = 2131230817;

  public static int action_bar_root = 2131230820;

  public static int action_bar_spinner = 2131230821;

  public static int action_bar_subtitle = 2131230822;

  public static int action_bar_title = 2131230823;

  public static int action_container = 2131230824;

  public static int action_context_bar = 2131230825;

  public static int action_divider = 2131230826;

  public static int action_image = 2131230827;

  public static int action_menu_divider = 2131230828;

  public static int action_menu_presenter = 2131230829;

  public static int action_mode_bar = 2131230830;

  public static int action_mode_bar_stub = 2131230831;

  public static int action_mode_close_button = 2131230832;

  public static int action_text = 2131230833;

  /**
   * actions has no underscore, so it is a separate name from the action_ fields and sorts after
   * them.
   */
  public static int actions = 2131230834;

  public static int activity_chooser_view_content = 2131230835;

  public static int add = 2131230845;

  public static int alertTitle = 2131230857;

  public static int async = 2131230878;

  public static int blocking = 2131230918;

  public static int buttonPanel = 2131230961;

  public static int checkbox = 2131231002;

  public static int checked = 2131231003;

  public static int chronometer = 2131231010;

  public static int content = 2131231080;

  public static int contentPanel = 2131231081;

  public static int custom = 2131231102;

  public static int customPanel = 2131231103;

  public static int decor_content_parent = 2131231119;

  public static int default_activity_button = 2131231120;

  public static int dialog_button = 2131231137;

  public static int edit_query = 2131231179;

  public static int expand_activities_button = 2131231330;

  public static int expanded_menu = 2131231331;

  public static int forever = 2131231392;

  public static int fragment_container_view_tag = 2131231394;

  public static int glide_custom_view_target_tag = 2131231404;

  public static int group_divider = 2131231423;

  public static int home = 2131231437;

  public static int icon = 2131231456;

  public static int icon_group = 2131231457;

  public static int image = 2131231464;

  public static int info = 2131231502;

  public static int italic = 2131231514;

  /**
   * line1 and line3 hold adjacent values, 2131232021 and 2131232022, and there is no line2 field.
   */
  public static int line1 = 2131232021;

  public static int line3 = 2131232022;

  /**
   * listMode sorts before list_item because uppercase M comes before the underscore in character
   * order.
   */
  public static int listMode = 2131232029;

  public static int list_item = 2131232031;

  public static int message = 2131232729;

  public static int multiply = 2131232779;

  public static int none = 2131232804;

  public static int normal = 2131232805;

  public static int notification_background = 2131232808;

  public static int notification_main_column = 2131232809;

  public static int notification_main_column_container = 2131232810;

  public static int off = 2131232817;

  public static int on = 2131232818;

  public static int parentPanel = 2131232857;

  public static int progress_circular = 2131232918;

  public static int progress_horizontal = 2131232920;

  public static int radio = 2131232925;

  public static int right_icon = 2131233041;

  public static int right_side = 2131233043;

  public static int screen = 2131233211;

  public static int scrollIndicatorDown = 2131233213;

  public static int scrollIndicatorUp = 2131233214;

  public static int scrollView = 2131233215;

  /**
   * The ten search_ fields run from 2131233224 to 2131233244, with gaps between several of them.
   */
  public static int search_badge = 2131233224;

  public static int search_bar = 2131233225;

  public static int search_button = 2131233227;

  public static int search_close_btn = 2131233228;

  public static int search_edit_frame = 2131233230;

  public static int search_go_btn = 2131233232;

  public static int search_mag_icon = 2131233236;

  public static int search_plate = 2131233237;

  public static int search_src_text = 2131233241;

  public static int search_voice_btn = 2131233244;

  public static int select_dialog_listview = 2131233252;

  public static int shortcut = 2131233281;

  public static int spacer = 2131233361;

  public static int special_effects_controller_view_tag = 2131233362;

  public static int split_action_bar = 2131233364;

  /**
   * src_atop, src_in and src_over hold three consecutive values, 2131233377 to 2131233379.
   */
  public static int src_atop = 2131233377;

  public static int src_in = 2131233378;

  public static int src_over = 2131233379;

  public static int submenuarrow = 2131233531;

  public static int submit_area = 2131233532;

  public static int tabMode = 2131233540;

  /**
   * The thirteen tag_ fields are consecutive except for a jump from tag_accessibility_pane_title
   * at 2131233549 to tag_on_apply_window_listener at 2131233554.
   */
  public static int tag_accessibility_actions = 2131233546;

  public static int tag_accessibility_clickable_spans = 2131233547;

  public static int tag_accessibility_heading = 2131233548;

  public static int tag_accessibility_pane_title = 2131233549;

  public static int tag_on_apply_window_listener = 2131233554;

  public static int tag_on_receive_content_listener = 2131233555;

  public static int tag_on_receive_content_mime_types = 2131233556;

  public static int tag_screen_reader_focusable = 2131233557;

  public static int tag_state_description = 2131233558;

  public static int tag_transition_group = 2131233559;

  public static int tag_unhandled_key_event_manager = 2131233560;

  public static int tag_unhandled_key_listeners = 2131233561;

  public static int tag_window_insets_animation_callback = 2131233562;

  public static int text = 2131233565;

  public static int text2 = 2131233567;

  public static int textSpacerNoButtons = 2131233570;

  public static int textSpacerNoTitle = 2131233571;

  public static int time = 2131233656;

  public static int title = 2131233664;

  public static int titleDividerNoCustom = 2131233667;

  public static int title_template = 2131233680;

  public static int topPanel = 2131233693;

  /**
   * Values jump here from topPanel's 2131233693 to 2131235073, the largest gap in the list.
   */
  public static int unchecked = 2131235073;

  public static int uniform = 2131235075;

  public static int up = 2131235079;

  /**
   * The three view_tree_ fields skip one value between the first two: 2131235167, then 2131235169
   * and 2131235170.
   */
  public static int view_tree_lifecycle_owner = 2131235167;

  public static int view_tree_saved_state_registry_owner = 2131235169;

  public static int view_tree_view_model_store_owner = 2131235170;

  public static int visible_removing_fragment_view_tag = 2131235181;

  /**
   * wrap_content ends the list with the highest value, 2131235213.
   */
  public static int wrap_content = 2131235213;
}
