/*
 * An androidx ArrayMap that caches its hashCode and resets the cache in each mutating override
 * shown here.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachedArrayMap extends ArrayMap {
    public int cachedHash;

    @Override
    public int hashCode() {
        // Zero means the hash has not been computed yet, so a map whose real hash is 0, such as an
        // empty one, recomputes it on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }

        return this.cachedHash;
    }

    @Override
    public Object setValueAt(int index, Object value) {
        // Resets the cache before the change so the next hashCode reflects the new contents.
        this.cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public Object put(Object key, Object value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }

    @Override
    public void putAll(SimpleArrayMap map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public Object removeAt(int index) {
        this.cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    public HashCachedArrayMap() {
    }
}
