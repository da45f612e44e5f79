package unnamed;

import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Setters return a RefreshController, so calls can be chained.
 */
public interface RefreshController {
    RefreshController setEnableRefresh(boolean enableRefresh);
    RefreshController setEnableLoadMore(boolean enableLoadMore);
    RefreshController resetStatus();
    RefreshController setDragRate(float drag);

    ViewGroup getLayout();

    RefreshState getState();

    /**
     * The refresh layout a SmartRefreshLayout listener receives, seen as a RefreshController.
     */
    static RefreshController of(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return new RefreshController() {
            public RefreshController setEnableRefresh(boolean enableRefresh) { layout.setEnableRefresh(enableRefresh); return this; }
            public RefreshController setEnableLoadMore(boolean enableLoadMore) { layout.setEnableLoadMore(enableLoadMore); return this; }
            public RefreshController resetStatus() { layout.resetNoMoreData(); return this; }
            public RefreshController setDragRate(float drag) { layout.setDragRate(drag); return this; }
            public ViewGroup getLayout() { return layout.getLayout(); }
            public RefreshState getState() { return layout.getState(); }
        };
    }
}
