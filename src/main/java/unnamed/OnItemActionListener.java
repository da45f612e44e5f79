package unnamed;

/**
 * Single-method callback that is handed a RefreshController.
 */
public interface OnItemActionListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onItemAction(RefreshController controller);

    @Override
    default void onRefresh(@androidx.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onItemAction(RefreshController.of(refreshLayout));
    }
}
