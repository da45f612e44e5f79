/*
 * Static helpers that change a collection in place: bulk adds from an Iterable or an array,
 * removal of elements picked by a callback's Boolean result, and removal of a list's last element.
 * The add helpers and the callback removals return whether the collection changed, while
 * removeLast returns the element it took out.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionUtilsKt extends CollectionUtilsBase {
    /**
     * Removes every element for which the handler returns true, since true is passed as the
     * result to match; elements it rejects stay.
     */
    public static boolean removeAll(Iterable iterable, CancelHandler cancelHandler) {
        return removeMatching(iterable, cancelHandler, true);
    }

    public static final boolean addAllItems(Collection collection, Iterable elements) {
        // A Collection is handed to addAll in one call. Any other Iterable is added item by item,
        // and modified becomes true once any add reports a change, so an add that a set rejects
        // leaves it unchanged.
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        }
        boolean modified = false;
        for (Object item : elements) {
            if (collection.add(item)) {
                modified = true;
            }
        }
        return modified;
    }

    public static boolean addAllArray(Collection collection, Object[] elements) {
        return collection.addAll((Collection) ArrayHelpers.asList(elements));
    }

    // Removes every element for which the predicate returns the given result.
    public static final boolean removeMatching(Iterable iterable, CancelHandler cancelHandler, boolean predicateResult) {
        boolean modified = false;
        Iterator<Object> each = iterable.iterator();
        while (each.hasNext()) {
            // The callback's result is cast to Boolean, so a non-Boolean result throws
            // ClassCastException. Removal goes through the iterator itself, which keeps the walk
            // valid while the collection shrinks.
            if (((Boolean) cancelHandler.invoke(each.next())).booleanValue() == predicateResult) {
                each.remove();
                modified = true;
            }
        }
        return modified;
    }

    public static Object removeLast(List list) {
        // An empty list throws here, before lastIndex is asked for an index.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(ListIndices.lastIndex(list));
    }
}
