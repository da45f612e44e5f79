/*
 * Forwards every download-service call (status, enqueue, foreground flag, service start,
 * connection check) to one DownloadServiceApi delegate and returns its result unchanged. The
 * delegate is chosen once, when the single shared instance is built: FileDownloadConnector when
 * FileDownloadSettings reports multi-process mode, FileDownloadDirectConnector otherwise. Callers
 * reach that instance through getInstance, and getTaskManager exposes the delegate as a
 * status-report helper only in multi-process mode.
 */
package unnamed;

import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

/**
 * Entrance of the download service api; every call is handed to the connector picked by the
 * multi-process setting.
 *
 * @see #setForeground(boolean)
 * @see #startService(Context)
 * @see #isConnected()
 * @see #isDownloading(int)
 * @see #enqueue(String, String, boolean, int, int, int, boolean, FileDownloadHeader, boolean)
 * @see #getStatus(int)
 */
public class FileDownloadManager implements DownloadServiceApi {

    public FileDownloadManager() {
        // The setting is read only here, so changing multiProcess after the first getInstance call
        // has no effect on the delegate in use.
        delegate = FileDownloadSettings.getInstance().multiProcess ?
                new FileDownloadConnector() :
                new FileDownloadDirectConnector();
    }

    /**
     * Holder-class idiom: INSTANCE is created when Holder is first initialised, which happens on
     * the first getInstance call, and JVM class initialisation makes that creation happen once.
     */
    public abstract static class Holder {
        public static final FileDownloadManager INSTANCE = new FileDownloadManager();

        public static FileDownloadManager getInstance() {
            return INSTANCE;
        }
    }

    public static FileDownloadManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Returns null whenever the direct connector is in use, so callers must check for null before
     * reporting status.
     */
    public static DownloadListener2Wrap.StatusReportAssist getTaskManager(){
        if (FileDownloadManager.getInstance().delegate instanceof FileDownloadConnector) {
            return (DownloadListener2Wrap.StatusReportAssist) FileDownloadManager.getInstance().delegate;
        }
        return null;
    }

    /**
     * Final and set only in the constructor, so every forwarded call for the life of the instance
     * goes to the same connector.
     */
    public final DownloadServiceApi delegate;

    @Override
    public byte getStatus(int downloadId) {
        return delegate.getStatus(downloadId);
    }

    @Override
    public boolean isDownloading(int downloadId) {
        return delegate.isDownloading(downloadId);
    }

    @Override
    public boolean enqueue(String url, String path, boolean pathAsDirectory,
                           int callbackProgressTimes, int callbackProgressMinIntervalMillis,
                           int autoRetryTimes, boolean isAutoRetryAbnormalNetworkChanged,
                           FileDownloadHeader headers, boolean isWifiRequired) {
        return delegate.enqueue(url, path, pathAsDirectory, callbackProgressTimes,
                callbackProgressMinIntervalMillis, autoRetryTimes,
                isAutoRetryAbnormalNetworkChanged, headers, isWifiRequired);
    }

    @Override
    public void setForeground(boolean isForeground) {
        delegate.setForeground(isForeground);
    }

    @Override
    public boolean isForeground() {
        return delegate.isForeground();
    }

    @Override
    public void startService(Context context) {
        delegate.startService(context);
    }

    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }

}
