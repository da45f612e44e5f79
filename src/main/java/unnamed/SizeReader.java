/*
 * Contract for reading a long size from a DataSource; a read may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface SizeReader {
    long readSize(DataSource source) throws IOException;
}
