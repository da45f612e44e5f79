package unnamed;

public interface ResultCallback3 extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    /**
     * Receives the RefreshController when a result is delivered.
     */
    void onResult(RefreshController refreshController);

    @Override
    default void onLoadMore(@androidx.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onResult(RefreshController.of(refreshLayout));
    }
}
