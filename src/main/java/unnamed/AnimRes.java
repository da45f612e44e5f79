/*
 * Keeps the animation resource ids in static fields that the empty subclasses inherit, so screens
 * can read them through any of those class names.
 */
package unnamed;

/** The animation resource ids (and the window animation style) that the screens read. */
public abstract class AnimRes {
    /**
     * These fields are not final, so code can reassign them at run time.
     */
    public static int anim_ai_bottom_icon_come_in = R.anim.anim_ai_bottom_icon_come_in;
    public static int back = R.anim.back;
    public static int fade_in = R.anim.fade_in;
    public static int fade_out = R.anim.fade_out;
    public static int font = R.anim.font;
    public static int live_current_explain_in = R.anim.live_current_explain_in;
    public static int live_current_explain_out = R.anim.live_current_explain_out;
    public static int live_super_welfare_big_img1 = R.anim.live_super_welfare_big_img1;
    public static int live_super_welfare_big_img3 = R.anim.live_super_welfare_big_img3;
    /**
     * This is a style id, not an animation id, for code that sets a window animation style.
     */
    public static int picker_view_slide_anim = R.style.picker_view_slide_anim;
    public static int picture_anim_fade_in = R.anim.picture_anim_fade_in;
    public static int slide_in = R.anim.slide_in;
    public static int slide_out = R.anim.slide_out;
}
