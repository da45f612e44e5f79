/*
 * Reuses PooledItem instances: acquire takes one from the queue or calls create when the queue is
 * empty, and release keeps at most 20 items.
 */
package unnamed;

import java.util.Queue;

public abstract class ObjectPool {
    public final Queue pool = BitmapUtil.createQueue(20);

    public PooledItem acquire() {
        PooledItem obj = (PooledItem) pool.poll();
        return obj == null ? create() : obj;
    }

    public void release(PooledItem element) {
        // Once 20 items are held, a released item is simply dropped.
        if (pool.size() < 20) {
            pool.offer(element);
        }
    }

    public abstract PooledItem create();
}
