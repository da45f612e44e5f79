/*
 * Holds two shared marker tokens for channel internals and converts between nanosecond and
 * millisecond durations, saturating instead of overflowing.
 */
package unnamed;

public abstract class ChannelUtilsKt {
   public static final ClosedToken REMOVED_TASK = new ClosedToken("REMOVED_TASK");
   public static final ClosedToken CLOSED_EMPTY = new ClosedToken("CLOSED_EMPTY");

   public static final ClosedToken getREMOVED_TASK() {
      return REMOVED_TASK;
   }

   public static final ClosedToken getCLOSED_EMPTY() {
      return CLOSED_EMPTY;
   }

   public static final long nanosToMillis(long $this$nanosToMillis) {
      // Integer division truncates toward zero, e.g. 1,999,999 ns gives 1 ms.
      return $this$nanosToMillis / 1000000L;
   }

   public static final long millisToNanos(long $this$millisToNanos) {
      // Non-positive input gives 0; inputs at or above 9223372036854 ms return Long.MAX_VALUE so
      // the multiply cannot overflow; e.g. 5 ms gives 5,000,000 ns.
      return $this$millisToNanos <= 0L ? 0L : ($this$millisToNanos >= 9223372036854L ? 9223372036854775807L : $this$millisToNanos * 1000000L);
   }
}
