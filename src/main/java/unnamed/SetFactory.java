package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * Factory methods for sets.
 */
public abstract class SetFactory extends SetBuilders {

    /** Creates a set containing the given elements. */
    public static Set setOf(Object... elements) {
        return ArrayExtensions.toSet(elements);
    }

    public static Set emptySet() {
        // Always returns the one shared Kotlin EmptySet instance, which is read-only.
        return EmptySet.INSTANCE;
    }
}
