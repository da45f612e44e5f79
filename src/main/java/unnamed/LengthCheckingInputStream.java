package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that enforces a minimum length limit and throws an exception if
 * the stream returns fewer bytes than expected.
 */
public final class LengthCheckingInputStream extends FilterInputStream {
  public int bytesRead;
  public final long expectedLength;

  public LengthCheckingInputStream(@NonNull InputStream in, long length) {
    super(in);
    expectedLength = length;
  }

  /**
   * Wraps the given stream.
   */
  public static InputStream wrap(@NonNull InputStream is, long length) {
    return new LengthCheckingInputStream(is, length);
  }

  /**
   * Adds non-negative counts. At end of stream (-1) it throws only if fewer than expectedLength
   * bytes arrived; for example, expecting 100 and reading 60 throws. Reading more than expected
   * never throws.
   */
  public final int countBytes(int read) throws IOException {
    if (read >= 0) {
      bytesRead += read;
    } else if (expectedLength - bytesRead > 0) {
      throw new IOException(
          "Failed to read all expected data"
              + ", expected: "
              + expectedLength
              + ", but read: "
              + bytesRead);
    }
    return read;
  }

  @Override
  public synchronized int available() throws IOException {
    // Reports at least the number of bytes still expected.
    return (int) Math.max(expectedLength - bytesRead, in.available());
  }

  @Override
  public synchronized int read() throws IOException {
    int read = super.read();
    // -1 == EOF.
    countBytes(read >= 0 ? 1 : -1);
    return read;
  }

  @Override
  public int read(@NonNull byte[] buffer) throws IOException {
    // Routes through the three-argument read, so each byte is counted exactly once.
    return read(buffer, 0 /*byteOffset*/, buffer.length /*byteCount*/);
  }

  @Override
  public synchronized int read(@NonNull byte[] buffer, int byteOffset, int byteCount)
      throws IOException {
    // FilterInputStream passes this straight to the wrapped stream, so nothing is counted twice.
    int read = super.read(buffer, byteOffset, byteCount);
    return countBytes(read);
  }
}
