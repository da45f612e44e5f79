package unnamed;

import java.util.List;

/**
 * Reports either the selected items or a cancel, through separate callbacks.
 */
public interface ListSelectionListener<T> {
    void onSelected(List<T> list);
    void onCancel();
}
