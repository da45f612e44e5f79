/*
 * Reads the fixed fields of a 32-bit ELF file header from a data source in the chosen byte order.
 * It then serves as the factory for readers of the file's parts, each given the same data source
 * and this header.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfFile extends ChunkHeader {
    public final DataSource2 dataSource;

    /**
     * A 4-byte buffer set to the requested byte order is reused for every read. Offsets 16 through
     * 50 are the 32-bit ELF header positions of the type, program and section header offsets,
     * entry sizes, counts and section-name index.
     */
    public ElfFile(boolean bigEndian, DataSource2 dataSource) throws IOException {
        this.bigEndian = bigEndian;
        this.dataSource = dataSource;
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        type = dataSource.readShort(buffer, 16L);
        programHeaderOffset = dataSource.readInt(buffer, 28L);
        sectionHeaderOffset = dataSource.readInt(buffer, 32L);
        programHeaderEntrySize = dataSource.readShort(buffer, 42L);
        programHeaderCount = dataSource.readShort(buffer, 44L);
        sectionHeaderEntrySize = dataSource.readShort(buffer, 46L);
        sectionHeaderCount = dataSource.readShort(buffer, 48L);
        sectionNameIndex = dataSource.readShort(buffer, 50L);
    }

    @Override
    public TimeRange getTimeRange(long offset, int index) throws IOException {
        return new OffsetPairReader(dataSource, this, offset, index);
    }

    @Override
    public TimeStats getTimeStats(long offset) throws IOException {
        return new ElfStringTable(dataSource, this, offset);
    }

    @Override
    public DirtyFlagsHolder getDirtyFlagsHolder(int offset) throws IOException {
        return new OffsetIntReader(dataSource, this, offset);
    }
}
