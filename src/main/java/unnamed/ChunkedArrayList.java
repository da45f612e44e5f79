/*
 * Collects elements as a linked list of full chunks, while the caller keeps the partly filled last
 * chunk separately. appendChunk records a full chunk and returns a larger empty array for the
 * caller to fill next. toArray, toTypedArray and addAllTo join all the chunks plus the first
 * lastChunkSize entries of the last chunk, then call clear(). clear() keeps the tail chunk's array
 * as buffer, so getOrAllocBuffer can reuse it for the next round.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.List;

/**
 * A basic growable array based on array chunks. Chunks are linked into a list.
 */
public final class ChunkedArrayList {
    public Chunk head;
    public Chunk tail;
    /**
     * Counts only the elements in the linked chunks. The caller's last chunk is added separately.
     */
    public int size;
    public Object[] buffer;

    public void clear() {
        if (tail != null) {
            // The tail array is kept for reuse. Its old contents are not wiped.
            buffer = (Object[]) tail.getData();
        }
        head = tail = null;
        size = 0;
    }

    public int size() {
        return size;
    }

    public Object[] appendChunk(Object[] chunk) {
        Chunk chunkInList = new Chunk(chunk, null);
        if (head == null) {
            head = tail = chunkInList;
        } else {
            tail.setNext(chunkInList);
            tail = chunkInList;
        }
        size += chunk.length;
        // Growth example: a 12-slot chunk returns 24 slots, a 20000-slot chunk returns 25000, and
        // from 262144 slots up the new array has the same length.
        if (chunk.length < 16 * 1024) return new Object[chunk.length + chunk.length];
        if (chunk.length < 256 * 1024) return new Object[chunk.length + chunk.length / 4];
        return new Object[chunk.length];
    }

    public final void copyTo(Object dst, int dstSize, Object[] lastChunk, int lastChunkSize) {
        int writeIdx = 0;
        Chunk current = head;
        while (current != null) {
            Object[] chunk = (Object[]) current.getData();
            // Each linked chunk is copied in full because appendChunk added its whole length to
            // size.
            int chunkSize = chunk.length;
            System.arraycopy(chunk, 0, dst, writeIdx, chunkSize);
            writeIdx += chunkSize;
            current = current.getNext();
        }
        System.arraycopy(lastChunk, 0, dst, writeIdx, lastChunkSize);
        // Checked after copying. If dst is too small, System.arraycopy throws first.
        if (writeIdx + lastChunkSize != dstSize)
            ErrorThrower.throwIllegalState("Should have gotten ", dstSize, " entries, got ", writeIdx + lastChunkSize);
    }

    public void addAllTo(Object[] lastChunk, int lastChunkSize, List<Object> dst) {
        Chunk current = head;
        while (current != null) {
            Object[] chunk = (Object[]) current.getData();
            for (Object element : chunk) {
                dst.add(element);
            }
            current = current.getNext();
        }
        for (int i = 0; i < lastChunkSize; ++i) {
            dst.add(lastChunk[i]);
        }
        // The list is emptied afterwards, just as toArray does.
        clear();
    }

    public Object[] toArray(Object[] lastChunk, int lastChunkSize) {
        int newSize = this.size + lastChunkSize;
        Object[] result = new Object[newSize];
        copyTo(result, newSize, lastChunk, lastChunkSize);
        this.clear();
        return result;
    }

    public Object[] toTypedArray(Object[] lastChunk, int lastChunkSize, Class<?> componentType) {
        int newSize = this.size + lastChunkSize;
        // Array.newInstance gives an array of componentType, so the caller can cast it, e.g. to
        // String[]. An element of the wrong type causes ArrayStoreException during the copy.
        Object[] result = (Object[]) Array.newInstance(componentType, newSize);
        copyTo(result, newSize, lastChunk, lastChunkSize);
        this.clear();
        return result;
    }

    public int bufferCapacity() {
        Object[] buffer = this.buffer;
        return buffer == null ? 0 : buffer.length;
    }

    public Object[] getOrAllocBuffer() {
        // clear() runs first, so a former tail chunk becomes the buffer that is returned.
        this.clear();
        Object[] result;
        Object[] buffer = this.buffer;
        if (buffer == null) {
            // default initial capacity
            result = new Object[12];
            this.buffer = result;
        } else {
            result = buffer;
        }
        return result;
    }

    public Object[] copyIntoBuffer(Object[] src, int size) {
        this.clear();
        if (this.buffer == null || this.buffer.length < size) {
            // Grows to at least 12 slots: size 5 gives 12, and size 40 gives 40.
            this.buffer = new Object[Math.max(12, size)];
        }
        System.arraycopy(src, 0, this.buffer, 0, size);
        return this.buffer;
    }
}
