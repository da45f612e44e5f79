/*
 * Always throws SpdyErrorException with the string plus the int as its message, also passing the
 * int to the exception.
 */
package unnamed;

import org.android.spdy.SpdyErrorException;

public final class SpdyErrorThrower {
    public static void throwSpdyError(String str, int i) {
        throw new SpdyErrorException(new StringBuilder(str).append(i).toString(), i);
    }
}
