/*
 * Reads one start/end time pair from a table of 8-byte records. Each record holds two 4-byte ints
 * in the chunk's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetPairReader extends TimeRange {

    public OffsetPairReader(DataSource2 dataSource, ChunkHeader chunkHeader, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(chunkHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // With offset 100 and index 3, this gives 124: the start time is at 124 and the end time
        // at 128.
        long calculatedOffset = offset + index * 8;
        startTime = dataSource.readInt(buffer, calculatedOffset);
        endTime = dataSource.readInt(buffer, calculatedOffset + 4);
    }
}
