package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that first serves bytes from a pre-fetched buffer and then reads
 * from the underlying stream; the buffer is handed back to the pool once it is
 * exhausted or the stream is closed.
 */
public final class PrefetchedInputStream extends InputStream {
  public byte[] buffer;
  public final int limit;
  public final InputStream source;
  /**
   * Index into buffer; the unread bytes are position through limit - 1, despite the constructor
   * parameter name.
   */
  public int position;
  public final BufferPool pool;

  public PrefetchedInputStream(BufferPool pool,
                               InputStream source, byte[]
                                 buffer, int globalPosition, int count) {
    this.pool = pool;
    this.source = source;
    this.buffer = buffer;
    position = globalPosition;
    limit = count;
  }

  /**
   * The field is nulled before handing the array back, so a later call, such as close after
   * exhaustion, cannot release it twice.
   */
  public final void releaseBuffer() {
    byte[] buf = buffer;
    if (buf != null) {
      buffer = null;
      BufferPool pool = this.pool;
      if (pool != null) {
        pool.release(buf);
      }
    }
  }

  @Override
  public int available() throws IOException {
    if (buffer != null) {
      // Counts only the remaining buffered bytes, not the source's, until the buffer is used up.
      return limit - position;
    }
    return source.available();
  }

  @Override
  public void close() throws IOException {
    releaseBuffer();
    source.close();
  }

  @Override
  public synchronized void mark(int readlimit) {
    // mark and reset are ignored while buffered bytes remain, matching markSupported returning
    // false then.
    if (buffer == null) {
      source.mark(readlimit);
    }
  }

  @Override
  public boolean markSupported() {
    return (buffer == null) && source.markSupported();
  }

  @Override
  public int read() throws IOException {
    if (buffer != null) {
      // Relies on buffer being non-null only while position < limit; releasing on reaching limit
      // keeps that true.
      int value = buffer[position++] & 0xFF;
      if (position >= limit) {
        releaseBuffer();
      }
      return value;
    }
    return source.read();
  }

  @Override
  public int read(byte[] b) throws IOException {
    return read(b, 0, b.length);
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    if (buffer != null) {
      int avail = limit - position;
      // A read never spans buffer and source: with 3 bytes left and len 10 it returns 3.
      if (len > avail) {
        len = avail;
      }
      System.arraycopy(buffer, position, b, off, len);
      if ((position += len) >= limit) {
        releaseBuffer();
      }
      return len;
    }
    return source.read(b, off, len);
  }

  @Override
  public synchronized void reset() throws IOException {
    if (buffer == null) {
      source.reset();
    }
  }

  @Override
  public long skip(long n) throws IOException {
    long amount = 0;
    // Skip buffered data first
    if (buffer != null) {
      amount = (limit - position);
      // Strict > means exactly n remaining also releases the buffer: 5 left, n 5 releases, n
      // becomes 0, source untouched, returns 5.
      if (amount > n) { // buffered data has more than enough
        position += (int) n;
        return n;
      } else { // nope, clean it up once and for all
        releaseBuffer();
        n -= amount;
      }
    }
    // If not enough, have source handle rest
    if (n > 0) {
      amount += source.skip(n);
    }
    return amount;
  }
}
