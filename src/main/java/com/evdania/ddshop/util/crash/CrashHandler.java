/*
 * Installs itself as the default uncaught-exception handler. For each crash it appends the time,
 * the device and the stack trace to crash_log.txt under the external cache, then passes the crash
 * on to the handler that was installed before it.
 */
package com.evdania.ddshop.util.crash;

import android.content.Context;

import com.evdania.ddshop.util.DeviceInfoUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常写入 externalCache/crash/log/crash_log.txt, 下次启动时上传 (MyApplication)
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // The check keeps a second init from storing this handler as its own predecessor, which
        // would make uncaughtException call itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // The log is written before delegating, so it is on disk before the earlier handler runs.
        saveCrashLog(throwable);
        if (defaultHandler != null) defaultHandler.uncaughtException(thread, throwable);
    }

    private void saveCrashLog(Throwable throwable) {
        // Without init, or without an external cache directory, the crash is not logged.
        if (context == null || context.getExternalCacheDir() == null) return;
        File dir = new File(context.getExternalCacheDir() + "/crash/log/");
        if (!dir.exists() && !dir.mkdirs()) return;
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        // Appending (true) keeps earlier crashes in the file. Any write error is swallowed so the
        // handler itself does not throw.
        try (FileWriter writer = new FileWriter(new File(dir, "crash_log.txt"), true)) {
            writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date())
                    + " " + DeviceInfoUtil.getDeviceBrand() + " " + DeviceInfoUtil.getSystemModel()
                    + " Android " + DeviceInfoUtil.getSystemVersion() + "\n" + trace + "\n");
        } catch (Exception ignored) {
        }
    }
}
