package unnamed;

public abstract class HexTables {
    // Each entry holds the two lowercase hex digits of a byte value: high digit in bits 8-15, low digit in bits 0-7.
    public static final int[] hexLowerPairs = new int[256];

    // Same layout as hexLowerPairs, with uppercase digits.
    public static final int[] hexUpperPairs = new int[256];

    // Value of a hex digit character in either case, -1 for any other character.
    public static final int[] hexDigitValues = new int[256];

    /**
     * Same layout as hexDigitValues but as longs; any non-hex character maps to -1L.
     */
    public static final long[] hexDigitValuesLong = new long[256];

    static {
        for (int i = 0; i < 256; i++) {
            // The high nibble's digit goes into bits 8-15. For example, 0xA7 gives ('a' << 8) |
            // '7' = 0x6137.
            int high = "0123456789abcdef".charAt(i >> 4) << 8;
            hexLowerPairs[i] = "0123456789abcdef".charAt(i & 0xf) | high;
        }
        for (int i = 0; i < 256; i++) {
            int high = "0123456789ABCDEF".charAt(i >> 4) << 8;
            hexUpperPairs[i] = "0123456789ABCDEF".charAt(i & 0xf) | high;
        }

        // Fill with -1 first so that the digit loops below only overwrite the 22 hex characters.
        for (int i = 0; i < 256; i++) {
            hexDigitValues[i] = -1;
        }
        for (int i = 0; i < "0123456789abcdef".length(); i++) {
            hexDigitValues["0123456789abcdef".charAt(i)] = i;
        }
        for (int i = 0; i < "0123456789ABCDEF".length(); i++) {
            hexDigitValues["0123456789ABCDEF".charAt(i)] = i;
        }

        for (int i = 0; i < 256; i++) {
            hexDigitValuesLong[i] = -1L;
        }
        for (int i = 0; i < "0123456789abcdef".length(); i++) {
            hexDigitValuesLong["0123456789abcdef".charAt(i)] = i;
        }
        for (int i = 0; i < "0123456789ABCDEF".length(); i++) {
            hexDigitValuesLong["0123456789ABCDEF".charAt(i)] = i;
        }
    }

    /**
     * Returns the shared array itself, so writes through it change the table for every caller.
     */
    public static final int[] getHexLowerPairs() {
        return hexLowerPairs;
    }

}
