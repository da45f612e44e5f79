/*
 * Mutable holder that pairs an enabled flag with an untyped list of items.
 */
package unnamed;

import java.util.List;

public class FlaggedList {
    public boolean enabled;

    public List items;

    public FlaggedList(boolean enabled, List items) {
        this.enabled = enabled;
        this.items = items;
    }
}
