/*
 * Single-method callback that is handed a RefreshController.
 */
package unnamed;

public interface OnItemActionListener {
    void onItemAction(RefreshController controller);
}
