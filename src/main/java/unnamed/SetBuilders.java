/*
 * Static helpers over Kotlin's SetBuilder. build4 expects a set made by createBuilder, since it
 * casts to SetBuilder before building.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import kotlin.collections.builders.SetBuilder;

public abstract class SetBuilders {


    public static Set build4(Set builder) {
        return ((SetBuilder) builder).build();
    }

    public static Set createBuilder(int capacity) {
        return new SetBuilder(capacity);
    }

    public static Set singleton(Object element) {
        return Collections.singleton(element);
    }
}
