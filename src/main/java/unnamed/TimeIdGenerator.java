/*
 * Produces string ids from the current time in milliseconds, written in base 64 with the alphabet
 * below.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class TimeIdGenerator {
    public static char[] alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();

    public static int base = alphabet.length;

    public static String lastTimestamp;

    public static Map indexMap;

    public static int sequence = 0;
    static {
        indexMap = new HashMap(base);
        for (int i = 0; i < base; i++) {
            indexMap.put(alphabet[i], i);
        }
    }
    /**
     * Emits digits from the most significant down. Zero gives "0", and 65 gives "11" because
     * 1*64+1 = 65.
     */
    public static String encode(long num) {
        StringBuilder timestamp = new StringBuilder();
        do {
            timestamp.insert(0, alphabet[(int) (num % base)]);
            num /= base;
        } while (num > 0);
        return timestamp.toString();
    }


    /**
     * The first id in a given millisecond is the bare timestamp. Later ids in that millisecond
     * append "." and a counter that starts at 0, giving "X", "X.0", "X.1".
     */
    public static String nextId() {
        String timestamp = encode(new Date().getTime());
        if (!timestamp.equals(lastTimestamp)) {
            sequence = 0;
            lastTimestamp = timestamp;
            return lastTimestamp;
        }
        return timestamp + "." + encode(sequence++);
    }


}
