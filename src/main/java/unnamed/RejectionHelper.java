/*
 * Throws a RejectedExecutionException whose message joins prefix and suffix as strings, so a null
 * argument prints as "null".
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public final class RejectionHelper {
    public static void throwRejection(Object prefix, Object suffix) {
        throw new RejectedExecutionException(prefix + "" + suffix);
    }
}
