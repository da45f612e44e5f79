/*
 * Holds integer resource ids for picker text sizes and top bar measurements, meant to be resolved
 * through the app's Resources.
 */
package unnamed;

public abstract class PickerDimens {
    public static int pickerview_textsize = 2131100911;

    public static int pickerview_topbar_btn_textsize = 2131100912;

    public static int pickerview_topbar_height = 2131100913;

    public static int pickerview_topbar_padding = 2131100914;

    public static int pickerview_topbar_title_textsize = 2131100915;
}
