/*
 * Callback contract that reports download completion, warnings, errors, resume and byte progress,
 * and asks whether an error should be retried.
 */
package unnamed;

public interface DownloadListener2{
    void onComplete();
    void onWarn(Exception ex);
    void onError(Exception ex);
    boolean shouldRetry(Exception ex);
    void onResume(long connected);
    void onProgress(com.liulishuo.filedownloader.download.b task,long soFarBytes,long totalBytes);
}
