/*
 * Reads one 4-byte integer into the inherited flags field, in the byte order the chunk header
 * declares, from entry pos of the header's table.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetIntReader extends DirtyFlagsHolder {

    public OffsetIntReader (DataSource2 dataSource, ChunkHeader chunkHeader, int pos) throws IOException
    {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(chunkHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Example: tableOffset 100, entrySize 40 and pos 2 read at 100 + 80 + 28 = 208.
        flags = dataSource.readInt(bb, chunkHeader.tableOffset + pos * chunkHeader.entrySize + 28L);
    }
}
