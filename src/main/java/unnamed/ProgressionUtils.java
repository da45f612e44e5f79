/*
 * Finds the last element an arithmetic progression from start towards end actually reaches for a
 * given step, using a modulo that never returns a negative value. The int and long versions follow
 * the same steps.
 */
package unnamed;

public abstract class ProgressionUtils {

   public static final int intModDifference(int a, int b, int c) {
      return intMod(intMod(a, c) - intMod(b, c), c);
   }

   public static final long longModDifference(long a, long b, long c) {
      return longMod(longMod(a, c) - longMod(b, c), c);
   }

   public static final int intProgressionLast(int start, int end, int step) {
      int last;
      if (step > 0) {
         // A range that is empty or already at end returns end unchanged.
         if (start >= end) {
            return last = end;
         }

         // Steps back from end by how far it overshoots the progression: start 1, end 10, step 4
         // gives (10 - 1) mod 4 = 1, so last = 9.
         last = end - intModDifference(end, start, step);
      } else {
         if (step >= 0) {
            // A zero step is reported through ArgumentChecker.fail.
            ArgumentChecker.fail("Step is zero.");
            return 0;
         }

         if (start <= end) {
            return last = end;
         }

         // A negative step mirrors this: start 10, end 1, step -4 gives (10 - 1) mod 4 = 1, so
         // last = 1 + 1 = 2.
         last = end + intModDifference(start, end, -step);
      }

      return last;
   }

   public static final long longProgressionLast(long start, long end, long step) {
      long last;
      if (step > 0L) {
         if (start >= end) {
            return last = end;
         }

         last = end - longModDifference(end, start, step);
      } else {
         if (step >= 0L) {
            ArgumentChecker.fail("Step is zero.");
            return 0L;
         }

         if (start <= end) {
            return last = end;
         }

         last = end + longModDifference(start, end, -step);
      }

      return last;
   }

   public static final int intMod(int a, int b) {
      int mod = a % b;
      // Java's % keeps the sign of a, so -3 % 5 = -3 becomes 2 here; this works for positive b,
      // which is all the callers above pass.
      return mod >= 0 ? mod : mod + b;
   }

   public static final long longMod(long a, long b) {
      long mod = a % b;
      return mod >= 0L ? mod : mod + b;
   }
}
