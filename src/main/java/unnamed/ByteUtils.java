/*
 * Static byte-array helpers: a per-byte shift done in place on the given array, and an
 * element-wise XOR into a new array.
 */
package unnamed;

public abstract class ByteUtils {

    //负数左移补0，否则右移补符号位
    public static byte[] shift(byte[] arr, int bits) {
        if (arr == null) {
            return arr;
        }
        for (int i = 0; i < arr.length; i++) {
            if (bits < 0) { //左移补0
                // Narrowing back to byte drops bits above eight: -127 << 1 gives -254, which is
                // stored as 2.
                arr[i] <<= -bits;
            } else {       //右移补符号位
                arr[i] >>= bits;
            }
        }
        return arr;
    }

    public static byte[] xor(byte[] arr1, byte[] arr2) {
        if (arr1 == null
                || arr1.length != arr2.length) {
            // Arrays of different lengths give null rather than a partial result.
            return null;
        }
        byte[] rlt = new byte[arr1.length];
        for (int i = 0; i < arr1.length; i++) {
            rlt[i] = (byte) (arr1[i] ^ arr2[i]);
        }
        return rlt;
    }

}
