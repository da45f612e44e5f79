// Stand-in for the Volcano/Rangers analytics tracker (com.bytedance.applog AppLog, not served; the code names
// it unnamed.EventTracker). Analytics is not rebuilt: it keeps the user id and profile it is given, sends nothing.
package unnamed;

import org.json.JSONObject;

public final class EventTracker {
    private static String userUniqueId = "";
    private static JSONObject userProfile = new JSONObject();

    private EventTracker() {
    }

    public static void setUserUniqueId(String id) {
        userUniqueId = id == null ? "" : id;
    }

    public static String getUserUniqueId() {
        return userUniqueId;
    }

    public static void setUserProfile(JSONObject profile) {
        userProfile = profile;
    }
}
