/*
 * Holds integer resource ids for picture animations and interpolators. The fields are static but
 * not final, so they are not compile-time constants, cannot serve as switch case labels, and can
 * be reassigned at run time.
 */
package unnamed;

public abstract class PictureAnimRes {
    public static int picture_anim_enter = 2130772048;
    public static int picture_anim_exit = 2130772049;
    public static int picture_anim_album_show = 2130772045;
    public static int picture_anim_album_dismiss = 2130772044;
    public static int picture_anim_up_in = 2130772055;
    public static int picture_anim_down_out = 2130772047;
    public static int picture_anim_fade_in = 2130772050;
    public static int picture_anim_fade_out = 2130772051;
    public static int picture_anim_anticipate_interpolator = 2130772046;
    public static int picture_anim_overshoot_interpolator = 2130772054;
    public static int picture_anim_modal_in = 2130772052;
    public static int picture_anim_modal_out = 2130772053;
}
