/*
 * Keeps a process-wide listener registry that is locked on the main Looper's monitor, and
 * schedules a batch of log, config and data steps no more than once per 60 seconds. It also has
 * three helpers: one builds a file path under the app's files directory, one matches keywords
 * against a stack-frame line, and one reads a string from private shared preferences. scheduleInit
 * and the listener methods share only static state, and no call order is required between them.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.amap.api.col._3sl.m3;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.RejectedExecutionException;

public abstract class CrashReporter {

    /**
     * Wall-clock milliseconds of the last accepted scheduleInit call; it starts at 0, so the first
     * call always passes the throttle.
     */
    public static long lastRunTime;

    public static Vector<CrashListener> listeners = new Vector<>();

    /**
     * Joins the fixed "/a/" segment onto the files directory, e.g. sFileName "x" gives
     * "<filesDir>/a/x"; the name is not checked for separators.
     */
    public static String getFilePath(Context context, String sFileName) {
        return context.getFilesDir().getAbsolutePath() + "/a/" + sFileName;
    }

    public static List<CrashListener> getListeners() {
        try {
            synchronized(Looper.getMainLooper()) {
                // Hands out the live Vector that addListener mutates, not a snapshot.
                return CrashReporter.listeners;
            }
        } catch(Throwable e) {
            e.printStackTrace();
            return CrashReporter.listeners;
        }}

    /**
     * 后台任务，每分钟最多调度一次
     * @param context 上下文
     */
    public static void scheduleInit(final Context context) {
        try {
            // Example: last accepted run at 100000 ms and a call at 150000 gives 50000 < 60000, so
            // it returns; a call at 160000 goes on.
            if (System.currentTimeMillis() - lastRunTime < 60L * 1000L) {
                return;
            }

            // The stamp is set before the task is submitted, so a submit that throws still blocks
            // further calls for the next minute.
            lastRunTime = System.currentTimeMillis();
            m3.k().h(new BaseTask() {
                @Override
                public void runTask() {
                    try {
                        // The steps run in this order, and a throw from any of them skips all the
                        // steps after it in this run.
                        ModuleInit.processLogs(context);
                        ModuleInit.processCachedLogs(context);
                        ModuleInit.processPendingLogs(context);
                        ConfigLoader.load(context);
                        DataCollector.collect(context);
                    }
                    catch (RejectedExecutionException e) {
                        // rejected by the executor; ignored
                    }
                    catch (Throwable e) {
                        ErrorLogger.log(e, "Lg", "proL");
                    }
                }
            });
        }
        catch (Throwable e) {
            ErrorLogger.log(e, "Lg", "proL");
        }
    }


    public static void addListener(CrashListener listener) {
        try {
            synchronized (Looper.getMainLooper()) {
                // Null listeners and listeners already present (by equals) are ignored; any
                // failure is swallowed silently.
                if (listener != null && !listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        } catch (Throwable ignore) {

        }
    }

    /**
     * 匹配堆栈消息
     */
    public static boolean matchesStackTrace(String[] keywords, String stack) {
        // Null keywords, a null stack or an empty keywords array all give false.
        if (keywords != null && stack != null) {
            try {
                String[] keywordsNonNull = keywords;

                for(String keyword : keywordsNonNull) {
                    stack = stack.trim();
                    // Matches a trimmed frame line such as "at com.demo.Foo.run(Foo.java:10)" for
                    // keyword "com.demo", but rejects frames that mention uncaughtException.
                    if (stack.startsWith("at ") && stack.contains(keyword + ".") && stack.endsWith(")") && !stack.contains("uncaughtException")) {
                        return true;
                    }
                }
                return false;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static String getConfigValue(Context context, String key) {
        // Mode 0 opens the preferences file as private, and a missing key yields "".
        return context .getSharedPreferences("AMSKLG_CFG", 0).getString(key, "");
    }
}
