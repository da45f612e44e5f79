/*
 * Time helper: now() reads the boot-relative nanosecond clock, and elapsedSince converts the gap
 * from such a reading to milliseconds, e.g. 2,500,000 ns gives 2.5.
 */
package unnamed;

import android.os.SystemClock;

/** 返回时间差，主要使用了android.os.SystemClock#elapsedRealtimeNanos() */
public abstract class ElapsedTime {
  public static final double NANOS_TO_MILLIS = 1 / Math.pow(10, 6);
  public static double elapsedSince(long nano){
    return (now() - nano)*NANOS_TO_MILLIS;
  }
  public static long now(){
    return SystemClock.elapsedRealtimeNanos();
  }
}
