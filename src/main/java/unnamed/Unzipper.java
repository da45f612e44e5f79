/*
 * Extracts a ZIP archive into a directory in two passes and reports the outcome to a WebPageView
 * listener. The constructor copies the archive and target paths into an UnzipTask. startUnzip then
 * runs on the calling thread: it calls stop on the listener, then reload if the shared CancelState
 * is set, refresh when a path is empty, the archive is missing or extraction throws, and otherwise
 * setUrl with the semicolon-joined names of the extracted files. extractZip first scans to
 * validate names and sum sizes, then reopens the archive to write entries and report percent
 * progress. cancelUnzip only sets a volatile flag that both passes poll.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Unzipper {

    /**
     * Created once in the constructor. Its listener, paths and cancel flag are read by startUnzip
     * and extractZip.
     */
    public UnzipTask task;

    public Unzipper(LifecycleAware taskInfo, WebPageView listener) {
        this.task = new UnzipTask(taskInfo, listener);
    }

    public void startUnzip() {
        if (task != null) {
            WebPageView ls = task.getListener();
            if (ls != null) ls.stop();
            String zipPath = task.getZipPath();
            String targetDir = task.getTargetDir();
            // An empty or null path on either side skips extraction entirely and goes straight to
            // the reload-or-refresh outcome.
            if (!TextUtils.isEmpty(zipPath) && !TextUtils.isEmpty(targetDir)) {
                File zipFile = new File(zipPath);
                if (!zipFile.exists()) {
                    if (task.getCancelState().cancelled) {
                        if (ls != null) ls.reload();
                        return;
                    } else {
                        if (ls != null) ls.refresh();
                        return;
                    }
                } else {
                    File tdir = new File(targetDir);
                    // Only the target root is created here. Parent directories for each entry are
                    // handled inside extractZip.
                    if (!tdir.exists()) tdir.mkdirs();
                    CallbackHolder callback = new CallbackHolder(ls);
                    try {
                        if (task.getCancelState().cancelled && ls != null) ls.reload();
                        extractZip(zipFile, tdir, callback, task);
                        if (task.getCancelState().cancelled) {
                            if (ls != null) ls.reload();
                        } else {
                            if (ls != null) ls.setUrl(task.getExtractedFiles());
                        }
                    } catch (Throwable e) {
                        if (task.getCancelState().cancelled) {
                            if (ls != null) ls.reload();
                        } else {
                            if (ls != null) ls.refresh();
                        }
                    }
                }
            } else {
                if (task.getCancelState().cancelled) {
                    if (ls != null) ls.reload();
                    return;
                } else {
                    if (ls != null) ls.refresh();
                    return;
                }
            }
        }
    }

    /**
     * The first pass records file names and sums their sizes. The second pass writes the files.
     * callback must be a CallbackHolder, because the second pass casts it to reach the listener.
     */
    public static void extractZip(
            File zipFile,
            File targetDir,
            UnzipCallback callback,
            UnzipTask task) throws IOException {
        // Accumulates each file entry name followed by ';'. For example, entries a.html and b.js
        // give "a.html;b.js;".
        StringBuffer td = new StringBuffer();
        CancelState cancelState = task.getCancelState();
        // This sum is the denominator for percent progress. ZipEntry.getSize returns -1 for
        // entries whose size is unknown while streaming, which lowers the total, and progress is
        // reported only while the total is positive.
        long progressTotal = 0;
        FileInputStream is = null;
        InputStream checkedInputStream;
        ZipInputStream zipInputStream = null;
        ZipEntry zipEntry;
        // First pass: collect entry names and the total uncompressed size
        try {
            is = new FileInputStream(zipFile);
            checkedInputStream = new CheckedInputStream(is, new CRC32());
            zipInputStream = new ZipInputStream(checkedInputStream);
            progressTotal = 0;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                if (cancelState != null && cancelState.cancelled) {
                    zipInputStream.closeEntry();
                    zipInputStream.close();
                    checkedInputStream.close();
                    is.close();
                    break;
                }
                // Directory entries are neither name-checked nor listed in this pass.
                if (!zipEntry.isDirectory()) {
                    // An unsafe name ends the scan with an error.
                    if (!isSafeEntryName(zipEntry.getName())) {
                        throw new IOException("Unsafe entry name");
                    }
                    td.append(zipEntry.getName()).append(";");
                }
                progressTotal += zipEntry.getSize();
                zipInputStream.closeEntry();
            }
            // If no file names were collected, the string is empty, so setExtractedFiles leaves
            // the previous value, which starts as null.
            task.setExtractedFiles(td.toString());
            zipInputStream.close();
            checkedInputStream.close();
            is.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            if (zipInputStream != null) zipInputStream.close();
            else if (is != null) is.close();
            throw ex instanceof IOException ? (IOException) ex : new IOException(ex);
        }
        // Second pass: extract the entries and report progress
        is = new FileInputStream(zipFile);
        checkedInputStream = new CheckedInputStream(is, new CRC32());
        zipInputStream = new ZipInputStream(checkedInputStream);
        long progressUnzipped = 0;
        try {
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            if (cancelState != null && cancelState.cancelled) {
                zipInputStream.closeEntry();
                break;
            }
            final String name = targetDir.getPath() + File.separator + zipEntry.getName();
            // An unsafe directory entry is skipped silently. An unsafe file entry triggers refresh
            // and stops extraction, leaving earlier files already written.
            if (!isSafeEntryName(zipEntry.getName())) {
                if (zipEntry.isDirectory()) {
                    zipInputStream.closeEntry();
                    continue;
                }
                WebPageView ls = ((CallbackHolder) callback).delegate;
                if (ls != null) ls.refresh();
                break;
            }
            final File targetFile = new File(name);
            final File parentFile = targetFile.getParentFile();
            // Creates the parent and grandparent directly and uses ensureParentDirs for any higher
            // levels. Because safe names contain no separator, the parent here is normally
            // targetDir itself.
            if (!parentFile.exists()) {
                File pf = parentFile.getParentFile();
                if (!pf.exists()) {
                    ensureParentDirs(pf);
                    pf.mkdir();
                }
                parentFile.mkdir();
            }
            if (!zipEntry.isDirectory()) {
                // The bytes written for all earlier entries are kept so that the progress of this
                // entry adds to them.
                long unzippedBefore = progressUnzipped;
                final BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(targetFile));
                byte[] readBuffer = new byte[1024];
                long progressUnzippedInner = 0;
                int len;
                try {
                // Copies in chunks of at most 1024 bytes. A cancel in the middle of a file stops
                // the loop and leaves that file partly written.
                while ((len = zipInputStream.read(readBuffer, 0, 1024)) != -1) {
                    if (cancelState != null && cancelState.cancelled) {
                        break;
                    }
                    outputStream.write(readBuffer, 0, len);
                    progressUnzippedInner += len;
                    if (progressTotal > 0) {
                        // Worked example: total 1000, a first entry of 300 bytes already written,
                        // and 512 bytes written of the second gives (512 + 300) * 100 / 1000 = 81
                        // percent.
                        long currentProgress = (progressUnzippedInner + unzippedBefore) * 100L / progressTotal;
                        // Skipping here sends the loop back to its top check, which then breaks,
                        // so no progress is reported after a cancel.
                        if (cancelState != null && cancelState.cancelled) {
                            continue;
                        }
                        CallbackHolder holder = (CallbackHolder) callback;
                        // Exceptions thrown by the listener are swallowed so that progress
                        // reporting cannot abort the extraction.
                        try {
                            WebPageView ls = holder.delegate;
                            if (ls != null) ls.setProgress(currentProgress);
                        } catch (Exception ignored) {
                        }
                    }
                }
                } finally {
                    // Closing in finally releases the file handle even when a read or write throws
                    // partway through an entry.
                    outputStream.close();
                }
                progressUnzipped += progressUnzippedInner;
            } else {
                //noinspection ResultOfMethodCallIgnored
                targetFile.mkdirs();
            }
            zipInputStream.closeEntry();
        }
        } finally {
            zipInputStream.close();
            checkedInputStream.close();
            is.close();
        }
    }

    /**
     * Only sets the volatile flag. The running extraction notices it at its next entry or chunk
     * check, and startUnzip then calls reload.
     */
    public void cancelUnzip() {
        if (task != null) task.cancel();
    }

    /**
     * Ensure that all intermediate directories from the root up to (but not
     * including) the specified file exist, creating them if necessary.
     * 找到最后一个不存在的父目录，然后把这条路径上的父目录都按顺序创建出来
     *
     * @param path The destination path of a file to be created.
     */
    public static void ensureParentDirs(File path) {
        // Recurses upward until it reaches an existing ancestor, then creates the missing
        // directories from the top down. Example: with /a existing, path /a/b/c/f creates /a/b and
        // then /a/b/c. The given path itself is never created.
        File parent = path.getParentFile();
        if (!parent.exists()) {
            ensureParentDirs(parent);
            parent.mkdir();
        }
    }

    public static boolean isSafeEntryName(String name) {
        // Rejects '..', both slash kinds and '%', so only flat names placed directly in the target
        // directory pass.
        return !(name.contains("..") || name.contains("/") || name.contains("\\") || name.contains("%"));
    }

    /**
     * Has no methods. extractZip casts its callback argument to CallbackHolder to reach the
     * listener.
     */
    public interface UnzipCallback {
    }

    public static class CancelState {
        /**
         * Declared volatile so that a cancel set on another thread is seen by the extraction loops
         * running on the caller's thread.
         */
        public volatile boolean cancelled;

        public CancelState() {
            cancelled = false;
        }
    }

    public static class UnzipTask {
        /**
         * A semicolon-separated list of file names from the scan pass, passed to the listener's
         * setUrl on success.
         */
        public String extractedFiles;
        public WebPageView listener = null;
        public CancelState cancelState = new CancelState();
        public String zipPath;
        public String targetDir;

        /**
         * The paths are read from taskInfo once, so later changes to taskInfo do not affect this
         * task.
         */
        public UnzipTask(LifecycleAware taskInfo, WebPageView listener) {
            this.zipPath = taskInfo.getZipPath();
            this.targetDir = taskInfo.getTargetDir();
            this.listener = listener;
        }

        public void cancel() {
            this.cancelState.cancelled = true;
        }

        public void setExtractedFiles(String extractedFiles) {
            // Values of length 0 or 1 are ignored. An empty scan therefore cannot overwrite a list
            // already stored.
            if (extractedFiles.length() > 1)
                this.extractedFiles = extractedFiles;
        }

        public String getTargetDir() {
            return targetDir;
        }

        public String getExtractedFiles() {
            return extractedFiles;
        }

        public CancelState getCancelState() {
            return cancelState;
        }

        public WebPageView getListener() {
            return listener;
        }

        public String getZipPath() {
            return zipPath;
        }
    }
}
