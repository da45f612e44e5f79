package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that inserts an EXIF segment holding an orientation value after the
 * first two bytes of the wrapped stream.
 */
public final class ExifOrientationStream extends FilterInputStream {
    public static final byte[] EXIF_HEADER = {
            (byte) 0xff, (byte) 0xe1, (byte) 0x00, (byte) 0x1c,
            (byte) 0x45, (byte) 0x78, (byte) 0x69, (byte) 0x66, (byte) 0x00, (byte) 0x00,
            (byte) 0x4d, (byte) 0x4d, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x08, (byte) 0x00, (byte) 0x01, (byte) 0x01, (byte) 0x12,
            (byte) 0x00, (byte) 0x02, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x01,
            (byte) 0x00
    };

    public static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;

    // Position of the orientation byte: two leading bytes followed by the header.
    public static final int EXIF_END_POSITION = EXIF_HEADER_LENGTH + 2;

    public final byte orientation;
    public int bytesRead;

    /**
     * Creates a new {@link InputStream} that wraps the given stream and inserts the given
     * orientation value into it.
     *
     * @param orientation A value between -1 and 8 (inclusive), written as the orientation of the
     * image.
     * @param is InputStream to wrap.
     */
    public ExifOrientationStream(InputStream is, int orientation) {
        super(is);
        if (orientation < -1 || orientation > 8) {
            Errors.invalidArgument("Cannot add invalid orientation: ", orientation);
            throw null;
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public int read() throws IOException {
        int result;
        // The header is 29 bytes, so EXIF_END_POSITION is 31. Output positions 0 and 1 come from
        // the wrapped stream, 2 to 30 are header bytes, 31 is the orientation, and 32 onward
        // continue the wrapped stream.
        if (bytesRead < 2 || bytesRead > EXIF_END_POSITION) {
            result = super.read();
        } else if (bytesRead == EXIF_END_POSITION) {
            result = orientation;
        } else {
            result = EXIF_HEADER[bytesRead - 2] & 0xFF;
        }

        // End of stream leaves the position unchanged.
        if (result != -1) {
            ++bytesRead;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int numBytesRead;
        // Each call serves only one region, so reads that cross a boundary come back short. From
        // position 0, at most 2 bytes are returned.
        if (bytesRead > EXIF_END_POSITION) {
            numBytesRead = super.read(buffer, byteOffset, byteCount);
        } else if (bytesRead == EXIF_END_POSITION) {
            // The orientation byte is always returned alone.
            buffer[byteOffset] = orientation;
            numBytesRead = 1;
        } else if (bytesRead < 2) {
            numBytesRead = super.read(buffer, byteOffset, 2 - bytesRead);
        } else {
            // Copies no further than the orientation byte, which is served by the next call.
            numBytesRead = Math.min(EXIF_END_POSITION - bytesRead, byteCount);
            System.arraycopy(EXIF_HEADER, bytesRead - 2, buffer, byteOffset, numBytesRead);
        }
        if (numBytesRead > 0) {
            bytesRead += numBytesRead;
        }
        return numBytesRead;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        // Skipped wrapped bytes advance the same position counter that read uses.
        long toSkip = super.skip(byteCount);
        if (toSkip > 0) {
            bytesRead += toSkip;
        }
        return toSkip;
    }

    /**
     * The position lives in bytesRead, which a reset of the wrapped stream would not restore.
     */
    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

}
