/*
 * Queue front that keeps its current QueueNode in a volatile field updated by compare-and-set.
 * Each operation asks that node to act, and when the node signals it cannot, the caller tries to
 * swing _cur to cur.next() and retries. A failed CAS is harmless because it means another thread
 * already advanced the field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {

    public static final AtomicReferenceFieldUpdater curUpdater;

    private volatile Object _cur;

    static {
        curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    }

    public LockFreeQueue(boolean singleConsumer) {
        this._cur = new QueueNode(8, singleConsumer);
    }

    public final boolean addLast(Object obj) {
        while (true) {
            QueueNode cur = (QueueNode) curUpdater.get(this);
            // Result 0 returns true and 2 returns false; 1 advances to the next node and retries,
            // and any other value simply retries.
            int result = cur.addLast(obj);
            if (result == 0) {
                return true;
            } else if (result == 1) {
                curUpdater.compareAndSet(this, cur, cur.next());
            } else if (result == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            QueueNode cur = (QueueNode) curUpdater.get(this);
            // Keeps advancing until some node reports that it closed.
            if (cur.close()) {
                return;
            }
            curUpdater.compareAndSet(this, cur, cur.next());
        }
    }

    public final int size() {
        // Only the current node is consulted.
        return ((QueueNode) curUpdater.get(this)).getSize();
    }

    public final Object removeFirstOrNull() {
        while (true) {
            QueueNode cur = (QueueNode) curUpdater.get(this);
            Object result = cur.removeFirstOrNull();
            // The REMOVED sentinel means try again on the next node; any other result, including
            // null, goes to the caller.
            if (result != QueueNode.REMOVED) {
                return result;
            }
            curUpdater.compareAndSet(this, cur, cur.next());
        }
    }
}
