package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * An {@link InputStream} implementation that wraps another stream and stores any exceptions it
 * encounters.
 *
 * <p>Users should call {@link #release()} when they are finished with the stream.
 */
public final class PooledInputStream extends InputStream {
    /**
     * Shared by all threads. Every poll and offer is synchronized on the queue itself.
     */
    public static final Queue<PooledInputStream> POOL = BitmapUtil.createQueue(0);
    public InputStream inputStream;
    public IOException exception;

    /**
     * Returns an instance from the pool or else a new instance wrapping the
     * given {@link InputStream}.
     *
     * @param inputStream The InputStream to wrap.
     */
    public static PooledInputStream obtain(InputStream inputStream) {
        PooledInputStream is;
        // Only the poll is locked. Once taken from the queue, the instance belongs to this caller.
        synchronized (POOL) {
            is = POOL.poll();
        }
        if (is == null) {
            is = new PooledInputStream();
        }
        // A recycled instance had its exception cleared in release, so no stale error carries
        // over.
        is.setInputStream(inputStream);
        return is;
    }

    /**
     * Returns any {@link IOException} that has been thrown by the wrapped {@link InputStream} or
     * {@code null} if none has been caught.
     */
    public IOException getException() {
        return exception;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public int read() throws IOException {
        try {
            return inputStream.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return inputStream.read(buffer);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return inputStream.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return inputStream.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int available() throws IOException {
        // Only read and skip record exceptions. available, close, mark and reset throw without
        // recording.
        return inputStream.available();
    }

    @Override
    public void close() throws IOException {
        // Closes the wrapped stream but does not return this object to the pool, so release is
        // still needed.
        inputStream.close();
    }

    @Override
    public void mark(int readlimit) {
        inputStream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return inputStream.markSupported();
    }

    @Override
    public synchronized void reset() throws IOException {
        inputStream.reset();
    }

    /**
     * Puts this stream back into the pool and clears its state.
     */
    public void release() {
        // Cleared before offering, so the next caller never sees the old stream. Any use after
        // release fails with NullPointerException.
        exception = null;
        inputStream = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }
}
