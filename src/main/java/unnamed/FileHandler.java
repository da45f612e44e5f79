/*
 * Single-method callback taking a task, a file and options, returning a boolean.
 */
package unnamed;

import java.io.File;

public interface FileHandler {

  boolean handle(Object task, File file, Options options);
}
