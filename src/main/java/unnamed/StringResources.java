/*
 * Public static string resource ids read by other code. The first group holds literal ids, and the
 * second copies values from R.string when the class initializes. No field is final, so code may
 * reassign any of them at runtime.
 */
package unnamed;

public abstract class StringResources {
   /**
    * Literal ids resolve only while the packaged resources assign these same numbers; they don't
    * change when the resource table does.
    */
   public static int click_to_restart = 2131820624;
   public static int no_url = 2131820826;
   public static int replay = 2131820911;
   public static int status_bar_notification_info_overflow = 2131820942;
   public static int tips_not_wifi = 2131820950;
   public static int tips_not_wifi_cancel = 2131820951;
   public static int tips_not_wifi_confirm = 2131820952;
   public static int video_loading_failed = 2131821012;

    // Names the code reads from this holder that no number was written for.
    public static int app_name = R.string.app_name;
    public static int checkout_reprice_failed = R.string.checkout_reprice_failed;
    public static int rtc_permisson_error_tip = R.string.rtc_permisson_error_tip;
    public static int space_like_a_chinese_word = R.string.space_like_a_chinese_word;
    public static int srl_header_failed = R.string.srl_header_failed;
    public static int srl_header_finish = R.string.srl_header_finish;
    public static int srl_header_loading = R.string.srl_header_loading;
    public static int srl_header_pulling = R.string.srl_header_pulling;
    public static int srl_header_refreshing = R.string.srl_header_refreshing;
    public static int srl_header_release = R.string.srl_header_release;
    public static int srl_header_secondary = R.string.srl_header_secondary;
    public static int srl_header_update = R.string.srl_header_update;
}
