/*
 * Lets Glide read one ByteBuffer more than once. rewindAndGet moves the position back to zero and
 * returns the same buffer, so each reader starts at the first byte. The nested Factory builds a
 * new rewinder for each ByteBuffer and reports ByteBuffer as its data class.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferFetcher implements DataRewinder {
    public final ByteBuffer buffer;
    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {

    }

    /**
     * The cast to Buffer binds to Buffer.position(int), which every Java version has, rather than
     * the ByteBuffer override that Java 9 added. Only the position changes; the limit stays as it
     * was.
     */
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }public static class Factory implements DataRewinder.Factory {

        @Override
        public Class getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder build(Object data) {
            return newFetcher((ByteBuffer) data);
        }

        public DataRewinder newFetcher(ByteBuffer data){
            return new ByteBufferFetcher(data);
        }
    }
}
