/*
 * Holds a static application Context and helpers that check download preconditions and post a
 * message through MessageFlow when a check applies. Each dispatch method returns true only after
 * it has posted, so a caller can stop there; false means nothing was sent. The nested interfaces
 * declare hooks for conflict checks, connection creation, output stream creation and task id
 * registration.
 */
package unnamed;

import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

public abstract class DownloadMessages {

    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * This is a plain static field with no synchronization, so set it before any reader calls
     * getAppContext.
     */
    public static void setAppContext(Context context) {
        appContext = context;
    }

    public interface ConflictChecker {
        int checkConflict(int id, String path, String name, long foundFileTotal);
    }
    
    public static boolean dispatchPathConflict(int id, long total
            , String path
            , String name
            , DownloadStore3 database) {
        // If either the name or the path is null, no lookup runs and the method returns false.
        if (name != null && path != null) {
            final int filenameId = database.findConflictId(path, id);
            // Zero means no conflict; any other id is put into the PathConflictException that is
            // posted.
            if (filenameId != 0) {
                final PathConflictException exception =
                        new PathConflictException(filenameId, path, name);

                MessageFlow.getInstance().post(com.liulishuo.filedownloader.message.a.b(id, total, exception));
                return true;
            }
        }
        return false;
    }
    
    public static boolean dispatchFileExists(int id, String path
            , boolean forceReDownload
            , boolean supportSeek) {
        // A forced re-download skips the existence check and returns false even when the file is
        // present.
        if (forceReDownload) {
            return false;
        }

        if (path != null) {
            final File file = new File(path);
            if (file.exists()) {
                MessageFlow.getInstance().post(com.liulishuo.filedownloader.message.a.a(id, file, supportSeek));
                return true;
            }
        }
        return false;
    }
    
    public static boolean dispatchCompleted(int id, FileDownloadModel model
            , DownloadStore3 database
            , boolean isResume) {
        // The completed message is posted only if the save succeeds; a failed save posts nothing
        // and returns false.
        if (database.saveModel(model)) {
            MessageFlow.getInstance().post(com.liulishuo.filedownloader.message.a.c(id, model.p(), model.w(), isResume));
            return true;
        }
        return false;
    }
    
    public interface StreamCreator {
        HttpConnection create(String url) throws IOException;
    }
    
    public interface StreamFactory {
        boolean isAvailable();
        RandomAccessSink2 createStream(File file) throws IOException;
    }
    
    public interface TaskRegistry {
        int registerTask(String url, String path, boolean onlyIntoFilename);
        int registerTaskWithId(int id, String url, String path, boolean onlyIntoFilename);
    }
}
