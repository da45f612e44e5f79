package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A writable sink that supports seeking.
 */
public interface RandomAccessSink {
    void flush() throws IOException;

    void write(byte[] b, int offset, int count) throws IOException;

    void seekTo(long offset) throws IOException;

    /**
     * Unlike write and seekTo, truncate and close declare no IOException, so implementations must
     * handle I/O failures there themselves.
     */
    void truncate(long length);

    void close();


    /**
     * Opens a {@link RandomAccessSink} for a Uri.
     */
    interface StreamFactory {
        boolean isAvailable();

        RandomAccessSink open(Context context, Uri uri, int flags) throws FileNotFoundException;
    }
}
