package unnamed;

/**
 * An option of the bottom pickers: the text a row shows and whether it is marked selected.
 */
public interface PickerDataItem {
    String getPickerViewText();

    boolean isPickerSelected();
}
