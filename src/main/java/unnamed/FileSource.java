/*
 * Wraps a File as a SimpleResource, passing it unchanged to the superclass.
 */
package unnamed;

import java.io.File;

public class FileSource extends SimpleResource {

    public FileSource(File file) {
        super(file);
    }
}
