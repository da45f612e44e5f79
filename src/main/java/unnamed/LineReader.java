/*
 * Reads LF- or CR/LF-terminated lines from an InputStream through an 8192-byte buffer, where start
 * and end bound the bytes not yet consumed. read scans that window for a line feed and returns at
 * once when one is found. Otherwise it copies the partial line into a growing stream and refills
 * until a line feed arrives. fillBuffer refills from the stream and calls EofThrower at end of
 * input, and close drops the buffer so later reads throw. Reads and close lock on the underlying
 * stream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

    public final InputStream in;

    public final Charset charset;

    public int start;

    public int end;

    public byte[] buffer;

    public LineReader(InputStream in, Charset charset) {
        this(in, charset, (byte) 0);
    }

    public LineReader(InputStream in, Charset charset, byte reserved) {
        if (in == null || charset == null) {
            throw new NullPointerException();
        }
        // Only US-ASCII is accepted; any other charset goes to ArgumentChecker.fail.
        if (!charset.equals(LineReader.ASCII_CHARSET)) {
            ArgumentChecker.fail("Unsupported encoding");
        }
        this.in = in;
        this.charset = charset;
        this.buffer = new byte[0x2000];
    }

    /**
     * Reads the bytes up to the next LF and returns them as a string,
     * without the LF and without a CR directly before it.
     *
     * @return The next line of text from the input stream
     * @throws IOException if the reader is closed or reading fails
     */
    public final String read() throws IOException {
        synchronized (this.in) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            byte[] buffer = this.buffer;

            // Both indexes start at 0, so the first call always refills.
            if (this.start >= this.end) {
                this.fillBuffer();
            }
            for (int i = this.start; ; ++i) {
                if (i == this.end) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.start + 80) {
                        @Override
                        public String toString() {
                            int length = count;
                            // Strips a CR left just before the LF, even when the CR and the LF
                            // arrived in separate refills.
                            if (length > 0 && buf[length - 1] == 13) { // '\r'
                                length--;
                            }

                            try {
                                return new String(buf, 0, length, getCharset(LineReader.this).name());
                            } catch (UnsupportedEncodingException e) {
                                AssertionThrower.throwAssertion(e);
                                return null;
                            }
                        }
                    };
                    while (true) {
                        out.write(buffer, this.start, this.end - this.start);
                        // Marks the buffer empty before refilling, so if fillBuffer throws, the
                        // bytes already copied are not returned again by a later read.
                        this.end = -1;
                        this.fillBuffer();
                        for (int i2 = this.start; i2 != this.end; ++i2) {
                            if (buffer[i2] == 10) {
                                // A LF at the start of the new chunk adds no bytes; the line is
                                // what was copied before.
                                if (i2 != this.start) {
                                    out.write(buffer, this.start, i2 - this.start);
                                }
                                this.start = i2 + 1;
                                return out.toString();
                            }
                        }
                    }
                } else if (buffer[i] == 10) {
                    // Example: for the window "ab\r\n" from start 0, the LF is at 3 and byte 2 is
                    // CR, so length is 2, the result is "ab" and start moves to 4.
                    int length = i != this.start && buffer[i - 1] == 13 ? i - 1 : i;
                    String result = new String(buffer, this.start, length - this.start, this.charset.name());
                    this.start = i + 1;
                    return result;
                }
            }
        }
    }

    public final void fillBuffer() throws IOException {
        int result = this.in.read(this.buffer, 0, this.buffer.length);
        if (result != -1) {
            this.start = 0;
            this.end = result;
        } else {
            EofThrower.throwEof();
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.in) {
            if (this.buffer != null) {
                this.buffer = null;
                this.in.close();
            }
        }
    }

    public static Charset getCharset(LineReader lineReader) {

        return lineReader.charset;
    }

    public static final Charset ASCII_CHARSET = Charset.forName("US-ASCII");
}
