/*
 * Binds one attribute row of a list: it sets the row's name text, then marks selected items with
 * the main color and a visible tinted icon, and unselected ones with a fixed text color and a
 * hidden icon.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.search.SearchGoodsOtherAttrBean;
import com.evdania.ddshop.util.CommonUtils;

public class SearchOtherAttrItemProvider extends BindingAdapter<SearchGoodsOtherAttrBean, ViewDataBinding> {


    @Override
    public int getLayoutId(int viewType) {
        return LayoutIds.other_attrs_item_layout;
    }

    @Override
    public void convert(BaseViewHolder holder, ViewDataBinding binding, SearchGoodsOtherAttrBean item) {
        bindAttr(holder, binding, item);
    }

    public void bindAttr(BaseViewHolder holder, ViewDataBinding binding, SearchGoodsOtherAttrBean item) {
        // Casts the generic binding; a layout whose binding is not AttrItemBinding throws
        // ClassCastException here.
        AttrItemBinding b = (AttrItemBinding) binding;
        b.tvAttrName.setText(item.getName());
        // Both branches set visibility and text color because rows are recycled and would
        // otherwise keep a previous item's state.
        if (item.isSelected()) {
            b.tvAttrName.setTextColor(CommonUtils.getMainColor());
            b.ivSelectedIcon.setVisibility(View.VISIBLE);
            b.ivSelectedIcon.setColorFilter(CommonUtils.getMainColor());
        } else {
            b.ivSelectedIcon.setVisibility(View.GONE);
            b.tvAttrName.setTextColor(Color.parseColor("#FF3D3D3D"));
        }
    }

}
