/*
 * XXTEA encryption of a byte array under a key, both packed into little-endian 32-bit words by
 * toIntArray. encrypt pads the data to whole words, runs the mixing rounds when the array holds at
 * least two words, and unpacks the words back into bytes.
 */
package unnamed;

/**
 * XXTEA(Corrected Block TEA)加密算法.
 */
public abstract class XxteaCipher2 {
    private static final int  BYTE_MASK = 0xFF;  //10进制255
    public static final int DELTA = 0x9e3779b9;   //10进制2654435769

    /**
     * XXTEA加密算法.
     *
     * @param data 需要加密的数据
     * @param key 加密密钥
     * @return 加密后的数据
     */
    public static byte[] encrypt(byte[] data,byte[] key) {
        // Empty input is returned as the same array, without padding.
        if (data.length == 0) return data;
        // Padding always adds 1 to 4 bytes, each equal to the count: 5 bytes get three bytes of 3
        // for a length of 8, and 8 bytes get four bytes of 4 for 12.
        int paddingSize = 4 - data.length % 4;
        int paddingLength = (data.length / 4 + 1) * 4;
        byte[] result = new byte[paddingLength];
        System.arraycopy(data, 0, result, 0, data.length);
        for (int i = data.length; i < paddingLength; i++) {
            result[i] = (byte) paddingSize;
        }
        int[] v = toIntArray(result);
        int[] k = toIntArray(key);
        int n = v.length - 1;
        if (n > 0) {
            // Keys shorter than 16 bytes are zero-filled to four words. Only k[0] to k[3] are
            // read, because p & 3 ^ e stays between 0 and 3.
            if (k.length < 4) {
                int[] key2 = new int[4];
                System.arraycopy(k, 0, key2, 0, k.length);
                k = key2;
            }
            // The round count falls as the word count grows: 2 words (n = 1) run 6 + 52/2 = 32
            // rounds, and 3 words run 6 + 17 = 23.
            int z = v[n], y, sum = 0, e, p, q = 6 + 52 / (n + 1);
            while (q-- > 0) {
                sum += DELTA;
                e = (sum >>> 2) & 3;
                for (p = 0; p < n; p++) {
                    y = v[p + 1];
                    z = v[p] += (z >>> 5 ^ y << 2) +
                            (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[p & 3 ^ e] ^ z);
                }
                y = v[0];
                z = v[n] += (z >>> 5 ^ y << 2) +
                        (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[p & 3 ^ e] ^ z);
            }
        }
        paddingLength = v.length << 2;
        int mask = BYTE_MASK;
        byte[] value = new byte[paddingLength];
        for (int i = 0; i < paddingLength; i++) {
            // Byte i comes from word i/4, bits 8·(i % 4) upward, which reverses toIntArray's
            // packing.
            value[i] = (byte) ((v[i >>> 2] >>> ((i & 3) << 3)) & mask);
        }
        return value;
    }

    /**
     * The array has ceil(data.length/4) slots, so a trailing partial word is zero-filled, and
     * every byte is packed into one, little-endian.
     */
    public static int[] toIntArray(byte[] data) {
        int[] result = new int[(data.length + 3) >>> 2];
        for (int i = 0; i < data.length; i++) {
            // Masking with BYTE_MASK stops sign extension: byte 0x80 becomes 128, not a negative
            // int whose high bits would be OR-ed over the word's other bytes.
            result[i >>> 2] |= (data[i] & BYTE_MASK) << ((i & 3) << 3);
        }
        return result;
    }
}
