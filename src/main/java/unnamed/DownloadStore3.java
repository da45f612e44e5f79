/*
 * Contract that maps a string and an int to an int, and tests a FileDownloadModel.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public interface DownloadStore3 {
    int query(String str, int value);

    boolean check(FileDownloadModel fileDownloadModel);
}
