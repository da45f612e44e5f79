/*
 * Rates the CPU on a 0–10 scale from the core count and each core's maximum clock, read from Linux
 * sysfs. updatePerformanceLevel first calls readCpuFrequencies to fill the shared public fields,
 * then blends a clock tier (60%) with a core tier (40%).
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class CpuPerformanceMonitor {
    /**
     * 0-10 级别
     */
    public int performanceLevel = -1;

    //核心数
    public int coreCount;

    //最大频率
    public float maxFreq = 0.0f;
    //最小频率
    public float minFreq;
    //平均频率
    public float avgFreq = Float.MAX_VALUE;

    //高端机频率级别 依次 降序
    public float[] highThresholds = new float[]{1.9f, 1.8f, 1.7f, 1.5f, 1.4f, 1.2f, 1f, 0.9f, 0.8f};
    //低端机频率级别 依次 降序
    public float[] lowThresholds = new float[]{2.4f, 2.2f, 2.0f, 1.8f, 1.5f, 1.3f, 1.2f, 1f, 0.9f};


    /**
     * Example: 8 cores at 2.4 GHz give freqLevel 10 and coreLevel 9, so (int)(6.0 + 3.6) = 9,
     * because the cast truncates.
     */
    public void updatePerformanceLevel() {

        readCpuFrequencies();

        int level = 0;
        // Eight or more cores use the table with lower GHz steps.
        float[] thresholds= coreCount>=8? highThresholds:lowThresholds;
        //频率等级 计算
        int freqLevel = 1;
        // The first threshold reached wins, so index i yields 10 - i; a clock below every entry
        // keeps freqLevel 1.
        for (int i = 0; i < thresholds.length; i++) {
            if (maxFreq>=thresholds[i]) {
                freqLevel = 10 - i;
                break;
            }
        }
        //核心等级 计算
        int coreLevel=0;
        if(coreCount>= 16){
            coreLevel=10;
        }else if(coreCount>= 8){
            coreLevel=9;
        }else if(coreCount>= 6){
            coreLevel=8;
        }else if(coreCount>= 4){
            coreLevel=6;
        }else if(coreCount>= 2){
            coreLevel=4;
        }


        //0.6 频率 0.4核心
        level = (int)(freqLevel * 0.6f + coreLevel * 0.4f);
        performanceLevel = level;
    }

    /**
     * cpu频率
     */
    public final void readCpuFrequencies() {
        // maxFreq and minFreq are never reset, so repeated calls keep the extremes from earlier
        // runs.
        coreCount = Runtime.getRuntime().availableProcessors();
        if (coreCount > 0) {
            FileReader reader=null;
            BufferedReader bufferedReader=null;
            try {
                float[] cpuSpeeds = new float[coreCount];
                float sumSpeeds = 0f;
                for (int core = 0; core < coreCount; core++) {
                    // Cores lacking this file add nothing to the sum, yet they still count in the
                    // average's divisor.
                    File cpuInfoMaxFreqFile = new File("/sys/devices/system/cpu/cpu" + core + "/cpufreq/cpuinfo_max_freq");
                    if (!cpuInfoMaxFreqFile.exists()) {
                        continue;
                    }
                    reader= new FileReader(cpuInfoMaxFreqFile);
                    bufferedReader = new BufferedReader(reader);
                    String content = bufferedReader.readLine();
                    if (content != null) {
                        // The file holds kHz, so dividing by 1000000 gives GHz: 2400000 becomes
                        // 2.4. A non-numeric line throws, which ends the loop and leaves avgFreq
                        // unchanged.
                        float freq = Long.parseLong(content) / 1000000f;
                        cpuSpeeds[core] = freq;
                        if (maxFreq < freq) {
                            maxFreq = freq;
                        }

                        // Zero marks minFreq as unset, so the first parsed value is taken.
                        if (minFreq == 0f || minFreq > freq) {
                            minFreq = freq;
                        }

                        sumSpeeds += freq;
                    }
                    try {
                        reader.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
                // Rounds to two decimals: a sum of 13.7 over 8 cores gives round(171.25)/100 =
                // 1.71.
                avgFreq = Math.round(sumSpeeds * 100 / coreCount)/100f;
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
