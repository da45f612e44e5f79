/*
 * Extends DownloadListener3 with a download task's lifecycle calls and read access to its state,
 * progress and error. The nested MessageCallback receives a FileDownloader MessageSnapshot at each
 * stage and can turn a Throwable into an error snapshot.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTaskStatus extends DownloadListener3 {
    void prepare();

    void reset();

    void free();

    byte getStatus();

    int getId();

    long getTotalBytes();

    long getSoFarBytes();

    Throwable getThrowable();

    public interface StartListener {
        void start();
    }

    public interface MessageCallback {
        boolean handlePending(MessageSnapshot snapshot);

        boolean handleConnected(MessageSnapshot snapshot);

        boolean handleBlockCompleted(MessageSnapshot snapshot);

        boolean handleCompleted(MessageSnapshot snapshot);

        CallbackQueue getCallbackQueue();

        MessageSnapshot buildErrorSnapshot(Throwable throwable);
    }
}
