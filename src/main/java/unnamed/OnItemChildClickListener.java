/*
 * Re-declares the library's item-child click callback unchanged, taking the adapter, the clicked
 * child view and its position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {

    @Override
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
