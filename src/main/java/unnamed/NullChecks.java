/*
 * Passes the message to Logger7.fail when the object is null; a non-null object does nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NullChecks {
    public static void checkNotNull(@Nullable Object object, @NotNull String message) {
        if (object == null) {
            Logger7.fail(message);
        }
    }
}
