/*
 * Holds style resource ids as public, non-final static ints that any code can read or reassign.
 */
package unnamed;

public abstract class StyleRes {
    public static int Picture_Theme_AlertDialog = 2131886421;

    public static int Picture_Theme_Dialog = 2131886422;

    public static int Picture_Theme_Dialog_AudioStyle = 2131886423;

    public static int Picture_Theme_Translucent = 2131886424;

    public static int PictureThemeDialogFragmentAnim = 2131886425;

    public static int PictureThemeDialogWindowStyle = 2131886426;

    public static int PictureThemeWindowStyle = 2131886427;

    public static int Base_Theme_NoActionBar = 2131886209;
    public static int picture_default_style = 2131887330;
    public static int picture_WeChat_style = 2131887329;

    // Names the code reads from this holder that no number was written for.
    public static int AlertDialogStyle = R.style.AlertDialogStyle;
    /**
     * Like the field above, these take their values from R.style when the class initializes,
     * instead of from literal ids.
     */
    public static int DialogRight = R.style.DialogRight;
    public static int dialogNoBackgroung = R.style.dialogNoBackgroung;
    public static int dialog_bottom_full = R.style.dialog_bottom_full;
    public static int dialog_lhp = R.style.dialog_lhp;
    public static int mystyle = R.style.mystyle;
    public static int picker_view_slide_anim = R.style.picker_view_slide_anim;
    public static int update_dialog = R.style.update_dialog;
    public static int transparentBackgroundDiaolg = R.style.transparentBackgroundDiaolg;
    public static int anim_dialog_slide_from_bottom = R.style.anim_dialog_slide_from_bottom;
}
