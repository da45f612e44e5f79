/*
 * Hands every caller the same mutable Path, so changes one caller makes to it are visible to the
 * next caller.
 */
package unnamed;

import android.graphics.Path;

public abstract class SharedPath {

    public static final Path path = new Path();

    public static final Path getSharedPath() {
        return path;
    }
}
