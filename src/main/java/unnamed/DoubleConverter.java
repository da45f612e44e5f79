package unnamed;

/**
 * <p>
 * Combines two ints into a double: the first is shifted left by 27 bits,
 * the second is added, and the sum is divided by 2^53.
 * </p>
 *
 */
public abstract class DoubleConverter {

    public static final double combineToDouble(final int iValue1, final int iValue2)
    {
        // The long cast keeps the shift from overflowing. Example: 1<<26 and 0 give 2^53 / 2^53 =
        // 1.0.
        return (((long)iValue1 << 27) + iValue2) / (double) (1L << 53);
    }
}
