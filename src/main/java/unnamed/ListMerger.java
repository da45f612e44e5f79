/*
 * Appends each element of from to into, skipping any whose id from idFun is non-empty and already
 * seen, either in into or earlier in from; elements with an empty or null id are always appended.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

public abstract class ListMerger {

    public static <T> void addAllUnique(List<T> into, List<T> from, Function<T, String> idFun) {
        Set<String> idSet = new HashSet<>();
        for (T item : into) {
            idSet.add(idFun.apply(item));
        }

        for (T item : from) {
            final String id = idFun.apply(item);
            if (!TextUtils.isEmpty(id) && !idSet.add(id)) {
                // skip items whose non-empty id is already present
                continue;
            }
            into.add(item);
        }
    }
}
