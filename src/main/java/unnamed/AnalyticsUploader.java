/*
 * Saves a details record in the background. The task runs on ErrorLogger's executor and holds the
 * class lock, so concurrent saves run one at a time. It keys the record by a digest of the encoded
 * details and writes a timestamped fragment through ReportStore. Any Throwable goes to
 * ErrorLogger.report instead of being thrown.
 */
package unnamed;

import android.content.Context;

import java.util.Vector;

public abstract class AnalyticsUploader {
    public static void uploadDetails(final String details, final Context context) {
        ErrorLogger.getExecutor().submit(new Runnable() {
            @Override
            public final void run() {
                synchronized (AnalyticsUploader.class) {
                    try {
                        String s = DigestUtil.digest(StringDecoder.encode(details));
                        ReportConfig config = ReportStore.newConfig(null);
                        Vector records = LogCache.records;
                        ReportStore.init(context, config, "j", 50, 102400, "10");
                        if (config.cipher == null) {
                            config.cipher = new CipherAdapter(new CipherDecrypter(new ByteTransform()));
                        }
                        // details is appended unquoted and unescaped, so it must already be valid
                        // JSON value text.
                        ReportStore.save(s, StringDecoder.encode(" \"timestamp\":\"" + StringDecoder.formatTime(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss") + "\",\"details\":" + details), config);
                    } catch (Throwable e) {
                        ErrorLogger.report(e, "mam", "ap");
                    }
                }
            }
        });
    }
}
