/*
 * Serves clients of the download service over IPC. Task control and status queries pass straight
 * to the DownloadTaskManager, and foreground requests go to the host service through a weak
 * reference. Snapshots flow the other way: the SnapshotFlow singleton calls onSnapshot, and
 * dispatchSnapshot forwards each one to every DownloadCallback added with register. The
 * constructor makes this object the SnapshotFlow receiver, so snapshots start arriving once it is
 * built.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

public class DownloadServiceBinder extends DownloadServiceIpc.FileDownloadServiceStub implements SnapshotFlow.TaskListener, ServiceCallback {

    /**
     * Only a weak reference to the host, so the binder does not keep the service alive. Both
     * foreground methods check it for null and for a cleared referent, and do nothing if either
     * check fails.
     */
    public final WeakReference serviceRef;
    public final DownloadTaskManager manager;

    public DownloadServiceBinder(WeakReference hostRef, DownloadTaskManager dtm) {
        super();
        this.callbacks = new RemoteCallbackList();
        this.serviceRef = hostRef;
        this.manager = dtm;
        // Runs after callbacks and manager are assigned, so a snapshot delivered at once finds
        // both fields set.
        SnapshotFlow.getInstance().setReceiver(this);
    }

    /**
     * Holds the remote DownloadCallback binders added by register and removed by unregister.
     */
    public final RemoteCallbackList callbacks;

    /**
     * Synchronized because a RemoteCallbackList allows only one broadcast at a time, and snapshots
     * may come from more than one thread.
     */
    public final int dispatchSnapshot(MessageSnapshot messageSnapshot) {
        synchronized (this) {
            final int n = this.callbacks.beginBroadcast();
            try {
                for (int i = 0; i < n; i++) {
                    final DownloadCallback broadcastItem = (DownloadCallback)
                            this.callbacks.getBroadcastItem(i);
                    broadcastItem.onMessage(messageSnapshot);
                }
            } catch (RemoteException e) {
                // the first failing callback ends the broadcast
                DownloadLog.error(this, e, "callback error");
            } finally {
                // finishBroadcast must pair with every beginBroadcast. Putting it in finally means
                // an exception still ends the broadcast, so the next broadcast can begin.
                this.callbacks.finishBroadcast();
            }

            // The result counts registered callbacks, not deliveries. With 3 callbacks where the
            // second throws, it returns 3 but only the first got the snapshot.
            return n;
        }
    }

    @Override
    public void startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader headers, boolean isSequentialDownload) {
        manager.start(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, headers, isSequentialDownload);
    }

    @Override
    public byte getStatus(int id) {
        return manager.getStatus(id);
    }

    @Override
    public boolean isDownloading(int id) {
        return manager.isDownloading(id);
    }

    @Override
    public long getSoFarBytes(int id) {
        return manager.getSoFarBytes(id);
    }

    @Override
    public long getTotalBytes(int id) {
        return manager.getTotalBytes(id);
    }

    @Override
    public void startForeground2(int notificationId, Notification notification) {
        // Starts the host service in the foreground with the caller's notification.
        if (this.serviceRef != null && this.serviceRef .get()!= null) {
            ((FileDownloadService) this.serviceRef .get()). startForeground(notificationId, notification);
        }
    }



    @Override
    public void stopSelfForeground(boolean removeNotification) {
        if (null != this.serviceRef && this.serviceRef .get()!= null) {
            ((FileDownloadService) this.serviceRef .get()).stopForeground(removeNotification);
        }
    }

    @Override
    public boolean isIdle() {
        return this.manager.isIdle();
    }

    /**
     * Entry point from SnapshotFlow. Delivery runs on the calling thread and blocks while another
     * broadcast holds the lock.
     */
    @Override
    public void onSnapshot(MessageSnapshot snapshot) {
        dispatchSnapshot(snapshot);
    }

    @Override
    public void register(DownloadCallback callback) {
        this.callbacks.register(callback);
    }

    @Override
    public void unregister(DownloadCallback callback) {
        this.callbacks.unregister(callback);
    }

    @Override
    public void clearAll() {
        this.manager.clearAll();
    }

    @Override
    public boolean isTaskRunning(int id) {
        return manager.isTaskRunning(id);
    }

    @Override
    public boolean isFileOccupied(String dir, String filename) {
        return manager.isFileOccupied(dir, filename);
    }

    @Override
    public void destroyAll() {
        manager.destroyAll();
    }

    @Override
    public boolean isRunningTask(int id) {
        return manager.isRunningTask(id);
    }

    /**
     * The binder returned to binding clients is this object.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return this;
    }

    /**
     * Start commands need no handling here.
     */
    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
    }
}
