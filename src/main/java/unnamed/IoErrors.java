/*
 * failWith always throws an IOException with the message text followed by the number.
 */
package unnamed;

import java.io.IOException;

public final class IoErrors {
    public static void failWith(String message, int detail) throws IOException {
        throw new IOException(message + detail);
    }
}
