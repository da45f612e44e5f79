/*
 * Single-method callback that receives the controller together with the refresh state it left and
 * the one it entered.
 */
package unnamed;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 刷新状态改变监听
 */

public interface OnRefreshStateChangedListener {
    void onStateChanged(RefreshController controller, RefreshState from, RefreshState to);
}
