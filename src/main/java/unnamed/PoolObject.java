/*
 * Members a pooled entry exposes: its size, value, runtime class and recycling.
 */
package unnamed;

public interface PoolObject {
    int getSize();
    Object get();
    void recycle();
    Class getType();
}
