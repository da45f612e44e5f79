/*
 * Builds a crash-reporter configuration and then enables the Motu crash reporter with values taken
 * from an AliHaConfig. In that configuration only uncaught Java exceptions are caught, while
 * native crashes, ANR detection and breakpad dumps are off. start calls createConfigure, replaces
 * one flag from the caller's config, enables the reporter, registers lifecycle callbacks and adds
 * a Java crash listener. Any exception thrown along the way is logged and swallowed, so app
 * startup carries on without crash monitoring.
 */
package com.evdania.ddshop.app;

import android.util.Log;

import com.alibaba.ha.adapter.AliHaConfig;
import com.alibaba.ha.adapter.service.crash.CrashActivityCallBack;
import com.alibaba.ha.adapter.service.crash.CrashService;
import com.alibaba.motu.crashreporter.MotuCrashReporter;
import com.alibaba.motu.crashreporter.ReporterConfigure;

/**
 * 监控Java崩溃
 */
public final class JavaCrashReporter {

    /**
     * The private constructor keeps the class static-only.
     */
    private JavaCrashReporter(){

    }

    public static ReporterConfigure createConfigure() {
        ReporterConfigure configure = new ReporterConfigure();
        // # 崩溃捕获配置
        configure.enableCatchUncaughtException = true; // #（可选）是否使用阿里SDK捕获Java崩溃
        configure.enableCatchNativeException = false; // #（可选）是否启用阿里SDK捕获原生C/C++崩溃
        configure.enableCatchANRException = false; // #（可选）是否打开ANR检测
        configure.enableBreakPadDump = false; // #（可选）是否打开google breakpad用于输出C/C++崩溃的dump

        configure.closeMainLooperMonitor = true; // #（可选）关闭主线程监控
        configure.isCloseMainLooperSampling = true; // 是否不采样主线程

        configure.enableDeduplication = false; // #（可选）去重策略，false关闭
        configure.enableUncaughtExceptionIgnore = false; // #（可选）是否忽略非主线程的异常

        configure.setEnableDumpSysLog(true);
        configure.setEnableDumpRadioLog(true);
        configure.setEnableDumpEventsLog(true);
        return configure;
    }

    public static void start(AliHaConfig config) {
        try {
            ReporterConfigure reporterConfigure = createConfigure();

            // This replaces the false set in createConfigure, so only callers of createConfigure
            // alone keep false.
            reporterConfigure.enableUncaughtExceptionIgnore = config.enableInterceptNotMainThreadException;

            String appKey = config.appKey;
            // Boolean.TRUE.equals treats a null isAliyunos as false; for example, appKey "k" with
            // null gives "k@android".
            String ccode = Boolean.TRUE.equals(config.isAliyunos) ? "@aliyunos" : "@android";
            String utdid = config.appKey;

            MotuCrashReporter reporter = MotuCrashReporter.getInstance();
            reporter.enable(config.context, appKey + ccode, utdid,
                    config.appSecret, config.appVersion, config.channel,
                    config.userNick, reporterConfigure);
            // Lifecycle callbacks are registered only after enable has returned without throwing.
            reporter.registerLifeCallbacks(config.context);

            CrashService.addJavaCrashListener(new CrashActivityCallBack());
        } catch (Exception e) {
            Log.e("JavaCrashReporter", "Java 崩溃监控初始化失败", e);
        }
    }
}
