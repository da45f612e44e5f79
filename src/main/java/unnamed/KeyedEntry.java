/*
 * Holds a fixed offset, label and length, plus a mutable position that starts at -1.
 */
package unnamed;

public final class KeyedEntry implements KeyedItem {
    public final long offset;
    public final String label;
    public final long length;
    public int position = -1;

    public KeyedEntry(long offset, String label, long length) {
        this.offset = offset;
        this.label = label;
        this.length = length;
    }
}
