/*
 * Throws a FileNotFoundException whose message is the prefix followed by the path's string form.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class FileErrors {
    public static void throwFileNotFound(String msgPrefix, Object path) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(msgPrefix).append(path).toString());
    }
}
