/*
 * Static path helpers. One returns a path's last name element as a string; the other relativizes a
 * path against a base and adds both paths to any failure message.
 */
package unnamed;

import java.nio.file.Path;

public abstract class PathUtils extends PathUtilsBase {
    public static final String getFileNameString(Path path) {
        path.getClass();
        Path fileName = path.getFileName();
        String name;
        if (fileName != null) {
            name = fileName.toString();
        } else {
            name = null;
        }
        // A path with no name elements, such as a root, yields an empty string rather than null.
        if (name != null) {
            return name;
        }
        return "";
    }

    public static final Path relativePath(Path path, Path base) {
        path.getClass();
        base.getClass();
        try {
            return PathRelativizer.INSTANCE.relativize(path, base);
        } catch (IllegalArgumentException illegalArgumentException) {
            // The original message is kept and both paths are appended, with the cause chained, so
            // a caller can see which pair could not be relativized.
            throw new IllegalArgumentException(illegalArgumentException.getMessage() + "\nthis path: " + path + "\nbase path: " + base, (Throwable) illegalArgumentException);
        }
    }
}
