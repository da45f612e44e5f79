/*
 * Exposes an Item and an int index, each of which can be read and replaced.
 */
package unnamed;

public interface IndexedHolder {
    public abstract Item getItem();
    public abstract void setItem(Item item);
    public abstract int getIndex();
    public abstract void setIndex(int index);
}
