/*
 * Binds one date-filter chip in a list: the item layout is fixed, and convert hands each row to
 * bindFilterDate, which sets the label and picks fill, stroke and text colors from the bean's
 * selected flag.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.search.FilterDateBean;
import com.evdania.ddshop.util.CommonUtils;

public class FilterDateItemProvider extends BindingAdapter<FilterDateBean, ViewDataBinding> {
    @Override
    public int getLayoutId(int v) {
        return R.layout.search_filter_date_item;
    }

    @Override
    public void convert(BaseViewHolder helper, ViewDataBinding binding, FilterDateBean bean) {
        bindFilterDate(helper, binding, bean);
    }

    public void bindFilterDate(BaseViewHolder helper, ViewDataBinding binding, FilterDateBean bean) {
        // The cast requires the layout's binding to be DateItemBinding; any other binding throws
        // ClassCastException here.
        DateItemBinding itemBinding = (DateItemBinding) binding;
        itemBinding.stvDate.setText(bean.getLabel());
        // Selected chips use the main color for stroke and text, with its 0.1 alpha variant as
        // fill; others use fixed hex colors.
        if (bean.isSelected()) {
            itemBinding.stvDate.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
            itemBinding.stvDate.setMStroke(CommonUtils.getMainColor());
            itemBinding.stvDate.setTextColor(CommonUtils.getMainColor());
        } else {
            itemBinding.stvDate.setMSolid(CommonUtils.getColor("#FFF3F4F6"));
            itemBinding.stvDate.setMStroke(CommonUtils.getColor("#FFD1D5DC"));
            itemBinding.stvDate.setTextColor(CommonUtils.getColor("#333333"));
        }

    }
}
