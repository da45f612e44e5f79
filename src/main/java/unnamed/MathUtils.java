package unnamed;

/**
 * Utilities for mathematical operations.
 */
public abstract class MathUtils {

  /**
   * Compute next power of two.
   *
   * <p>A power of two can be represented by {@code 1 << n} where {@code n} is a positive integer
   * including 0. This includes: 1 (1 &lt;&lt; 0), 2 (1 &lt;&lt; 1), 4 (1 &lt;&lt; 2)...
   *
   * <p>If the input is <= 0, the result is not specified.
   *
   * @param n positive number
   * @return next power of two
   */
  public static int nextPowerOfTwo(int n) {
    // Subtracting 1 keeps exact powers unchanged: 8 gives 7, which has 29 leading zeros, and 1 <<
    // 3 = 8. 9 gives 16, and 1 gives 1.
    return 1 << (32 - Integer.numberOfLeadingZeros(n - 1));
  }
}
