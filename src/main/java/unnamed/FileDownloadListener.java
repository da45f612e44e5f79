/*
 * Callbacks for a file download: start, saved file, and an error with a code, message and cause.
 */
package unnamed;

import java.io.File;

public interface FileDownloadListener {
    void onStart(File file);
    void onSaved(File file);

    void onError(int code, String message, Throwable throwable);

}
