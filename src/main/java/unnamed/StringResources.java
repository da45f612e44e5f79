package unnamed;

/**
 * String resource id constants; each value must equal the id in the compiled resource table.
 */
public abstract class StringResources {
   public static int click_to_restart = 2131820624;
   public static int no_url = 2131820826;
   public static int replay = 2131820911;
   public static int status_bar_notification_info_overflow = 2131820942;
   public static int tips_not_wifi = 2131820950;
   public static int tips_not_wifi_cancel = 2131820951;
   public static int tips_not_wifi_confirm = 2131820952;
   public static int video_loading_failed = 2131821012;
}
