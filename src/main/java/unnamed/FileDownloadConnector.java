/*
 * Routes download requests to the bound download service once it is connected, and to
 * DisconnectedFallback before then. The service reference arrives through onServiceConnected,
 * which also runs tasks queued by startServiceAndRun and publishes a connected event.
 * startServiceAndRun starts the service either as a foreground service or normally, depending on
 * whether the app is in the foreground, and records that choice in foreground.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.util.ArrayList;
import java.util.List;

public class FileDownloadConnector implements DownloadServiceProxy, DownloadServiceBinder2.ServiceReadyListener {

  public DownloadServiceBinder2 service;
  /**
   * Service class that the start intent targets and that the connection event names.
   */
  public static final Class serviceClass = FileDownloadService.SharedMainProcessService.class;

  public boolean foreground = false;

  /**
   * Tasks waiting for the connection; the same Runnable instance is never queued twice.
   */
  public final ArrayList<Runnable> pendingTasks = new ArrayList<>();

  @Override
  public byte getStatus(int downloadId) {

    if (!isConnected()) {
      return DisconnectedFallback.getStatus(downloadId);
    }

    return service.getStatus(downloadId);
  }

  @Override
  public boolean isDownloading(int downloadId) {

    if (!isConnected()) {
      return DisconnectedFallback.isDownloading(downloadId);
    }

    return service.isDownloading(downloadId);
  }
  @Override
  public boolean enqueue(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinInterval, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader headers, boolean isWifiRequired) {
    if (!isConnected()) {
      return DisconnectedFallback.enqueue(url, path, pathAsDirectory);
    }

    service.enqueue(url, path, pathAsDirectory
        , callbackProgressTimes, callbackProgressMinInterval
        , autoRetryTimes, forceReDownload, headers, isWifiRequired);

    // Returns true once the request is handed to the service; the service call's own outcome is
    // not checked.
    return true;
  }

  @Override
  public void setForeground(boolean isForeground) {
    if (!isConnected()) {
      DisconnectedFallback.setForeground(isForeground);
      return;
    }

    service.setForeground(isForeground);
    this.foreground = false;
  }

  @Override
  public boolean isForeground() {
    return this.foreground;
  }

  @Override
  public boolean isConnected() {
    // Connection state is just the presence of a binder; nothing in this class clears it.
    return service != null;
  }

  @Override
  public void onServiceConnected(DownloadServiceBinder2 binder) {
    this.service = binder;
    // Iterates a copy after emptying the list, so a task that queues new work while running does
    // not change the list being walked.
    List<Runnable> clonedPendingTasks = (List<Runnable>) pendingTasks.clone();
    pendingTasks.clear();

    for (Runnable runnable : clonedPendingTasks) {
      runnable.run();
    }

    DownloadEventPool.getInstance().publish(new DownloadServiceConnectChangedEvent(
        DownloadServiceConnectChangedEvent.ConnectStatus.connected, serviceClass));
  }

  @Override
  public void startService(Context ctx) {
    this.startServiceAndRun(ctx, null);
  }

  public void startServiceAndRun(Context context, Runnable pendingTask) {
    if (pendingTask != null && !pendingTasks.contains(pendingTask)) {
      pendingTasks.add(pendingTask);
    }
    Intent intent = new Intent(context, serviceClass);
    // the service is started in the foreground when the helper reports it is needed
    foreground = StringFormatUtils.isAppForeground(context);
    intent.putExtra("is_foreground", foreground);
    if (foreground) {
      if (DownloadLog.debugEnabled) {
        DownloadLog.log(this, "start foreground service");
      }
      // startForegroundService needs API 26 or later, and the started service must then call
      // startForeground promptly.
      context.startForegroundService(intent);
      return;
    }
    context.startService(intent);
  }

}
