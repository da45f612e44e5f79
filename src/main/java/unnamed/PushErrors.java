/*
 * Always throws: appends the item's string form to message and throws an ic carrying the result.
 */
package unnamed;

import com.xiaomi.push.ek;
import com.xiaomi.push.ic;

public final class PushErrors {
    public static void throwWithMessage(String message, ek item) throws ic {
        throw new ic(new StringBuilder(message).append(item.toString()).toString());
    }
}
