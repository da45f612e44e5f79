/*
 * Lets callers configure a refresh layout and read back its state. Each setter returns the
 * controller so calls can be chained.
 */
package unnamed;

import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshController {
    RefreshController setEnableRefresh(boolean enableRefresh);
    RefreshController setEnableLoadMore(boolean enableLoadMore);
    RefreshController resetStatus();
    RefreshController setDragRate(float drag);

    ViewGroup getLayout();

    RefreshState getState();
}
