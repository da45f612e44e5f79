/*
 * Joins its four arguments, then ")." into one message and throws an IndexOutOfBoundsException
 * carrying it.
 */
package unnamed;

public final class IndexErrors {
    public static void throwIndexOutOfBounds(String str, int i, Object obj, int i2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(obj);
        sb.append(i2);
        sb.append(").");
        throw new IndexOutOfBoundsException(sb.toString());
    }
}
