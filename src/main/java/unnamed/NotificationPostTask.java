/*
 * Runnable that NotificationDispatcher posts onto its handler. When run, it passes the built
 * notification and the possibly null summary to the dispatcher's callback on that handler's
 * thread.
 */
package unnamed;

import android.app.Notification;

public class NotificationPostTask implements Runnable {
   public final Notification notification;
   public final Notification summaryNotification;
   public final NotificationDispatcher dispatcher;

   public NotificationPostTask(NotificationDispatcher dispatcher, Notification notification, Notification summaryNotification) {
      this.dispatcher = dispatcher;
      this.notification = notification;
      this.summaryNotification = summaryNotification;
   }

   @Override
   public void run() {
      this.dispatcher.callback.onNotificationsReady(this.notification, this.summaryNotification);
   }
}
