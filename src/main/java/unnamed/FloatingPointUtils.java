/*
 * Holds precomputed tables and bounds for number formatting and parsing: the 36 digit characters,
 * a power-of-two exponent table, the largest digit counts per radix for int and long, and scaled
 * copies of two double bounds. All of it is filled once in the static block, and powerOfTwo builds
 * 2^n straight from IEEE 754 double bits.
 */
package unnamed;

public abstract class FloatingPointUtils {
    public static final double doubleMinNormal = Double.longBitsToDouble(4503599627370496L);
    public static final float twoTo23 = Float.intBitsToFloat(8388608);
    public static final char[] digitChars;
    public static final int[] maxDigitsIntRadix;
    public static final int[] maxDigitsLongRadix;
    public static final double upperBound;
    public static final double lowerBound;
    public static final double upperBoundTimes2;
    public static final double lowerBoundTimes2;
    public static final double upperBoundTimes4;
    public static final double lowerBoundTimes4;
    public static final int[] powerOfTwoExponents;

    static {
        // Fills '0' to '9' and then 'A' to 'Z', 10 plus 26 characters, which fills all 36 slots. A
        // value below ten maps to a digit and a larger one to a letter.
        int digit = 48;
        int upper = 36;
        digitChars = new char[36];
        int i = 0;
        while (digit <= 57) {
            digitChars[i] = (char) digit;
            digit = (char) (digit + 1);
            i++;
        }
        int letter = 65;
        while (letter <= 90) {
            digitChars[i] = (char) letter;
            letter = (char) (letter + 1);
            i++;
        }
        // Only indices 2, 4, 8, 16 and 32 are set, to exponents 1 through 5, so index 8 gives 3.
        // Every other index stays 0.
        powerOfTwoExponents = new int[33];
        int powerOfTwo = 2;
        int exponent = 1;
        while (powerOfTwo <= 32) {
            powerOfTwoExponents[powerOfTwo] = exponent;
            powerOfTwo *= 2;
            exponent++;
        }
        maxDigitsIntRadix = new int[37];
        maxDigitsLongRadix = new int[37];
        // digit count of the minimum value in each radix, without the sign
        for (int radix = 2; radix <= upper; radix++) {
            // For radix 10, Integer.MIN_VALUE prints as "-2147483648", 11 characters, so the entry
            // is 10. The long table gets 19 the same way.
            maxDigitsIntRadix[radix] = Integer.toString(Integer.MIN_VALUE, radix).length() - 1;
            maxDigitsLongRadix[radix] = Long.toString(Long.MIN_VALUE, radix).length() - 1;
        }
        // The times-2 and times-4 fields are derived from these two bit patterns, so changing a
        // pattern also moves the four scaled values.
        upperBound = Double.longBitsToDouble(4609753056924401664L);
        lowerBound = Double.longBitsToDouble(4454258360616903473L);
        upperBoundTimes2 = upperBound * 2.0d;
        lowerBoundTimes2 = lowerBound * 2.0d;
        upperBoundTimes4 = upperBound * 4.0d;
        lowerBoundTimes4 = lowerBound * 4.0d;
    }

    // 2^n as a double; subnormal below -1022, zero below -1074, infinity above 1023
    public static double powerOfTwo(int n) {
        long bits;
        // In this branch the shift distance is -(n + 1023). For n = -1074 the constant is shifted
        // by 51 places, and anything below -1074 returns 0.0 before any shift.
        if (n <= -1023) {
            if (n < -1074) {
                return 0.0d;
            }
            bits = 2251799813685248L >> -(n + 1023);
        } else if (n > 1023) {
            return Double.POSITIVE_INFINITY;
        } else {
            // The biased exponent goes into bits 52 to 62 with a zero mantissa. For n = 0 the
            // field is 1023, which gives 1.0.
            bits = ((long) (n + 1023)) << 52;
        }
        return Double.longBitsToDouble(bits);
    }
}
