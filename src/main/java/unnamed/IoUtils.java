/*
 * Closes a nullable Closeable. With no pending cause, a close error propagates; otherwise the
 * error is added to the cause as suppressed, so the cause stays the primary exception.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;

public abstract class IoUtils {
   public static final void closeSafely(@Nullable Closeable closeable, @Nullable Throwable cause) throws IOException {
      if (closeable != null) {
         if (cause == null) {
            closeable.close();
         } else {
            try {
               closeable.close();
            } catch (Throwable suppressed) {
               ThrowableUtils.addSuppressed(cause, suppressed);
            }
         }

      }
   }
}
