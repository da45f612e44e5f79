/*
 * Encrypts byte arrays with an XXTEA-style block cipher over 32-bit words. Input is padded and
 * packed little-endian into ints. The ints are mixed in rounds with a key of four words, then
 * unpacked back into bytes.
 */
package unnamed;

public abstract class XxteaCipher {

    private static final int DELTA = -1640531527;

    public static byte[] encrypt(byte[] bytes, byte[] key) {
        // Empty input is returned as is, without padding.
        if (bytes.length == 0) {
            return bytes;
        }
        // always pads; a fully aligned input still gets a whole block of 4
        int offset = 4 - bytes.length % 4;
        // Each pad byte holds the pad length: 10 bytes give offset 2 and remain 12, so bytes 10
        // and 11 become 2; 8 bytes give offset 4 and remain 12.
        int remain = (bytes.length / 4 + 1) * 4;
        byte[] data = new byte[remain];
        System.arraycopy(bytes, 0, data, 0, bytes.length);
        for (int i = bytes.length; i < remain; ++i) {
            data[i] = (byte) offset;
        }

        return toByteArray(encrypt(toIntArray(data), toIntArray(key)));
    }

    private static int[] encrypt(int[] v, int[] k) {
        int n = v.length - 1;
        // A single word has no neighbour to mix with and is returned unchanged; one to three input
        // bytes pad to just one word.
        if (n < 1) {
            return v;
        } else {
            // Keys shorter than four words are extended with zero words to four.
            if (k.length < 4) {
                int[] key = new int[4];
                System.arraycopy(k, 0, key, 0, k.length);
                k = key;
            }

            int z = v[n];
            int y = v[0];
            int sum = 0;

            // Fewer words get more rounds: 3 words give 6 + 52/3 = 23 rounds.
            for (int e = 52 / (n + 1) + 6; e > 0; --e) {
                sum += DELTA;
                int mix = sum >>> 2 & 3;

                int p;
                for (p = 0; p < n; ++p) {
                    y = v[p + 1];
                    z = v[p] += (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[p & 3 ^ mix] ^ z);
                }

                // The last word mixes with the first, closing the ring.
                y = v[0];
                z = v[n] += (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[p & 3 ^ mix] ^ z);
            }

            return v;
        }
    }

    public static int[] toIntArray(byte[] data) {
        // Length rounds up: 5 bytes give 2 ints, with byte i placed at bit 8*(i%4) of int i/4.
        int[] result = new int[(data.length + 3) >>> 2];

        for (int i = 0; i < data.length; ++i) {
            result[i >>> 2] |= (255 & data[i]) << ((i & 3) << 3);
        }

        return result;
    }

    private static byte[] toByteArray(int[] v) {
        int n = v.length << 2;
        byte[] result = new byte[n];

        for (int i = 0; i < n; ++i) {
            // Unpacks each int low byte first, matching toIntArray.
            result[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3) & 255);
        }

        return result;
    }
}
