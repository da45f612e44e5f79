/*
 * Listener for the lifecycle of a download task: its start, a trial connection, a choice between
 * starting over and resuming from a breakpoint, connect and fetch events for each block, and an
 * end with its cause.
 */
package unnamed;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

public interface DownloadCallback {

    void taskStart(DownloadTask task);


    void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields);
    void connectTrialEnd(DownloadTask task, int responseCode,
                         Map<String, List<String>> responseHeaderFields);


    /**
     * Receives the reason resumption failed, so the download restarts from the beginning; the
     * breakpoint variant below gets no cause.
     */
    void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause);

    void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info);

    void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields);

    void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields);

    void fetchStart(DownloadTask task, int blockIndex, long contentLength);

    void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes);

    void fetchEnd(DownloadTask task, int blockIndex, long contentLength);


    /**
     * realCause carries the underlying exception alongside the end cause.
     */
    void taskEnd(DownloadTask task, EndCause cause,
                 Exception realCause);
}
