package unnamed;

/**
 * What a bottom wheel picker hands back on confirm: the chosen item's text and its wheel index.
 */
public interface ShipSelectCallback {
    void onSelected(String item, int position);
}
