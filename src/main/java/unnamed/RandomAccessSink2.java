package unnamed;

import java.io.IOException;

/**
 * Byte sink that can seek and skip as well as write. Every operation may throw IOException.
 */
public interface RandomAccessSink2 {
    void write(byte[] data, int offset, int length) throws IOException;
    void seek(long offset) throws IOException;
    void skip(long n) throws IOException;
    void flush() throws IOException;
    void close() throws IOException;
}
