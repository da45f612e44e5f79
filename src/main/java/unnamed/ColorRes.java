/*
 * Holds only named public static int values, with no methods and no instances, added to whatever
 * the superclass ColorRes3 declares. The names run in alphabetical order and the values rise
 * strictly with them, with gaps between some neighbours. No field is final, so none is a
 * compile-time constant: every read happens at run time, and any code can overwrite a value for
 * all other readers.
 */
package unnamed;

/**
 * Being abstract, the class cannot be instantiated, and its fields are reached through the class
 * name; a subclass adds no separate copy of any field, since each one is static.
 */
public abstract class ColorRes extends ColorRes3 {
    /**
     * The abc_ group is not one unbroken run: abc_color_highlight_material is 2131034119 and the
     * next name is 2131034122, so the two values between them have no name in this class.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131034115;
    public static int abc_background_cache_hint_selector_material_light = 2131034116;
    public static int abc_btn_colored_borderless_text_material = 2131034117;
    public static int abc_btn_colored_text_material = 2131034118;
    public static int abc_color_highlight_material = 2131034119;
    public static int abc_hint_foreground_material_dark = 2131034122;
    public static int abc_hint_foreground_material_light = 2131034123;
    public static int abc_primary_text_disable_only_material_dark = 2131034124;
    public static int abc_primary_text_disable_only_material_light = 2131034125;
    public static int abc_primary_text_material_dark = 2131034126;
    public static int abc_primary_text_material_light = 2131034127;
    public static int abc_search_url_text = 2131034128;
    public static int abc_search_url_text_normal = 2131034129;
    public static int abc_search_url_text_pressed = 2131034130;
    public static int abc_search_url_text_selected = 2131034131;
    public static int abc_secondary_text_material_dark = 2131034132;
    public static int abc_secondary_text_material_light = 2131034133;
    public static int abc_tint_btn_checkable = 2131034134;
    public static int abc_tint_default = 2131034135;
    public static int abc_tint_edittext = 2131034136;
    public static int abc_tint_seek_thumb = 2131034137;
    public static int abc_tint_spinner = 2131034138;
    public static int abc_tint_switch_track = 2131034139;
    /**
     * Each _dark and _light pair takes two consecutive values with _dark first, here 2131034140
     * and 2131034141. Nothing in the class links the two members of a pair, so code that chooses
     * by theme must name the field itself.
     */
    public static int accent_material_dark = 2131034140;
    public static int accent_material_light = 2131034141;
    public static int background_floating_material_dark = 2131034155;
    public static int background_floating_material_light = 2131034156;
    public static int background_material_dark = 2131034157;
    public static int background_material_light = 2131034158;
    public static int bright_foreground_disabled_material_dark = 2131034171;
    public static int bright_foreground_disabled_material_light = 2131034172;
    public static int bright_foreground_inverse_material_dark = 2131034173;
    public static int bright_foreground_inverse_material_light = 2131034174;
    public static int bright_foreground_material_dark = 2131034175;
    public static int bright_foreground_material_light = 2131034176;
    public static int button_material_dark = 2131034179;
    public static int button_material_light = 2131034180;
    /**
     * design_bottom_navigation_shadow_color at 2131034329 is followed by design_error at
     * 2131034357, and design_snackbar_background_color skips 2131034365. Stepping through the
     * range one value at a time would therefore hit unnamed values.
     */
    public static int design_bottom_navigation_shadow_color = 2131034329;
    public static int design_error = 2131034357;
    public static int design_fab_shadow_end_color = 2131034358;
    public static int design_fab_shadow_mid_color = 2131034359;
    public static int design_fab_shadow_start_color = 2131034360;
    public static int design_fab_stroke_end_inner_color = 2131034361;
    public static int design_fab_stroke_end_outer_color = 2131034362;
    public static int design_fab_stroke_top_inner_color = 2131034363;
    public static int design_fab_stroke_top_outer_color = 2131034364;
    public static int design_snackbar_background_color = 2131034366;
    public static int dim_foreground_disabled_material_dark = 2131034369;
    public static int dim_foreground_disabled_material_light = 2131034370;
    public static int dim_foreground_material_dark = 2131034371;
    public static int dim_foreground_material_light = 2131034372;
    public static int foreground_material_dark = 2131034391;
    public static int foreground_material_light = 2131034392;
    public static int highlighted_text_material_dark = 2131034406;
    public static int highlighted_text_material_light = 2131034407;
    /**
     * Numeric suffixes follow name order, not number order, so material_grey_50 (2131034956) sits
     * between material_grey_300 and material_grey_600.
     */
    public static int material_blue_grey_800 = 2131034874;
    public static int material_blue_grey_900 = 2131034875;
    public static int material_blue_grey_950 = 2131034876;
    public static int material_deep_teal_200 = 2131034878;
    public static int material_deep_teal_500 = 2131034879;
    public static int material_grey_100 = 2131034954;
    public static int material_grey_300 = 2131034955;
    public static int material_grey_50 = 2131034956;
    public static int material_grey_600 = 2131034957;
    public static int material_grey_800 = 2131034958;
    public static int material_grey_850 = 2131034959;
    public static int material_grey_900 = 2131034960;
    /**
     * The mdtp_ block is the longest unbroken run, 2131035038 to 2131035078 with all 41 values
     * named. Each _dark_theme entry comes directly after its base name, one value higher.
     */
    public static int mdtp_accent_color = 2131035038;
    public static int mdtp_accent_color_dark = 2131035039;
    public static int mdtp_accent_color_focused = 2131035040;
    public static int mdtp_ampm_text_color = 2131035041;
    public static int mdtp_background_color = 2131035042;
    public static int mdtp_button_color = 2131035043;
    public static int mdtp_button_selected = 2131035044;
    public static int mdtp_calendar_header = 2131035045;
    public static int mdtp_calendar_selected_date_text = 2131035046;
    public static int mdtp_circle_background = 2131035047;
    public static int mdtp_circle_background_dark_theme = 2131035048;
    public static int mdtp_circle_color = 2131035049;
    public static int mdtp_dark_gray = 2131035050;
    public static int mdtp_date_picker_month_day = 2131035051;
    public static int mdtp_date_picker_month_day_dark_theme = 2131035052;
    public static int mdtp_date_picker_selector = 2131035053;
    public static int mdtp_date_picker_text_disabled = 2131035054;
    public static int mdtp_date_picker_text_disabled_dark_theme = 2131035055;
    public static int mdtp_date_picker_text_highlighted = 2131035056;
    public static int mdtp_date_picker_text_highlighted_dark_theme = 2131035057;
    public static int mdtp_date_picker_text_normal = 2131035058;
    public static int mdtp_date_picker_text_normal_dark_theme = 2131035059;
    public static int mdtp_date_picker_view_animator = 2131035060;
    public static int mdtp_date_picker_view_animator_dark_theme = 2131035061;
    public static int mdtp_date_picker_year_selector = 2131035062;
    public static int mdtp_done_disabled_dark = 2131035063;
    public static int mdtp_done_text_color = 2131035064;
    public static int mdtp_done_text_color_dark = 2131035065;
    public static int mdtp_done_text_color_dark_disabled = 2131035066;
    public static int mdtp_done_text_color_dark_normal = 2131035067;
    public static int mdtp_done_text_color_disabled = 2131035068;
    public static int mdtp_done_text_color_normal = 2131035069;
    public static int mdtp_light_gray = 2131035070;
    public static int mdtp_line_background = 2131035071;
    public static int mdtp_line_dark = 2131035072;
    public static int mdtp_neutral_pressed = 2131035073;
    public static int mdtp_numbers_text_color = 2131035074;
    public static int mdtp_red = 2131035075;
    public static int mdtp_red_focused = 2131035076;
    public static int mdtp_transparent_black = 2131035077;
    public static int mdtp_white = 2131035078;
    public static int notification_action_color_filter = 2131035149;
    public static int notification_icon_bg_color = 2131035150;
    public static int notification_material_background_media_default_color = 2131035151;
    /**
     * These eight primary_ names fill the consecutive values 2131035217 to 2131035224.
     */
    public static int primary_dark_material_dark = 2131035217;
    public static int primary_dark_material_light = 2131035218;
    public static int primary_material_dark = 2131035219;
    public static int primary_material_light = 2131035220;
    public static int primary_text_default_material_dark = 2131035221;
    public static int primary_text_default_material_light = 2131035222;
    public static int primary_text_disabled_material_dark = 2131035223;
    public static int primary_text_disabled_material_light = 2131035224;
    public static int ripple_material_dark = 2131035235;
    public static int ripple_material_light = 2131035236;
    public static int secondary_text_default_material_dark = 2131035248;
    public static int secondary_text_default_material_light = 2131035249;
    public static int secondary_text_disabled_material_dark = 2131035250;
    public static int secondary_text_disabled_material_light = 2131035251;
    /**
     * The switch_thumb_ names form three _dark/_light pairs, six consecutive values starting at
     * 2131035270.
     */
    public static int switch_thumb_disabled_material_dark = 2131035270;
    public static int switch_thumb_disabled_material_light = 2131035271;
    public static int switch_thumb_material_dark = 2131035272;
    public static int switch_thumb_material_light = 2131035273;
    public static int switch_thumb_normal_material_dark = 2131035274;
    public static int switch_thumb_normal_material_light = 2131035275;
    /**
     * The tooltip_background_ pair ends the table with its two largest values, 2131035286 and
     * 2131035287.
     */
    public static int tooltip_background_dark = 2131035286;
    public static int tooltip_background_light = 2131035287;
}
