/*
 * Narrows the library's item-click listener to one callback that takes the adapter, the clicked
 * view and the position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

// 回调接口
public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
