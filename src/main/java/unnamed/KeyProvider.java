/*
 * Supplies a set of keys; the raw Set type leaves the element type unchecked.
 */
package unnamed;

import java.util.Set;

public interface KeyProvider {
    Set getKeys();
}
