/*
 * Contract, keyed on a string map, for deciding whether to show a notification now, building
 * custom and summary Notification objects, and checking whether it belongs in an inner group.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import java.util.Map;

public interface NotificationHandler {
    public boolean showNotificationNow(Context context, Map<String, String> content);

   public  Notification customNotificationUI(Context context, Map<String, String> content);

    public  Notification customSummaryNotification(Context context, Map<String, String> content);

    public boolean checkNotificationShowInInnerGroup(Map<String, String> content);
}
