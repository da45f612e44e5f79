/*
 * Adapts the picture library's result callback so a selection arrives through onSelected and a
 * cancel through onCancel.
 */
package unnamed;

import java.util.List;

public interface ListSelectionListener<T> extends com.luck.picture.lib.listener.OnResultCallbackListener<T> {
    void onSelected(List<T> list);

    @Override
    default void onResult(List<T> result) {
        onSelected(result);
    }
    void onCancel();
}
