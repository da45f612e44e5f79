/*
 * Collects device and runtime performance figures (CPU, memory, GPU and OpenGL capability) and
 * condenses them into small integer levels and scores. init stores the application context, an
 * optional handler and a process sampler, and registers a lifecycle observer. Until init runs,
 * every getter returns a fresh default object and caches nothing. After that, each getter builds
 * its stats object on first call and keeps it in a volatile field. Device info and CPU capability
 * are computed once, while CPU load and memory figures are re-read on each call. levelOf turns raw
 * values into levels against descending thresholds, with 0 as the best band, and getScores
 * combines those levels.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Process;

import com.alibaba.ha.protocol.lifecycle.AppLifecycleSubject;

public class PerfMonitor {

    public PerfMonitor() {

    }

    public static PerfMonitor getInstance() {
        return SingletonHolder.getInstance();
    }

    public static abstract class SingletonHolder {
        public static PerfMonitor INSTANCE = new PerfMonitor();

        public static PerfMonitor getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the index of the first stage that {@code val} reaches; non-negative values
     * below every stage map to {@code stages.length}, -1 and other negatives map to -1.
     */
    public final int levelOf(int val, int... stages) {
        // Example with stages 8 and 5: 9 gives 0, 7 gives 1 and 3 gives 2. The loop stops at the
        // first stage the value reaches, so stages are listed from highest to lowest.
        if (-1 == val) {
            return -1;
        }
        int i = 0;
        for (; i < stages.length; i++) {
            if (val >= stages[i]) {
                break;
            }
        }
        if (i == stages.length) {
            i = -1;
        }
        if (i == -1 && val >= 0) {
            return stages.length;
        }
        return i;
    }

    public Context appContext;
    public Handler handler;

    public volatile CpuStats cpuStats;
    public volatile MemoryStats memStats;
    public volatile DeviceInfo deviceInfo;
    public volatile ProcessSampler sampler;
    public volatile MemoryReader memoryReader;
    public volatile Scores scores;


    /**
     * {@link CpuStats#coresCount}
     * {@link CpuStats#maxFreqOfAvg}
     * {@link CpuStats#performanceScore}
     * {@link CpuStats#performanceLevel}
     * {@link CpuStats#appLoad}
     * {@link CpuStats#systemLoad}
     * {@link CpuStats#systemLevel}
     */
    public CpuStats getCpuStats() {
        if (null == appContext) {
            return new CpuStats();
        } else if (cpuStats == null) {
            // CPU capability is probed only on the first call that has a context; later calls
            // reuse the stored cores, frequency and performance figures.
            CpuPerformanceMonitor cpuPerformanceMonitor = new CpuPerformanceMonitor();
            cpuPerformanceMonitor.updatePerformanceLevel();

            // init creates the sampler, so this only fills in a sampler that is still missing at
            // this point.
            if (sampler == null) {
                sampler = new ProcessSampler(Process.myPid(), handler);
            }
            cpuStats = new CpuStats();

            cpuStats.coresCount = cpuPerformanceMonitor.coreCount;
            cpuStats.maxFreqOfAvg = cpuPerformanceMonitor.avgFreq;
            cpuStats.performanceScore = cpuPerformanceMonitor.performanceLevel;
            cpuStats.performanceLevel = levelOf(cpuPerformanceMonitor.performanceLevel, 8, 5);
        }

        // Load figures are refreshed on every call, so the cached object is changed in place each
        // time.
        cpuStats.appLoad = sampler.getAppCpuUsage();
        cpuStats.systemLoad = sampler.getSystemCpuUsage();
        // Example: a system load of 35 leaves 65, which is below 90 but reaches 60, so systemLevel
        // is 1.
        cpuStats.systemLevel = levelOf((int) (100 - cpuStats.systemLoad), 90, 60, 20);
        return cpuStats;
    }

    /**
     * {@link DeviceInfo#ram}
     * {@link DeviceInfo#cpuMaxFreq}
     * {@link DeviceInfo#cpuCores}
     * {@link DeviceInfo#glVer}
     * {@link DeviceInfo#gpuLevel}
     */
    public DeviceInfo getDeviceInfo() {
        if (null == appContext) {
            return new DeviceInfo();
        } else if (deviceInfo == null) {
            DeviceInfoReader deviceInfoReader = DeviceInfoReader.read(appContext);

            deviceInfo = new DeviceInfo();

            deviceInfo.ram = deviceInfoReader.ramGb;
            deviceInfo.cpuCores = deviceInfoReader.cpuCores;
            deviceInfo.cpuMaxFreq = deviceInfoReader.cpuFreqGhz;

            GlCapability glProbe = new GlCapability();
            glProbe.detect(appContext);
            deviceInfo.glVer = String.valueOf(glProbe.glVersion);
            // With stages 8 and 6, a probe level of 7 maps to 1 and a level of 5 maps to 2.
            deviceInfo.gpuLevel = levelOf(glProbe.level, 8, 6);
        }
        return deviceInfo;
    }

    /**
     * {@link MemoryStats#totalRam}
     * {@link MemoryStats#availRam}
     * {@link MemoryStats#totalJiffies}
     * {@link MemoryStats#idleJiffies}
     * {@link MemoryStats#totalSwap}
     * {@link MemoryStats#usedSwap}
     * {@link MemoryStats#procPss}
     * {@link MemoryStats#procPd}
     * {@link MemoryStats#procPc}
     * {@link MemoryStats#ramMemLevel}
     * {@link MemoryStats#usrMemLevel}
     */
    public MemoryStats getMemoryStats() {
        if (null == appContext) {
            return new MemoryStats();
        } else if (memStats == null) {
            memStats = new MemoryStats();
            // The reader is created together with the stats object, so both exist on every later
            // call.
            memoryReader = new MemoryReader();
        }
        try {
            long[] ram = memoryReader.readRamInfo();
            memStats.totalRam = ram[0];
            memStats.availRam = ram[1];
            long[] cpu = memoryReader.readCpuTimes();
            memStats.totalJiffies = cpu[0];
            memStats.idleJiffies = cpu[1];

            // This percentage is idle over total jiffies. With a total of 0 it stays -1, so 100 -
            // ramLoad is 101, which maps to level 0.
            int ramLoad = -1;
            if (cpu[0] != 0) {
                // Example: 250 idle of 1000 total jiffies gives 25, so 100 - 25 = 75 and
                // percentLevel1 is 0.
                ramLoad = (int) (cpu[1] * 100.0D / cpu[0]);
            }
            long[] swap = memoryReader.readSwapInfo();
            memStats.totalSwap = swap[0];
            memStats.usedSwap = swap[1];
            int swapLoad = -1;
            if (swap[0] != 0) {
                swapLoad = (int) (swap[1] * 100.0D / swap[0]);
            }
            long[] info = memoryReader.readProcessMemory(appContext, Process.myPid());
            memStats.procPss = info[0];
            memStats.procPd = info[1];
            memStats.procPc = info[2];
            // The total is cast to int and compared with 5,242,880 and 2,621,440. For example,
            // 3,000,000 falls between the two and gives level 1.
            memStats.ramMemLevel = levelOf((int) (memStats.totalRam), 5 * 1024 * 1024, 1024 * 1024 * 2 + 1024 * 512);
            int percentLevel1 = levelOf(100 - ramLoad, 70, 50, 30);
            int percentLevel2 = levelOf(100 - swapLoad, 60, 40, 20);
            // Averages the two levels and rounds half up: levels 0 and 1 give 0.5, which
            // Math.round turns into 1.
            int memlevel = (int) Math.round(((percentLevel1 + percentLevel2) / 2.0f));
            memStats.usrMemLevel = memlevel;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return memStats;
    }

    /**
     * {@link Scores#devScore}
     * {@link Scores#usrDevScore}
     * {@link Scores#usrSysScore}
     */
    public Scores getScores() {
        if (null == appContext) {
            return new Scores();
        } else if (scores == null) {
            scores = new Scores();
            // The three getters run only for stats that are missing, so memory figures that
            // already exist are not re-read here.
            if (memStats == null) {
                getMemoryStats();
            }
            if (cpuStats == null) {
                getCpuStats();
            }
            if (deviceInfo == null) {
                getDeviceInfo();
            }
            // The weights sum to 3, so dividing by 3 gives a weighted average of levels. For
            // example, memory 1, CPU 0 and GPU 1 give (0.9 + 0 + 0.6) / 3 = 0.5, which rounds to
            // 1.
            float devS = 0.9f * memStats.ramMemLevel + 1.5f * cpuStats.performanceLevel + 0.6f * deviceInfo.gpuLevel;
            scores.devScore = (int) Math.round(devS / 3.0f);
            scores.usrDevScore = (int) Math.round((memStats.usrMemLevel + cpuStats.systemLevel) / 2.0f);
        } else {
            if (memStats == null) {
                getMemoryStats();
            }
            if (cpuStats == null) {
                getCpuStats();
            }
            if (deviceInfo == null) {
                getDeviceInfo();
            }
            // Later calls recompute only usrDevScore, weighting memory 0.8 and CPU 1.2 instead of
            // equally; devScore keeps its first value.
            scores.usrDevScore = (int) Math.round((0.8f * memStats.usrMemLevel + 1.2f * cpuStats.systemLevel) / 2.0f);
        }
        return scores;
    }


    public void pause() {
        if (sampler != null) {
            // Sets the sampler interval to 0; resume puts back the sampler's defaultInterval.
            sampler.setSamplingInterval(0L);
        }
    }

    public void resume() {
        if (sampler != null) {
            sampler.setSamplingInterval(sampler.defaultInterval);
        }
    }

    public void init(Application application) {
        init(application, null);
    }

    public void init(Application application, Handler handler) {
        this.appContext = application;
        this.handler = handler;
        if (sampler == null) {
            // The sampler is kept across repeated init calls, but each call creates and registers
            // a new lifecycle observer.
            sampler = new ProcessSampler(Process.myPid(), this.handler);
        }
        lifecycleObserver = new AppLifecycleObserver();
        AppLifecycleSubject.getInstance().addObserver(lifecycleObserver);
    }

    public AppLifecycleObserver lifecycleObserver;

    /**
     * Non-static inner class, so each instance holds a reference to this monitor. These defaults
     * are what getDeviceInfo returns before init.
     */
    public class DeviceInfo {

        public float ram = 0.0f;
        public int cpuMaxFreq = 0;
        public int cpuCores = 0;
        public String glVer = "0";
        public int gpuLevel = -1;
    }

    public class Scores {

        public int devScore;
        public int usrSysScore = -1;
        public int usrDevScore = -1;
    }

    /**
     * The -1 and 0 defaults are what a CpuStats returned before init carries.
     */
    public class CpuStats {

        public int coresCount = 0;
        public float maxFreqOfAvg = 0.0f;
        public float appLoad = -1.0f;
        public float systemLoad = -1.0f;
        public int performanceScore = -1;
        public int performanceLevel = -1;
        public int systemLevel = -1;
    }


    public class MemoryStats {
        public long totalRam;
        public long availRam;
        public long totalJiffies;
        public long idleJiffies;
        public long totalSwap;
        public long usedSwap;
        public long procPss;
        public long procPd;
        public long procPc;
        public int ramMemLevel = -1;
        public int usrMemLevel = -1;
    }


}
