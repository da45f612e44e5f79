/*
 * Gathers the bytes passed to onData into an in-memory buffer. On transform it ignores its
 * argument, returns everything gathered since the last transform, and then starts a new empty
 * buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ByteCollectingFilter extends CipherChain {
    public ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public ByteCollectingFilter(CipherChain target) { super(target); }

    @Override
    public void onData(byte[] b) {
        try {
            buffer.write(b);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
    @Override
    public byte[] transform(byte[] b) {
        byte[] ret = buffer.toByteArray();
        try {
            buffer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        buffer = new ByteArrayOutputStream();
        return ret;
    }
}
