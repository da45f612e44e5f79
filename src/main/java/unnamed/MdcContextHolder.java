/*
 * Keeps per-thread context in a ThreadLocalHolder plus an inheritable string map. A newly started
 * thread gets a fresh HashMap copy of its parent's map, so later puts in either thread stay unseen
 * by the other.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MdcContextHolder implements Marker2 {

    public final ThreadLocalHolder store = new ThreadLocalHolder();

    // child threads receive their own copy of the parent's map
    public final InheritableThreadLocal<Map<String, String>> inheritableMap =
            new InheritableThreadLocal<Map<String, String>>() {
                public Map<String, String> copyMap(Map<String, String> parentValue) {
                    return parentValue == null ? null : new HashMap<String, String>(parentValue);
                }

                @Override
                public Map<String, String> childValue(Map<String, String> parentValue) {
                    return copyMap(parentValue);
                }
            };

}
