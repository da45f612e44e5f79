// Stand-in for the Motu crash reporter's settings (Alibaba HA, not served): holds the switches the app sets.
package com.alibaba.motu.crashreporter;

/**
 * Holds switches; the dump-log setters only store private fields that nothing here reads.
 */
public class ReporterConfigure {
    public boolean enableCatchUncaughtException;
    public boolean enableCatchNativeException;
    public boolean enableCatchANRException;
    public boolean enableBreakPadDump;
    public boolean closeMainLooperMonitor;
    public boolean isCloseMainLooperSampling;
    public boolean enableDeduplication;
    public boolean enableUncaughtExceptionIgnore;
    private boolean enableDumpSysLog;
    private boolean enableDumpRadioLog;
    private boolean enableDumpEventsLog;

    public void setEnableDumpSysLog(boolean enable) {
        enableDumpSysLog = enable;
    }

    public void setEnableDumpRadioLog(boolean enable) {
        enableDumpRadioLog = enable;
    }

    public void setEnableDumpEventsLog(boolean enable) {
        enableDumpEventsLog = enable;
    }
}
