/*
 * Builds a notification from the provider with the given context and extras, plus a summary
 * notification when a group key or showSummary asks for one, then hands both to the callback. With
 * a handler, the callback runs on that handler's thread through NotificationPostTask. Without one,
 * it runs on whatever thread runs this task.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.Map;

public final class NotificationDispatcher implements Runnable {
   public final CustomNotificationProvider provider;
   public final Context context;
   public final Map extras;
   public final String groupKey;
   public final boolean showSummary;
   public final Handler handler;
   public final NotificationCallback callback;

   public NotificationDispatcher(CustomNotificationProvider provider, Context context, Map extras, String groupKey, boolean showSummary, Handler handler, NotificationCallback callback) {
      this.provider = provider;
      this.context = context;
      this.extras = extras;
      this.groupKey = groupKey;
      this.showSummary = showSummary;
      this.handler = handler;
      this.callback = callback;
   }

   @Override
   public void run() {
      Notification notification = this.provider.customNotificationUI(this.context, this.extras);
      Notification summary;
      // Either a non-empty group key or the flag is enough; otherwise the summary passed on is
      // null.
      if(!TextUtils.isEmpty(this.groupKey) || this.showSummary) {
         summary = this.provider.customSummaryNotification(this.context, this.extras);
      } else {
         summary = null;
      }

      if(this.handler != null) {
         this.handler.post(new NotificationPostTask(this, notification, summary));
      } else {
         this.callback.onNotificationsReady(notification, summary);
      }

   }
}
