/*
 * Service-side binder that passes state queries and download commands straight to a
 * DownloadTaskManager. Foreground requests go to the FileDownloadService, which is held through a
 * WeakReference. On each start command the binder reports itself to the task manager that
 * DownloadServiceProxy returns.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

public class DownloadServiceBinder2 extends DownloadIpcService.Stub implements ServiceCallback {

    public final DownloadTaskManager manager;

    public interface ServiceReadyListener {
        void onServiceReady(DownloadServiceBinder2 serviceBinder);
    }

    /**
     * Being weak, this reference does not keep the service alive, so its referent can be cleared
     * while the binder still exists.
     */
    public final WeakReference<FileDownloadService> serviceRef;

    public DownloadServiceBinder2(final WeakReference<FileDownloadService> serviceRef, final DownloadTaskManager manager) {
        this.serviceRef = serviceRef;
        this.manager = manager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
        // This runs on every start command, not only the first, so the task manager can be told
        // more than once.
        DownloadServiceProxy.getTaskManager().onServiceReady(this);
    }

    @Override
    public boolean isIdle() {
        return this.manager.isIdle();
    }

    @Override
    public void pauseAll() {
        this.manager.pauseAll();
    }

    @Override
    public void startForeground(int id, Notification notification) {
        // Both the reference and its referent are checked; once the service has been collected,
        // the request is dropped without an error.
        if (serviceRef != null && serviceRef.get() != null) {
            serviceRef.get().startForeground(id, notification);
        }
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        // This uses the same guard as startForeground, so nothing happens once the service is
        // gone.
        if (serviceRef != null && serviceRef.get() != null) {
            serviceRef.get().stopForeground(removeNotification);
        }
    }

    @Override
    public boolean isPathOccupied(String path, String filename) {
        return this.manager.isPathOccupied(path, filename);
    }

    @Override
    public void clearAll() {
        this.manager.clearAll();
    }

    @Override
    public long getSofar(int id) {
        return this.manager.getSofar(id);
    }

    @Override
    public long getTotal(int id) {
        return this.manager.getTotal(id);
    }

    @Override
    public byte getStatus(int id) {
        return this.manager.getStatus(id);
    }

    @Override
    public boolean isDownloading(int id) {
        return this.manager.isDownloading(id);
    }

    @Override
    public boolean isPending(int id) {
        return this.manager.isPending(id);
    }

    @Override
    public void registerCallback(DownloadCallback callback) {
    }

    @Override
    public void unregisterCallback(DownloadCallback callback) {
    }

    @Override
    public void start(String url, String path, boolean forceReDownload,
                      int callbackProgressTimes, int callbackProgressMinIntervalMillis,
                      int autoRetryTimes, boolean isWifiRequired, FileDownloadHeader header,
                      boolean isForceReplaceFileName) {

        // All nine arguments are passed to the manager unchanged and in the same order.
        this.manager.start(url, path, forceReDownload, callbackProgressTimes
                , callbackProgressMinIntervalMillis, autoRetryTimes, isWifiRequired, header, isForceReplaceFileName);
    }

    @Override
    public boolean isRunning(int id) {
        return this.manager.isRunning(id);
    }
}
