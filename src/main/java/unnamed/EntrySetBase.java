/*
 * A set of map entries whose contains and remove take any object: non-entries give false, and
 * entries go to the subclass's matchesEntry and removeEntry.
 */
package unnamed;

import java.util.Map;

public abstract class EntrySetBase extends BaseSet {
    public abstract boolean matchesEntry(Map.Entry entry);

    public abstract boolean removeEntry(Map.Entry entry);

    /**
     * Rejects a null entry before matchesEntry runs, so subclasses never receive null through this
     * path.
     */
    public final boolean containsEntry(Map.Entry entry) {
        // throws NullPointerException for a null entry
        entry.getClass();
        return matchesEntry(entry);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return containsEntry((Map.Entry) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) obj);
    }
}
