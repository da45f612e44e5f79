/*
 * Holds integer resource ids in public static fields that other classes read by name; each field
 * is mutable and can be reassigned.
 */
package unnamed;

public abstract class AppResIds {
    public static int gallery = 2131820657;
    public static int button_ok = 2131820610;
    public static int msg_camera_framework_bug = 2131820762;
    public static int open_flash = 2131820829;
    public static int close_flash = 2131820625;
    public static int scan_code = 2131820914;
    public static int scan_failed_tip = 2131820915;
    public static int zxing_app_name = 2131821013;
}
