/*
 * Returns a new, empty WindowInsets.Builder, a platform class added in API level 29.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsUtils {
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
