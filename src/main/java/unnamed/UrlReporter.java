/*
 * Builds a RequestStat for one finished request: the elapsed time, the last path segment, and a
 * success flag or the error details. It passes the stat to the trace context as a
 * RequestStatRecorder. Nothing is recorded when the context is null or the path starts with
 * /simulator/.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.net.URL;

public abstract class UrlReporter {

    public static final void reportRequest(TraceContext traceContext, URL url, long startTime, int responseCode, String message) {
        if (traceContext != null) {
            int success = 0;
            // requests under /simulator/ are not recorded
            if (url == null || TextUtils.isEmpty(url.getPath()) || !url.getPath().startsWith("/simulator/")) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                RequestStat stat = new RequestStat();
                // startTime must come from SystemClock.elapsedRealtime; e.g. a start of 5000 and a
                // current value of 5300 give a costTime of 300.
                stat.costTime = elapsedRealtime - startTime;
                String path;
                if (url != null && !TextUtils.isEmpty(path = url.getPath())) {
                    // keep only the last path segment
                    if (path.contains("/")) {
                        String[] segments = url.getPath().split("/");
                        if (segments != null && segments.length > 0) {
                            // "/api/v1/login" becomes "login". "/" splits into an empty array, so
                            // the path stays "/".
                            path = segments[segments.length - 1];
                        }
                    }
                } else {
                    path = "";
                }
                stat.path = path;
                // Only 200 counts as success; any other code, 204 included, stores the code and
                // message instead.
                if (responseCode == 200) {
                    success = 1;
                } else {
                    stat.errorCode = responseCode;
                    stat.errorMessage = message;
                }
                // The trace context is cast to RequestStatRecorder, so a context of another type
                // throws ClassCastException here.
                stat.success = success;
                ((RequestStatRecorder) traceContext).record(stat);
            }
        }
    }
}
