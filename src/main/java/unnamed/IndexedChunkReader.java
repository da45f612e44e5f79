/*
 * Reads the flags of one fixed-size entry. The entry starts at dataOffset plus index times
 * entrySize, and the read happens 44 bytes past that start, using the header's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexedChunkReader extends DirtyFlagsHolder {

    public IndexedChunkReader(DataSource2 data, ChunkHeader header, int index) throws IOException {

        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        byteBuffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        long offset = header.dataOffset + index * header.entrySize;
        flags = data.readAt(byteBuffer, offset + 44L);
    }
}
