/*
 * Picker entry that exposes a key and a label and can test itself against any value.
 */
package unnamed;

public interface PickerItem extends LabeledItem, KeyedItem {
    String getKey();

    String getLabel();

    boolean matches(Object v);
}
