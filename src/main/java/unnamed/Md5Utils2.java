/*
 * Computes lowercase hex MD5 digests of strings. Each of the 16 digest bytes becomes two hex
 * characters, giving a 32-character result.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Collections;

public abstract class Md5Utils2 {
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    public static String md5(String str) {
        try {
            // Null or empty input, and any exception from the digest lookup or hashing, yield null
            // rather than a digest.
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text hashes according to
            // that charset.
            md.update(str.getBytes());
            return toHex(md.digest());
        } catch (Exception e) {
            return null;
        }
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            Logger5.createTree().log(Collections.singletonList("DigestUtils"), "bytes is null");
            return null;
        } else {
            int nBytes = bytes.length;
            if (nBytes > bytes.length) {
                throw new IndexOutOfBoundsException();
            } else {
                char[] result = new char[nBytes * 2];
                int index = 0;
                for (int i = 0; i < nBytes; ++i) {
                    byte b = bytes[i];
                    // Masking with 0xFF before shifting keeps the index in 0..15. For example,
                    // byte 0xAB (-85) gives 10 then 11, written as "ab".
                    result[index++] = HEX_DIGITS[(b & 0xFF) >> 4];
                    result[index++] = HEX_DIGITS[b & 0xF];
                }
                return new String(result, 0, result.length);
            }
        }
    }
}
