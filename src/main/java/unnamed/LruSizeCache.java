/*
 * Keeps key-value pairs up to a total weight and drops the least recently used ones once that
 * weight passes the limit. Each value is wrapped in an Entry that records the weight sizeOf gave
 * it, so a later removal subtracts that same amount. Eviction, a rejected put and the replacement
 * of a different value are all reported through entryRemoved. Subclasses can override entryRemoved
 * along with sizeOf.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruSizeCache {
    public final Map    map;
    public final        long maxSize;
    public              long limit;
    public              long size;

    public LruSizeCache(long maxSize) {
        super();
        map = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = maxSize;
        limit = maxSize;
    }

    public void evictAll() {
        this.trimToSize(0);
    }

    public final void trimToLimit() {
        this.trimToSize(limit);
    }

    public synchronized Object get(Object key) {
        Entry entry = (Entry) this.map.get(key);
        return entry != null ? entry.value : null;
    }

    public synchronized long getLimit() {
        return this.limit;
    }

    public int sizeOf(Object item) {
        return 1;
    }

    public void entryRemoved(Object key, Object item) {
    }

    public synchronized Object put(Object key, Object item) {
        int itemSize = this.sizeOf(item);
        // Example: with the default sizeOf of 1 and a limit of 3, a put is accepted and at most
        // three entries remain. With a limit of 1, every put is rejected and handed straight to
        // entryRemoved, and any value already stored for the key is left untouched.
        if (((long) itemSize) >= this.limit) {
            this.entryRemoved(key, item);
            return null;
        }

        if (item != null) {
            this.size += (long) itemSize;
        }

        Entry old = (Entry) this.map.put(key, item == null ? null : new Entry(item, itemSize));
        if (old != null) {
            this.size -= (long) old.size;
            if (!old.value.equals(item)) {
                this.entryRemoved(key, old.value);
            }
        }

        this.trimToLimit();
        return old != null ? old.value : null;
    }

    /**
     * Unlike eviction and replacement, an explicit remove does not call entryRemoved.
     */
    public Object remove(Object key) {
        synchronized (this) {
            Entry entry = (Entry) this.map.remove(key);
            if (entry != null) {
                this.size -= (long) entry.size;
                return entry.value;
            }
        }

        return null;
    }

    public synchronized void trimToSize(long targetSize) {
        // The map is kept in access order, so the first entry is the least recently used one.
        while (this.size > targetSize) {
            Iterator iterator = this.map.entrySet().iterator();
            Map.Entry eldest = (Map.Entry) iterator.next();
            Entry entry = (Entry) eldest.getValue();
            this.size -= (long) entry.size;
            Object key = eldest.getKey();
            iterator.remove();
            this.entryRemoved(key, entry.value);
        }
    }

    public static final class Entry {
        public final Object value;
        public final int    size;

        public Entry(Object value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
