/*
 * An ItemContainer entry pairing a value with a Callback2, both set once at construction.
 */
package unnamed;

public class PendingItem extends ItemContainer.BaseItem {
    public final Object value;
    public final Callback2 callback;

    public PendingItem(Object value, Callback2 callback) {
        this.value = value;
        this.callback = callback;
    }
}
