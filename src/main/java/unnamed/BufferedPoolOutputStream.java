/*
 * Buffers writes to another stream in a byte array borrowed from an ObjectStore, and release
 * returns that array to the store. Writes fill the buffer and flush it when it is full, while a
 * large write into an empty buffer goes straight through without a copy. close flushes, closes the
 * underlying stream and then gives the buffer back, so every write must come before release.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferedPoolOutputStream extends OutputStream {
	public final OutputStream out;
	public ObjectStore bytePool;
	public byte[] buffer;
	public int count;

	public BufferedPoolOutputStream(OutputStream out, ObjectStore pb) {
		this(out, pb, 65536);
	}

	public BufferedPoolOutputStream(OutputStream out, ObjectStore pb, int bufSize) {
		this.out = out;
		this.bytePool = pb;
		// The two-argument constructor asks the pool for 65536 bytes.
		this.buffer = (byte[]) pb.get(bufSize, byte[].class);
	}

	public void close() throws IOException {
		try {
			flush();
		} finally {
			out.close();
		}
		release();
	}

	public final void flushIfFull() throws IOException {
		if (count == buffer.length)
			flushBuffer();
	}

	public final void flushBuffer() throws IOException {
		if (count > 0) {
			out.write(buffer, 0, count);
			count = 0;
		}
	}

	@Override public void flush() throws IOException {
		flushBuffer();
		out.flush();
	}

	public final void release() {
		// The null check makes a second release do nothing.
		if (buffer != null) {
			bytePool.put(buffer);
			buffer = null;
		}
	}

	@Override public void write(int b) throws IOException {
		buffer[count++] = (byte) b;
		flushIfFull();
	}

	@Override public void write(byte[] b) throws IOException {
		write(b, 0, b.length);
	}

	@Override public void write(byte b[], int off, int len) throws IOException {
		int numWritten = 0;
		do {
			// 关键代码：直接写入避免复制
			if (count == 0 && (len - numWritten) >= buffer.length) {
				// 直接写入底层输出流
				out.write(b, off + numWritten, len - numWritten);
				return;
			}

			// Example: a 65536-byte buffer holds 10 bytes and len is 100000. This copies 65526
			// bytes and flushes. The remaining 34474 bytes are less than a full buffer, so they
			// are copied, not written directly.
			int toWrite = Math.min(len - numWritten, buffer.length - count);
			System.arraycopy(b, off + numWritten, buffer, count, toWrite);
			count += toWrite;
			numWritten += toWrite;
			flushIfFull();
		} while (numWritten < len);
	}
}
