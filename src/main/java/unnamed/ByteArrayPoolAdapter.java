/*
 * Adapts byte arrays to ArrayAccessor, counting one byte per element and reporting an array's
 * length as its size.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ArrayAccessor {

    public int sizeOf(byte[] array) {
        return array.length;
    }

    @Override
    public String getTypeName() {
        return "ByteArrayPool";
    }

    @Override
    public int getElementSize() {
        return 1;
    }

    @Override
    public int indexOf(Object array) {
        // Any argument that is not a byte[] throws ClassCastException.
        return this.sizeOf((byte[]) array);
    }

    @Override
    public byte[] newArray(int length) {
        return new byte[length];
    }
}
