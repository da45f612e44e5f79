/*
 * Joins byte arrays end to end into one array.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteArrayUtils {

    public static byte[] concatWithSize(byte[][] byteArr, int totalSize) {
        if (byteArr.length == 0) {
            return new byte[0];
        }
        if (byteArr.length == 1) {
            // A single input is returned itself, not copied, so later writes to either array are
            // shared.
            return byteArr[0];
        }
        // totalSize must equal the summed lengths: a smaller value overflows on put, and a larger
        // one leaves trailing zeros.
        ByteBuffer bb = ByteBuffer.allocate(totalSize);
        for (byte[] arr : byteArr) {
            bb.put(arr);
        }
        return bb.array();
    }

    public static byte[] concat(byte[][] byteArr) {
        int totalSize = 0;
        for (byte[] arr : byteArr) {
            totalSize += arr.length;
        }
        return concatWithSize(byteArr, totalSize);
    }
}
