/*
 * Declares static helpers that take a PathUtilsKt instance. Each one throws null, which the JVM
 * raises as a NullPointerException, so none of them returns a value.
 */
package unnamed;

import java.nio.file.LinkOption;
import java.nio.file.Path;

public abstract class PathUtilsKt implements Enumerable {
    public static final boolean exists(PathUtilsKt instance) {
        throw null;
    }

    public static final boolean isRegularFile(PathUtilsKt instance) {
        throw null;
    }

    public static final LinkOption[] toLinkOptions(PathUtilsKt instance) {
        throw null;
    }

    public static final Path toPath(PathUtilsKt instance) {
        throw null;
    }
}
